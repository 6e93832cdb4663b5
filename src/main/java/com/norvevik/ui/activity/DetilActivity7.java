/*
 * Screen that fetches jobs from the URL extra and shows one row per job. initData builds the
 * adapter over mList first, then starts the request. OkHttpUtils delivers both callbacks on the
 * main thread, so onResponse can change mList and the views directly. A network failure and a
 * parsing failure both end in the same toast and leave the list unchanged.
 */
package com.norvevik.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseActivity;
import com.norvevik.bean.JianBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/** The jobs that a URL returns, under a title: with none given, the first job's title. */
public class DetilActivity7 extends BaseActivity {
    private final List<JianBean.DataBean.ListBean> mList = new ArrayList<>();
    private BaseRecyclerAdapter<JianBean.DataBean.ListBean> adapter;

    public static void show(Context context, String url, String name, String id) {
        context.startActivity(new Intent(context, DetilActivity7.class).putExtra("URL", url).putExtra("NAME", name));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_detil7;
    }

    @Override
    public void initData() {
        setTitle();
        // When the NAME extra is null, the title is left empty, which is the case onResponse later
        // checks with TextUtils.isEmpty.
        mTvForTitle.setText(getIntent().getStringExtra("NAME"));
        adapter = new BaseRecyclerAdapter<JianBean.DataBean.ListBean>(this, mList, R.layout.adapter_news) {
            @Override
            public void convert(BaseRecyclerHolder holder, JianBean.DataBean.ListBean item,
                                int position, boolean isScrolling) {
                // Fills adapter_news's five text views in this order, and an item field that is
                // null shows as empty text.
                holder.setText(R.id.txt_title, item.getTitle())
                        .setText(R.id.accounts, item.getAccounts())
                        .setText(R.id.work_time, item.getWork_time())
                        .setText(R.id.address, item.getAddress())
                        .setText(R.id.number, item.getNumber());
            }
        };
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.mrecyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        OkHttpUtils.okHttpGet(getIntent().getStringExtra("URL"), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {
                try {
                    // Malformed JSON, such as a lone "[", throws inside fromJson, and a missing
                    // data or list key ends in a NullPointerException. Both cases land in the
                    // catch below.
                    mList.addAll(new Gson().fromJson(response, JianBean.class).getData().getList());
                    adapter.notifyDataSetChanged();
                    if (TextUtils.isEmpty(mTvForTitle.getText())) {
                        // When the job list is empty, this get throws, and the catch turns that
                        // into the failure toast as well.
                        mTvForTitle.setText(mList.get(0).getTitle());
                    }
                } catch (Exception e) {
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                }
            }
        });
    }
}
