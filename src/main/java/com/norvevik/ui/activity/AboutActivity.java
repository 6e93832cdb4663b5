/*
 * Fixed about screen; its only code looks up the title view and sets the title bar text.
 */
package com.norvevik.ui.activity;

import com.norvevik.R;
import com.norvevik.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.activity_about;
    }

    @Override
    public void initData() {
        setTitle();
        mTvForTitle.setText("关于我们");
    }
}
