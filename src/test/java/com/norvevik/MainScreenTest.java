package com.norvevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Taps a bottom item and scrolls its page in, as drawing frames would. */
    static ViewPager tab(Activity main, int index) throws Exception {
        ViewPager pager = main.findViewById(R.id.viewMain);
        AppHost.click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(0)).getChildAt(index));
        AppHost.settle(() -> {
            pager.computeScroll();
            return pager.getScrollX() == index * pager.getWidth();
        });
        return pager;
    }

    @Test
    public void bottomItemsSwitchPagesThatNoSwipeMoves() throws Exception {
        Activity main = AppHost.launch();
        ViewPager pager = tab(main, 2);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(AppHost.texts(pager).contains("关于我们"));
        tab(main, 0);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(AppHost.texts(pager).contains("推荐任务"));

        long now = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 20, 0));
        for (int x = 280; x > 0; x -= 40) {
            pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 300 - x, MotionEvent.ACTION_MOVE, x, 20, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(now, now + 300, MotionEvent.ACTION_UP, 0, 20, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, pager.getScrollX());

        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void discoveryTabShowsItsPage() throws Exception {
        Activity main = AppHost.launch();
        ViewPager pager = tab(main, 1);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("[Norvevik]", AppHost.texts(pager).toString());
    }
}
