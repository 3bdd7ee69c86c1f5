/*
 * Checks two paths from MainActivity: the app update check run at launch, which fails here and is
 * followed only through its log lines, and the privacy policy screen opened from its button.
 */
package all.language.translator.hub.koreantoturkmentranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import app.AppUpdateListener;
import app.PrivacyWebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The in-app update check and the privacy policy screen. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePrivacyTest {
    @Test
    public void theUpdateCheckWithoutAStoreEndsInTheFailureListenerAndItsListenerIsUnregistered() {
        MainActivity main = AppLauncher.launch();
        // Idling lets the launch-time update check run to its failure before the log is read.
        AppLauncher.idle();
        assertTrue(main.appUpdater.updateListener instanceof AppUpdateListener);
        assertNotNull(main.appUpdater.resultLauncher);
        assertTrue(AppLauncher.logged("PlayCore", "registerListener"));
        assertTrue(AppLauncher.logged("AppUpdater", "Update check failed"));
        // Pausing and stopping the main screen is what unregisters the update listener.
        AppLauncher.mainController.pause().stop();
        assertTrue(AppLauncher.logged("PlayCore", "unregisterListener"));
    }

    @Test
    public void thePrivacyPolicyLoadsItsPageInTheWebViewAndUpClosesIt() {
        MainActivity main = AppLauncher.launch();
        main.findViewById(R.id.privacy_policy).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        WebView webView = policy.findViewById(R.id.webview);
        // The page loads inside the app's WebView with its own client, not in a browser.
        assertTrue(shadowOf(webView).getWebViewClient() instanceof PrivacyWebViewClient);
        assertEquals("https://app-publisher.example/privcypolicy.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals(policy.getString(R.string.privacy_policy), policy.getSupportActionBar().getTitle());
        shadowOf(policy).clickMenuItem(android.R.id.home);
        // Up finishes the policy screen.
        assertTrue(policy.isFinishing());
    }
}
