/*
 * Builds a settings-style tab that inflates its layout and reacts to taps on five rows: it opens a
 * screen, shows a toast, or asks whether to end the process. The click wiring for those rows lives
 * in TabminFragment_ViewBinding, which calls OnClick with the tapped view.
 */
package com.norvevik.ui.fragment;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.OnClick;

import com.norvevik.R;
import com.norvevik.base.BaseFragment;
import com.norvevik.ui.activity.AboutActivity;
import com.norvevik.ui.activity.Feedback;
import com.norvevik.utils.ToastUtil;

public class TabminFragment extends BaseFragment{
    private View mRootView;

    @Override
    protected View initView(LayoutInflater inflater) {
        // Inflated with no parent; the view is kept in mRootView and returned to the caller.
        mRootView = inflater.inflate(R.layout.fragment_tabmin,null);
        return mRootView;
    }

    @Override
    public void initData() {

    }

    /**
     * 点击事件,使用ButterKnife框架可以直接使用注解
     * @param view
     */
    @OnClick({R.id.lay_about,R.id.lay_build,R.id.lay_clean_cache,R.id.lay_feedback,R.id.tuichu})
    void OnClick(View view){
        switch (view.getId()){
            //关于我们
            case R.id.lay_about:
                gotoAct(AboutActivity.class);
                break;
            //版本
            case R.id.lay_build:
                ToastUtil.TextToast("已经是最新版本");
                break;
            //清除缓存
            case R.id.lay_clean_cache:
                ToastUtil.TextToast("缓存清除成功");
                break;
            //反馈
            case R.id.lay_feedback:
                gotoAct(Feedback.class);
                break;
            //退出
            case R.id.tuichu:
                quitApp();
                break;
        }
    }

    /**
     * Shows a confirm dialog styled with R.style.dialog, whose message places the app name from
     * string resources inside fixed text. Only the positive button ends the process; the negative
     * one just lets the dialog close.
     */
    private void quitApp() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext,R.style.dialog);
        builder.setIcon(R.mipmap.logo);
        builder.setTitle("提示");
        builder.setMessage("您确定要退出"+getString(R.string.app_name)+"吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                System.exit(0);
                android.os.Process.killProcess(android.os.Process.myPid());

            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                return;
            }
        });
        builder.show();
    }
}
