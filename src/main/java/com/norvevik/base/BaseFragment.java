/*
 * Base page that builds and binds its view only once and returns that same view each time the
 * fragment's view is created again. initData runs on every onCreateView, so subclasses must cope
 * with it running more than once. gotoAct starts activities from the context saved in onAttach.
 */
package com.norvevik.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norvevik.R;

public abstract class BaseFragment extends Fragment {
    protected Context mContext;
    private View mView;
    /**
     * Starts true and is only read or changed through its two accessors.
     */
    private boolean firstLoad = true;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /** Keeps the first view, so a page that comes back has its state. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The first call inflates and binds the view. Later calls detach the kept view from its
        // old container before returning it, because adding a view that still has a parent throws.
        if (mView == null) {
            mView = initView(inflater);
            ButterKnife.bind(this, mView);
        } else if (mView.getParent() != null) {
            ((ViewGroup) mView.getParent()).removeView(mView);
        }
        initData();
        return mView;
    }

    protected abstract View initView(LayoutInflater inflater);

    public abstract void initData();

    public boolean isFirstLoad() {
        return firstLoad;
    }

    public void setFirstLoad(boolean firstLoad) {
        this.firstLoad = firstLoad;
    }

    /** Shows the app's name in the page's title bar. */
    public void setTitle() {
        ((TextView) mView.findViewById(R.id.tv_title)).setText(R.string.app_name);
    }

    public void gotoAct(Class<?> cls) {
        gotoAct(null, cls);
    }

    public void gotoAct(Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }
}
