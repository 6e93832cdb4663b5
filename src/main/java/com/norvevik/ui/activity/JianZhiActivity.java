package com.norvevik.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.base.BaseActivity;
import com.norvevik.bean.JianBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import okhttp3.Call;

/** One job in full, loaded by its id. */
public class JianZhiActivity extends BaseActivity {

    public static void show(Context context, String title, String id) {
        Intent intent = new Intent(context, JianZhiActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("ID", id);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_jianzhi;
    }

    @Override
    public void initData() {
        setTitle();
        mTvForTitle.setText(getIntent().getStringExtra("TITLE"));
        String url = "http://jobs.example/app.php?m=App&c=jae&a=jz&id=" + getIntent().getStringExtra("ID");
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {
                try {
                    JianBean.DataBean.ListBean item = new Gson().fromJson(response, JianBean.class).getData().getList().get(0);
                    if (TextUtils.isEmpty(mTvForTitle.getText())) {
                        mTvForTitle.setText(item.getTitle());
                    }
                    new BaseRecyclerHolder(getWindow().getDecorView()).setText(R.id.txt_title, item.getTitle())
                            .setText(R.id.accounts, item.getAccounts())
                            .setText(R.id.work_time, item.getWork_time())
                            .setText(R.id.address, item.getAddress())
                            .setText(R.id.number, item.getNumber());
                } catch (Exception e) {
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                }
            }
        });
    }
}
