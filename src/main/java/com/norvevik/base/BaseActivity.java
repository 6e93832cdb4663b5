/*
 * Base screen whose onCreate sets the subclass's layout, binds its ButterKnife fields, then calls
 * initData, so bound views are ready there.
 */
package com.norvevik.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvevik.R;

public abstract class BaseActivity extends AppCompatActivity {
    protected TextView mTvForTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        initData();
    }

    public abstract int getContentViewId();

    public abstract void initData();

    public void setTitle() {
        // mTvForTitle stays null until a subclass calls this, and the layout must contain a
        // tv_title view.
        mTvForTitle = (TextView) findViewById(R.id.tv_title);
    }
}
