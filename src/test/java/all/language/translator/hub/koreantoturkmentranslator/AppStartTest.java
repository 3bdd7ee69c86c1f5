/*
 * Checks the cold start from the launcher. The running application is MyApplication,
 * AppLauncher.launch takes the splash screen through to MainActivity, and the main screen shows
 * its cards, each visible and with a non-empty label.
 */
package all.language.translator.hub.koreantoturkmentranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts as a user starts it: MyApplication, the splash screen, then the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startsFromLauncherToMainScreenWithEightCards() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        MainActivity main = AppLauncher.launch();
        assertTrue(AppLauncher.splash.isFinishing());
        for (int id : StartApp.CARDS) {
            View card = main.findViewById(id);
            assertEquals(View.VISIBLE, card.getVisibility());
            assertTrue(StartApp.label(card).length() > 0);
        }
        // Pins the count at eight, so a card added to or dropped from StartApp.CARDS fails here as
        // well.
        assertEquals(8, StartApp.CARDS.length);
    }
}
