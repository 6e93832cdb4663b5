/*
 * Test helpers that run the app under Robolectric, with StandInServer started once when the class
 * loads. launch returns the activity that the launcher activity starts, and next and click move on
 * to later screens. settle advances the main looper while background work finishes, and texts
 * collects the text on screen for assertions.
 */
package com.norvevik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

/** Plays Android: launches the app with the stand-in server up; run alone, prints its first screen. */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    static {
        try {
            StandInServer.start();
        } catch (Exception e) {
            // A failed start makes class loading fail, so every test that uses these helpers
            // errors out.
            throw new ExceptionInInitializerError(e);
        }
    }

    @Test
    public void start() throws Exception {
        Activity activity = launch();
        View screen = activity.getWindow().getDecorView();
        int shown = texts(screen).size();
        // Waits until more texts are shown than right after launch, such as a loaded list, or
        // until settle gives up.
        settle(() -> texts(screen).size() > shown);
        System.out.println(activity.getClass().getName() + "\n  " + String.join("\n  ", texts(screen)));
    }

    public static Activity launch() throws Exception {
        // The launcher activity itself is not returned; the first activity it starts is, which
        // tests expect to be the main screen or a web page.
        return next(open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())));
    }

    public static Activity open(Intent intent) throws Exception {
        // Needs an intent naming an explicit component, and setup() takes the activity through
        // create, start, resume and visible.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Points the stand-in server at a folder that holds only this data file. */
    public static void serve(String name, String content) throws Exception {
        StandInServer.data = Files.createTempDirectory("data").toFile();
        Files.writeString(StandInServer.data.toPath().resolve(name), content);
    }

    public static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    /** Opens the activity that this one starts. */
    public static Activity next(Activity from) throws Exception {
        // Peeks first so the wait does not consume the intent. The get below then takes it off the
        // queue, so a later call sees the next activity started.
        settle(() -> shadowOf(from).peekNextStartedActivity() != null);
        return open(shadowOf(from).getNextStartedActivity());
    }

    public static void click(View view) {
        view.performClick();
        // Runs the tasks due now on the main looper, such as work posted by the click, without
        // moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread and its clock until done holds, for ten seconds at most. */
    public static void settle(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        do {
            // Each pass moves the looper clock 50 ms and runs what is due, then sleeps 5 ms of
            // real time so OkHttp threads can post their results. On timeout it simply returns,
            // without failing.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(5);
        } while (!done.getAsBoolean() && System.currentTimeMillis() < end);
    }

    /** The texts on screen under a view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A TextView counts only when it and its ancestors are visible and part of it is on
        // screen, so pager pages out of view add nothing.
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }
}
