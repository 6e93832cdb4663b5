package com.norvevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

import com.norvevik.ui.activity.AboutActivity;
import com.norvevik.ui.activity.Feedback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineTest {

    static Activity mineTab() throws Exception {
        Activity main = AppHost.launch();
        MainScreenTest.tab(main, 2);
        return main;
    }

    static void assertToast(String text) {
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void itemsOpenAboutAndFeedbackAndToast() throws Exception {
        Activity main = mineTab();
        AppHost.click(main.findViewById(R.id.lay_build));
        assertToast("已经是最新版本");
        AppHost.click(main.findViewById(R.id.lay_clean_cache));
        assertToast("缓存清除成功");
        AppHost.click(main.findViewById(R.id.lay_about));
        Activity about = AppHost.next(main);
        assertEquals(AboutActivity.class, about.getClass());
        assertEquals("[关于我们, Norvevik]", AppHost.texts(about.getWindow().getDecorView()).toString());
        AppHost.click(main.findViewById(R.id.lay_feedback));
        assertEquals(Feedback.class, AppHost.next(main).getClass());
    }

    @Test
    public void exitAsksFirstAndCancelCloses() throws Exception {
        AppHost.click(mineTab().findViewById(R.id.tuichu));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("[提示, 您确定要退出Norvevik吗？, 取消, 确定]", AppHost.texts(dialog.getWindow().getDecorView()).toString());
        AppHost.click(((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void feedbackNeedsText() throws Exception {
        Activity main = mineTab();
        AppHost.click(main.findViewById(R.id.lay_feedback));
        Activity feedback = AppHost.next(main);
        assertEquals("反馈信息", HomeTest.title(feedback));
        ((EditText) feedback.findViewById(R.id.edit_feekback)).setText("  ");
        AppHost.click(feedback.findViewById(R.id.txt_affirm));
        assertToast("请输入反馈信息！");
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.edit_feekback)).setText("好用");
        AppHost.click(feedback.findViewById(R.id.txt_affirm));
        assertToast("提交成功！");
        assertTrue(feedback.isFinishing());
    }
}
