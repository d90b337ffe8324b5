package com.norvarix.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensTheBundledWebApp() throws Exception {
        // A current WebView package is registered before the activity is built, so any lookup of
        // it during setup finds one.
        PackageInfo systemWebView = new PackageInfo();
        systemWebView.packageName = "com.google.android.webview";
        systemWebView.versionName = "120.0";
        ShadowWebView.setCurrentWebViewPackage(systemWebView);

        // setup() runs the activity through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals(MainActivity.class.getName(),
                activity.getPackageManager().getLaunchIntentForPackage("com.norvarix.app").getComponent().getClassName());
        assertEquals("https://localhost", shadowOf(activity.getBridge().getWebView()).getLastLoadedUrl());
        // Opening throws if the asset is absent, which fails the test; its content is not checked.
        activity.getAssets().open("public/index.html").close();
        assertEquals("Norvarix", activity.getString(R.string.app_name));
    }
}
