/*
 * Checks that WebActivity.start builds an intent for WebActivity and that the activity built from
 * that intent loads the given URL into its WebView.
 */
package com.brilaria.lazyprofit.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Configuring a plain Application keeps the manifest's application class and its startup from
 * running for this test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebActivityTest {

    @Test
    public void startOpensThePageWithTheUrlAndTheWebViewLoadsIt() {
        String url = "https://example.com/agreement.html";

        // The settings rows start it from their activity.
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        // start takes the host activity, the URL and a title, and starts the page from that host.
        WebActivity.Companion.start(host, url, "Agreement");
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());

        // The started intent is passed to buildActivity, so the activity reads the URL exactly as
        // start wrote it into the intent.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, started).setup().get();
        assertEquals(url, shadowOf(activity.getBinding().webView).getLastLoadedUrl());
    }
}
