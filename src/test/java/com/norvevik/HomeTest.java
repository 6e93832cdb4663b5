/*
 * Tests the home tab: the banner turning by itself, the job list surviving a tab switch, a row
 * opening its job, the failure toast for a broken answer, and the three shortcuts.
 */
package com.norvevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.norvevik.ui.activity.DetilActivity7;
import com.norvevik.ui.activity.JianZhiActivity;
import com.norvevik.ui.activity.Web2Activity;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /** Taps a view and opens what it starts, with its list loaded. */
    static Activity tap(Activity main, View view) throws Exception {
        AppHost.click(view);
        Activity opened = AppHost.next(main);
        RecyclerView list = opened.findViewById(R.id.mrecyclerview);
        // Web screens have no list, so a null list ends the wait at once.
        AppHost.settle(() -> list == null || list.getChildCount() > 0);
        return opened;
    }

    @Test
    public void listStaysAfterMineTabAndRowOpensDetail() throws Exception {
        Activity main = AppHost.launch();
        ViewPager banner = main.findViewById(R.id.banner);
        int page = banner.getCurrentItem();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // Expects exactly one automatic turn within three seconds of main-looper time.
        assertEquals(page + 1, banner.getCurrentItem());
        RecyclerView list = main.findViewById(R.id.mrecyclerview);
        AppHost.settle(() -> list.getChildCount() > 0);
        assertEquals(2, list.getAdapter().getItemCount());
        MainScreenTest.tab(main, 2);
        // Going to the mine tab and back checks that the list page's kept view still shows its
        // rows.
        MainScreenTest.tab(main, 0);
        // The row's texts follow convert's order: title, accounts, work_time, address, number.
        String row = "[咖啡店员, 22元/时, 晚上, 海淀, 3人]";
        assertEquals(row, AppHost.texts(list.getChildAt(0)).toString());

        Activity job = tap(main, list.getChildAt(0));
        assertEquals(JianZhiActivity.class, job.getClass());
        // The job screen shows its title bar and then the same row. row.substring(1) drops the
        // leading "[", so the expected text is the title followed by the row's five texts.
        assertEquals("[咖啡店员, " + row.substring(1), AppHost.texts(job.getWindow().getDecorView()).toString());
    }

    @Test
    public void answerThatIsNoJobListShowsToast() throws Exception {
        // A lone "[" is not a JSON object, so Gson throws and the list screen shows the failure
        // toast.
        AppHost.serve("jobs.json", "[");
        AppHost.launch();
        AppHost.settle(() -> ShadowToast.getTextOfLatestToast() != null);
        // Restores the data folder before asserting, because this class has no @After to do it.
        StandInServer.data = new File("stubs");
        assertEquals("获取数据失败，请重新获取", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shortcutsOpenTheirListJobAndTips() throws Exception {
        Activity main = AppHost.launch();
        Activity list = tap(main, main.findViewById(R.id.pic));
        assertEquals(DetilActivity7.class, list.getClass());
        assertEquals("推荐任务", AppHost.title(list));
        assertTrue(AppHost.texts(list.getWindow().getDecorView()).contains("展会礼仪"));

        // Each tap takes its own started activity off main's queue, so taps in a row each get
        // their own screen.
        Activity job = tap(main, main.findViewById(R.id.txt_title1));
        assertEquals(JianZhiActivity.class, job.getClass());
        assertEquals("咖啡店员", AppHost.title(job));

        Activity tips = tap(main, main.findViewById(R.id.imageView2));
        assertEquals(Web2Activity.class, tips.getClass());
        assertEquals("兼职技巧", AppHost.title(tips));
        assertEquals("http://mp.weixin.qq.com/s/5gjGhhqWH5fXTDlgRqpCsQ",
                shadowOf((WebView) tips.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
