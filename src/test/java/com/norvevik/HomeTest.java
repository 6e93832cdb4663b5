package com.norvevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.norvevik.ui.activity.DetilActivity7;
import com.norvevik.ui.activity.JianZhiActivity;
import com.norvevik.ui.activity.Web2Activity;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    /** Taps a view of the main screen and opens what it starts, with its list loaded. */
    static Activity tap(Activity main, View view) throws Exception {
        AppHost.click(view);
        Activity opened = AppHost.next(main);
        RecyclerView list = opened.findViewById(R.id.mrecyclerview);
        AppHost.settle(() -> list == null || list.getChildCount() > 0);
        return opened;
    }

    @Test
    public void listStaysAfterMineTabAndRowOpensDetail() throws Exception {
        Activity main = AppHost.launch();
        RecyclerView list = main.findViewById(R.id.mrecyclerview);
        AppHost.settle(() -> list.getChildCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        MainScreenTest.tab(main, 2);
        MainScreenTest.tab(main, 0);
        String row = "[咖啡店店员, 22元/时, 18:00-22:00, 中关村, 招3人]";
        assertEquals(row, AppHost.texts(list.getChildAt(0)).toString());

        Activity detail = tap(main, list.getChildAt(0));
        assertEquals(JianZhiActivity.class, detail.getClass());
        assertEquals("咖啡店店员", title(detail));
        assertEquals(row, AppHost.texts(((RecyclerView) detail.findViewById(R.id.mrecyclerview)).getChildAt(0)).toString());
    }

    @Test
    public void answerThatIsNoJobListShowsToast() throws Exception {
        Files.writeString(folder.getRoot().toPath().resolve("jobs.json"), "[");
        StandInServer.data = folder.getRoot();
        try {
            AppHost.launch();
            AppHost.settle(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("获取数据失败，请重新获取", ShadowToast.getTextOfLatestToast());
        } finally {
            StandInServer.data = new File("stubs");
        }
    }

    @Test
    public void shortcutsOpenTheirListJobAndTips() throws Exception {
        Activity main = AppHost.launch();
        Activity list = tap(main, main.findViewById(R.id.pic));
        assertEquals(DetilActivity7.class, list.getClass());
        assertEquals("推荐任务", title(list));
        assertTrue(AppHost.texts(list.getWindow().getDecorView()).containsAll(Arrays.asList("超市促销员", "展会礼仪")));

        Activity job = tap(main, main.findViewById(R.id.txt_title1));
        assertEquals(JianZhiActivity.class, job.getClass());
        assertEquals("咖啡店店员", title(job));

        Activity tips = tap(main, main.findViewById(R.id.imageView2));
        assertEquals(Web2Activity.class, tips.getClass());
        assertEquals("兼职技巧", title(tips));
        assertEquals("http://mp.weixin.qq.com/s/5gjGhhqWH5fXTDlgRqpCsQ",
                shadowOf((WebView) tips.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void bannerTurnsByItselfOverItsDot() throws Exception {
        ViewGroup banner = AppHost.launch().findViewById(R.id.banner);
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        ViewGroup dots = (ViewGroup) banner.getChildAt(1);
        assertEquals(Gravity.BOTTOM | Gravity.RIGHT, ((FrameLayout.LayoutParams) dots.getLayoutParams()).gravity);
        assertEquals(1, dots.getChildCount());
        int page = pages.getCurrentItem();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(page + 1, pages.getCurrentItem());
    }
}
