/*
 * Home tab that shows an auto-looping image banner, a marquee line, shortcut buttons and a list of
 * job entries loaded over HTTP. initData styles the marquee on every call, but only on the first
 * load does it set up the banner, build the list adapter, fire the list request and attach a click
 * listener to each shortcut. urlQingQiu parses the response with Gson into JianBean and refills
 * mList in place before notifying the adapter. Tapping a row opens JianZhiActivity with that row's
 * title and id. The shortcuts route through MyListener to DetilActivity7, JianZhiActivity or
 * Web2Activity and share the url and name fields.
 */
package com.norvevik.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.norvevik.R;
import com.norvevik.adapter.BaseRecyclerAdapter;
import com.norvevik.base.BaseFragment;
import com.norvevik.bean.JianBean;
import com.norvevik.holder.BaseRecyclerHolder;
import com.norvevik.ui.activity.DetilActivity7;
import com.norvevik.ui.activity.JianZhiActivity;
import com.norvevik.ui.activity.Web2Activity;
import com.norvevik.utils.Okhttp.CallBackUtil;
import com.norvevik.utils.Okhttp.OkHttpUtils;
import com.norvevik.utils.ToastUtil;
import com.norvevik.widget.ViewpagerCircleViewPager.CircleViewPager;
import com.norvevik.widget.ViewpagerCircleViewPager.HolderCreator;
import com.norvevik.widget.ViewpagerCircleViewPager.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * A simple {@link Fragment} subclass.
 */
public class Tab1Fragment extends BaseFragment {
    private View mRootView;
    @BindView(R.id.banner)
    CircleViewPager mBanner;

    @BindView(R.id.pic)
    TextView pic;
    @BindView(R.id.pic2)
    TextView pic2;
    @BindView(R.id.pic3)
    TextView pic3;

    @BindView(R.id.mrecyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.marqueetext)
    TextView marquee;

    @BindView(R.id.check)
    LinearLayout check;
    @BindView(R.id.txt_title1)
    LinearLayout txt_title1;
    @BindView(R.id.txt_title2)
    LinearLayout txt_title2;

    @BindView(R.id.icon1)
    LinearLayout icon1;
    @BindView(R.id.icon2)
    LinearLayout icon2;
    @BindView(R.id.icon3)
    LinearLayout icon3;
    @BindView(R.id.icon4)
    LinearLayout icon4;

    @BindView(R.id.imageView2)
    ImageView imageView2;

    /**
     * Image URLs for the banner; each entry is handed to MyViewHolder.onBind as its data.
     */
    List<String> mBannerList;
    /**
     * Image view of the most recently created banner page, set in createView and loaded in onBind.
     */
    private ImageView mImageView;
    /**
     * Rows backing the recycler adapter; urlQingQiu refills it in place, and row taps index it by
     * position.
     */
    private ArrayList<JianBean.DataBean.ListBean> mList;
    private BaseRecyclerAdapter<JianBean.DataBean.ListBean> beanBaseRecyclerAdapter;
    private JianBean mbean;
    /**
     * Request URL shared by jiazai and the click listener; each sets it just before use.
     */
    private String url;

    private String id = "";
    private String name;
    private Dialog mdialog;

    public Tab1Fragment() {

    }

    @Override
    protected View initView(LayoutInflater inflater) {
        this.mRootView = inflater.inflate(R.layout.fragment_tab1, null);
        return this.mRootView;
    }

    @Override
    public void initData() {
        marquee.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A repeat limit of -1 makes the marquee scroll without end; a marquee only runs while its
        // TextView is selected or focused, hence the focusable setting.
        marquee.setMarqueeRepeatLimit(-1);
        marquee.setGravity(Gravity.CENTER_HORIZONTAL);
        marquee.setFocusableInTouchMode(true);
        // The flag limits the banner, adapter, request and listener setup to the first call, while
        // the marquee styling above runs on every call.
        if (isFirstLoad()) {
            setFirstLoad(false);
            setTitle();
            initviewpager();
            jiazai();
            pic.setOnClickListener(new MyListener());
            pic2.setOnClickListener(new MyListener());
            pic3.setOnClickListener(new MyListener());
            check.setOnClickListener(new MyListener());

            txt_title1.setOnClickListener(new MyListener());
            txt_title2.setOnClickListener(new MyListener());

            imageView2.setOnClickListener(new MyListener());
            icon1.setOnClickListener(new MyListener());
            icon2.setOnClickListener(new MyListener());
            icon3.setOnClickListener(new MyListener());
            icon4.setOnClickListener(new MyListener());

        }
    }

    /**
     * Opens Web2Activity with the title under the key NAME and the address under the key URL.
     */
    public void tiaozhuan_title(String name, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("NAME", name);
        bundle.putString("URL", url);
        gotoAct(bundle, Web2Activity.class);
    }

    private void initviewpager() {
        mBannerList = new ArrayList<>();
        mBannerList.add("http://img.example/upload/upload/201707/201707121433583014.png");

        mBanner.setIndicatorGravity(2);//设置位置
        mBanner.isShowIndicator(true);//是否显示小圆点
        mBanner.setInterval(3000);//自动轮播间隔时间
        mBanner.setCanLoop(true);//是否开启轮播
        mBanner.setAutoPlay(true);//是否自动轮播
        mBanner.setIndicatorRadius(3);//小圆点半径
        // setPages receives the URL list and a factory that makes a new MyViewHolder for each
        // page.
        mBanner.setPages(mBannerList, new HolderCreator<ViewHolder>() {
            @Override
            public ViewHolder createViewHolder() {
                return new MyViewHolder();
            }
        });
    }

    public void jiazai() {
        mList = new ArrayList<>();
        // Adapter built over mList with the adapter_news row layout; convert copies title,
        // accounts, work time, address and number into the row's text views.
        beanBaseRecyclerAdapter = new BaseRecyclerAdapter<JianBean.DataBean.ListBean>(mContext, mList, R.layout.adapter_news) {
            @Override
            public void convert(BaseRecyclerHolder holder, final JianBean.DataBean.ListBean item,
                                int position, boolean isScrolling) {
                holder.setText(R.id.txt_title, item.getTitle());
                holder.setText(R.id.accounts, item.getAccounts());
                holder.setText(R.id.work_time, item.getWork_time());
                holder.setText(R.id.address, item.getAddress());

                holder.setText(R.id.number, item.getNumber());
            }
        };


        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(beanBaseRecyclerAdapter);
        recyclerView.setNestedScrollingEnabled(true);
        recyclerView.setFocusableInTouchMode(false);

        beanBaseRecyclerAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView parent, View view, int position) {
                // Looks up the tapped row in mList by position and passes its title and id.
                JianZhiActivity.show(mContext, mList.get(position).getTitle(), mList.get(position).getId());
            }
        });

        // The first list load uses type=2, the same query that the pic2 and icon2 shortcuts open.
        url = "http://jobs.example/app.php?m=App&c=jae&a=jz&type=2";
        urlQingQiu(url);
    }

    /**
     * Banner page holder: createView inflates banner_item and records its ImageView in the
     * fragment field, and onBind loads the URL string into that field with Glide.
     */
    class MyViewHolder implements ViewHolder<String> {

        @Override
        public View createView(Context context, int position) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, String data, int position, int size) {
            Glide.with(mContext).load(data).into(mImageView);
        }
    }

    /**
     * Sends a GET to url and on success replaces the contents of mList with the parsed list and
     * refreshes the adapter; a network failure and any exception while parsing or reading the data
     * both show the same retry toast.
     */
    public void urlQingQiu(String url) {
        OkHttpUtils.okHttpGet(url, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                ToastUtil.TextToast("获取数据失败，请重新获取");
            }

            @Override
            public void onResponse(String response) {
                try {
                    // fromJson runs before clear, so a response that Gson cannot parse leaves the
                    // current rows untouched.
                    mbean = new Gson().fromJson(response, JianBean.class);
                    mList.clear();
                    mList.addAll(mbean.getData().getList());
                    beanBaseRecyclerAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    ToastUtil.TextToast("获取数据失败，请重新获取");
                    e.printStackTrace();
                }
            }
        });


    }

    //onclick的按钮点击事件
    private class MyListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // Dispatches on the view id. pic/icon1, pic2/icon2 and pic3/icon3 open DetilActivity7
            // with type 1, 2 and 3. icon4 also uses type 3, under the type-2 name. The two title
            // rows open JianZhiActivity with fixed ids 186 and 1, and imageView2 opens an article
            // in Web2Activity. Ids with no case do nothing.
            switch (v.getId()) {
                case R.id.pic:
                    // name and url are fields, so each case overwrites them, including the url
                    // that jiazai set.
                    name = "推荐任务";
                    url = "http://jobs.example/app.php?m=App&c=jae&a=jz&type=1";
                    DetilActivity7.show(mContext, url, name, "");
                    break;
                case R.id.pic2:
                    name = "优质任务";
                    url = "http://jobs.example/app.php?m=App&c=jae&a=jz&type=2";
                    DetilActivity7.show(mContext, url, name, "");
                    break;
                case R.id.pic3:
                    name = "教师助教";
                    url = "http://jobs.example/app.php?m=App&c=jae&a=jz&type=3";
                    DetilActivity7.show(mContext, url, name, "");
                    break;
                case R.id.txt_title1:
                    name = "";
                    JianZhiActivity.show(mContext, name, "186");
                    break;
                case R.id.txt_title2:
                    name = "";
                    JianZhiActivity.show(mContext, name, "1");
                    break;

                case R.id.icon1://推荐任务
                    name = "推荐任务";
                    url = "http://jobs.example/app.php?m=App&c=jae&a=jz&type=1";
                    DetilActivity7.show(mContext, url, name, "");
                    break;
                case R.id.icon2://优质任务
                    name = "优质任务";
                    url = "http://jobs.example/app.php?m=App&c=jae&a=jz&type=2";
                    DetilActivity7.show(mContext, url, name, "");
                    break;
                case R.id.icon3://教师助教
                    name = "教师助教";
                    url = "http://jobs.example/app.php?m=App&c=jae&a=jz&type=3";
                    DetilActivity7.show(mContext, url, name, "");
                    break;
                case R.id.icon4:
                    name = "优质任务";
                    url = "http://jobs.example/app.php?m=App&c=jae&a=jz&type=3";
                    DetilActivity7.show(mContext, url, name, "");
                    break;
                case R.id.imageView2:
                    url = "http://mp.weixin.qq.com/s/5gjGhhqWH5fXTDlgRqpCsQ";
                    tiaozhuan_title("兼职技巧", url);
                    break;
            }
        }
    }
}
