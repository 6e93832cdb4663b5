/*
 * Feedback screen that takes text input: when the trimmed input is non-empty it shows a success
 * toast and closes itself, and otherwise it prompts for input.
 */
package com.norvevik.ui.activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.norvevik.R;
import com.norvevik.base.BaseActivity;
import com.norvevik.utils.StringUtil;
import com.norvevik.utils.ToastUtil;

public class Feedback extends BaseActivity {
    @BindView(R.id.edit_feekback)
    EditText text;

    @Override
    public int getContentViewId() {
        return R.layout.activity_feedback;
    }

    @OnClick(R.id.txt_affirm)
    void OnClick() {
        // Trimming first means input made only of spaces counts as empty.
        if (StringUtil.isNotEmpty(text.getText().toString().trim())) {
            ToastUtil.TextToast("提交成功！");
            finish();
        }else {
            ToastUtil.TextToast("请输入反馈信息！");
        }
    }
    @Override
    public void initData() {
        setTitle();
        mTvForTitle.setText("反馈信息");
    }
}
