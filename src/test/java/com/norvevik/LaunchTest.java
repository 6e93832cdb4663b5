package com.norvevik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.norvevik.ui.Main0Activity;
import com.norvevik.ui.activity.WebActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void restore() throws Exception {
        StandInServer.data = new File("stubs");
        StandInServer.start();
    }

    private void serveConfig(String json) throws Exception {
        Files.writeString(folder.getRoot().toPath().resolve("app-config.json"), json);
        StandInServer.data = folder.getRoot();
    }

    @Test
    public void shippedConfigOpensMainScreen() throws Exception {
        assertTrue(AppHost.launch() instanceof Main0Activity);
    }

    @Test
    public void wapConfigOpensItsPage() throws Exception {
        serveConfig("{\"YOUR_APP_ID\": {\"is_wap\": \"1\", \"wap\": \"http://wap.example/m\"}}");
        Activity page = AppHost.launch();
        assertTrue(page instanceof WebActivity);
        assertEquals("http://wap.example/m", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void unknownAppOrNoServerOpensMainScreen() throws Exception {
        serveConfig("{\"OTHER_APP\": {\"is_wap\": \"1\", \"wap\": \"http://wap.example/m\"}}");
        assertTrue(AppHost.launch() instanceof Main0Activity);
        StandInServer.stop();
        assertTrue(AppHost.launch() instanceof Main0Activity);
    }
}
