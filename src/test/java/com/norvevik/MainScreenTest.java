/*
 * Tests the main screen's bottom navigation and its pages, the back key, the mine tab's items, the
 * exit dialog and the feedback screen's empty-text check. HomeTest also uses tab and tap from
 * here.
 */
package com.norvevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The main screen, its discovery tab and its mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** Taps a bottom item and draws frames for a second, as its page scrolls in. */
    static ViewPager tab(Activity main, int index) {
        ViewPager pager = main.findViewById(R.id.viewMain);
        // The navigation's first child is its menu view, and the menu view's children are the
        // items, the same structure BottomNavigationViewHelper walks.
        AppHost.click(((ViewGroup) ((ViewGroup) main.findViewById(R.id.bottom_navigation)).getChildAt(0)).getChildAt(index));
        for (int frame = 0; frame < 20; frame++) {
            // computeScroll moves the pager's smooth scroll forward one step; this runs 20 steps,
            // each followed by 50 ms of looper time.
            pager.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return pager;
    }

    /** Taps a view and returns the latest toast. */
    static String tap(Activity activity, int id) {
        AppHost.click(activity.findViewById(id));
        // If the tap shows no toast, this returns the last toast shown earlier.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void bottomItemsSwitchPagesThatNoSwipeMoves() throws Exception {
        Activity main = AppHost.launch();
        // texts sees only the page in view, because off-screen pages fail its visibility check;
        // tab 1 shows just the app name.
        assertEquals("[Norvevik]", AppHost.texts(tab(main, 1)).toString());
        ViewPager pager = tab(main, 2);
        assertTrue(AppHost.texts(pager).contains("关于我们"));
        tab(main, 0);
        assertTrue(AppHost.texts(pager).contains("推荐任务"));

        // A swipe from x 300 to 0, which NoScrollViewPager ignores, so the page stays 0.
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 20, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_MOVE, 0, 20, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 0, 20, 0));
        assertEquals(0, pager.getCurrentItem());

        // A first back press only shows a toast and keeps the activity open.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }

    @Test
    public void mineItemsToastOpenAboutAndAskBeforeExit() throws Exception {
        Activity main = AppHost.launch();
        tab(main, 2);
        assertEquals("已经是最新版本", tap(main, R.id.lay_build));
        assertEquals("缓存清除成功", tap(main, R.id.lay_clean_cache));
        tap(main, R.id.lay_about);
        assertEquals("[关于我们, Norvevik]", AppHost.texts(AppHost.next(main).getWindow().getDecorView()).toString());

        tap(main, R.id.tuichu);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("[提示, 您确定要退出Norvevik吗？, 取消, 确定]", AppHost.texts(dialog.getWindow().getDecorView()).toString());
        // The negative button closes the dialog without exiting.
        AppHost.click(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void mineFeedbackNeedsText() throws Exception {
        Activity main = AppHost.launch();
        tab(main, 2);
        tap(main, R.id.lay_feedback);
        Activity feedback = AppHost.next(main);
        assertEquals("反馈信息", AppHost.title(feedback));
        ((EditText) feedback.findViewById(R.id.edit_feekback)).setText("  ");
        // Spaces alone count as empty: the toast shows and the screen stays open.
        assertEquals("请输入反馈信息！", tap(feedback, R.id.txt_affirm));
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.edit_feekback)).setText("好用");
        // Real text is accepted, and the screen finishes.
        assertEquals("提交成功！", tap(feedback, R.id.txt_affirm));
        assertTrue(feedback.isFinishing());
    }
}
