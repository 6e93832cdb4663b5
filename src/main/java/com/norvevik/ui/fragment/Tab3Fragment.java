/*
 * Page inflated from fragment_tab3 whose title bar shows the app name, set again each time its
 * view is created.
 */
package com.norvevik.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import com.norvevik.R;
import com.norvevik.base.BaseFragment;

public class Tab3Fragment extends BaseFragment {

    @Override
    protected View initView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_tab3, null);
    }

    @Override
    public void initData() {
        setTitle();
    }
}
