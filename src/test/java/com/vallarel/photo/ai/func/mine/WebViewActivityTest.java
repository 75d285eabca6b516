/*
 * Checks how WebViewActivity is entered, what it loads and how back behaves. A plain Application
 * is set as the app class, so none of the app's own startup runs first. One test goes through
 * WebViewActivity.start and captures its intent. The others build the intent by hand with the
 * "url" extra, the key that intent carries. Robolectric's shadow WebView records the loaded URLs,
 * the page history and the goBack calls, and the assertions read those records.
 */
package com.vallarel.photo.ai.func.mine;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WebViewActivityTest {

    @Test
    public void startOpensThePageWithTheUrlAndTheWebViewLoadsIt() {
        Application application = RuntimeEnvironment.getApplication();
        String url = "https://example.com/privacy.html";

        // Pushes and the application start it from a non-activity context.
        WebViewActivity.start(application, url);
        Intent started = shadowOf(application).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK. The bit
        // test passes whatever other flags start adds.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        WebViewActivity activity =
                Robolectric.buildActivity(WebViewActivity.class, started).setup().get();
        // The URL from the extra reaches the WebView unchanged, so the page loaded is exactly the
        // one passed to start.
        assertEquals(url, shadowOf(activity.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void anEmptyUrlLoadsNothing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", "");
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // With an empty URL no load call is made at all, so the shadow's last loaded URL stays
        // null rather than being an empty string.
        assertNull(shadowOf(activity.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void backWalksThePageHistoryBeforeClosing() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra("url", "https://example.com/a.html");
        WebViewActivity activity =
                Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // A link followed inside the page.
        shadowOf(activity.binding.webView).pushEntryToHistory("https://example.com/a.html");
        // Two history entries leave one page behind the current one.
        shadowOf(activity.binding.webView).pushEntryToHistory("https://example.com/b.html");

        activity.onBackPressed();
        // The first back press goes back a page instead of finishing, so goBack is counted once
        // and the activity stays open.
        assertEquals(1, shadowOf(activity.binding.webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // With no page left behind, the second press falls through to the normal back and finishes
        // the screen.
        assertTrue(activity.isFinishing());
    }
}
