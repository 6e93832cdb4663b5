/*
 * Tests which first screen the launcher opens for the served app config: a web page when the
 * config asks for one, otherwise the main screen, including when the server is down.
 */
package com.norvevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.norvevik.ui.Main0Activity;
import com.norvevik.ui.activity.WebActivity;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @After
    public void restore() throws Exception {
        // Runs after every test to restore the data folder and start the server again, which the
        // second test stops.
        StandInServer.data = new File("stubs");
        StandInServer.start();
    }

    @Test
    public void wapConfigOpensItsPage() throws Exception {
        AppHost.serve("app-config.json", "{\"YOUR_APP_ID\": {\"is_wap\": \"1\", \"wap\": \"http://wap.example/m\"}}");
        Activity page = AppHost.launch();
        // The wap URL from the config is the one the WebView loads.
        assertTrue(page instanceof WebActivity);
        assertEquals("http://wap.example/m", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void shippedConfigUnknownAppOrNoServerOpenMainScreen() throws Exception {
        assertTrue(AppHost.launch() instanceof Main0Activity);
        AppHost.serve("app-config.json", "{}");
        assertTrue(AppHost.launch() instanceof Main0Activity);
        StandInServer.stop();
        assertTrue(AppHost.launch() instanceof Main0Activity);
    }
}
