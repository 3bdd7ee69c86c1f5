/*
 * Robolectric tests of the main screen, launched through AppLauncher.launch. Each card click
 * starts its screen with only FLAG_ACTIVITY_CLEAR_TOP and adds one to the static
 * AppState.actionCount. The seventh counted click preloads an interstitial, and the eighth shows
 * it and resets the counter to 1. Back opens an exit dialog holding a native ad, and RemoteConfig
 * banner values decide whether the banners are put in their containers and loaded. The counter and
 * the RemoteConfig singleton outlive each test, so one is reset before every test and the other
 * after it.
 */
package all.language.translator.hub.koreantoturkmentranslator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import ads.BannerAdView;
import app.translate.AppState;

import com.google.android.gms.ads.nativead.NativeAdView;

import interstitial.InterstitialAdManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import remoteconfig.RemoteConfig;

/** The main screen: its cards, the interstitial counter, the exit dialog and the banners. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The four remote values read for the banners; all four are blanked after each test, though
     * the banner test sets only three.
     */
    private static final String[] BANNER_KEYS = {"app_topbanner_tag", "app_bottombanner_tag",
        "app_topbanner_tapdown_tag", "app_bottombanner_tapdown_tag"};

    @Before
    public void counterStarts() {
        // Starting at 1 makes seven counted clicks end at exactly 8.
        AppState.actionCount = 1;
    }

    @After
    public void clearRemoteValues() {
        // Blanking the values keeps the "come" settings of the banner test from reaching later
        // launches, such as the one that expects hidden containers.
        for (String key : BANNER_KEYS) {
            RemoteConfig.getInstance().setValue(key, "");
        }
    }

    @Test
    public void eachCardOpensItsScreenAndRateUsShowsTheRatingDialog() {
        MainActivity main = AppLauncher.launch();
        int[] cards = {R.id.text_translate, R.id.voice_translate, R.id.image_translate, R.id.camera_translate,
            R.id.translate_text_chat, R.id.voice_translate_chat, R.id.privacy_policy};
        Class<?>[] screens = {TextTranslateActivity.class, VoiceTranslateActivity.class, ImageTranslateActivity.class,
            CameraTranslateActivity.class, TextChatTranslateActivity.class, VoiceChatTranslateActivity.class,
            PrivacyPolicyActivity.class};
        for (int i = 0; i < cards.length; i++) {
            main.findViewById(cards[i]).performClick();
            // Taking the next started intent removes it from the queue, so each pass sees only the
            // screen its own click started.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        }
        // The seven card clicks took the counter from 1 to 8; the check at the end still expects
        // 8, so the rate-us click is not counted and starts no screen.
        main.findViewById(R.id.rate_us).performClick();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        // The dialog's custom view holds the rating bar as its first child, the same path
        // RatingTest uses to set stars.
        assertTrue(((ViewGroup) ((ShadowAlertDialog) shadowOf(rating)).getView()).getChildAt(0) instanceof RatingBar);
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(8, AppState.actionCount);
    }

    @Test
    public void theSeventhNavigationPreloadsTheInterstitialAndTheEighthShowsIt() {
        MainActivity main = AppLauncher.launch();
        assertNull(main.interstitialAd);
        // Setting 7 makes the next click the seventh counted action, which raises the counter to 8
        // and starts loading the interstitial.
        AppState.actionCount = 7;
        main.findViewById(R.id.text_translate).performClick();
        AppLauncher.idle();
        assertEquals(8, AppState.actionCount);
        InterstitialAdManager preloaded = main.interstitialAd;
        assertNotNull(preloaded);
        // Cleared so the shown message can only come from the next click.
        ShadowLog.clear();
        main.findViewById(R.id.voice_translate).performClick();
        AppLauncher.idle();
        // Showing the preloaded ad resets the counter to 1 and empties the field.
        assertEquals(1, AppState.actionCount);
        assertTrue(AppLauncher.logged("TAG", "The ad was shown."));
        assertNull(main.interstitialAd);
        // An eighth navigation with no ad loaded loads one instead of showing.
        AppState.actionCount = 8;
        main.findViewById(R.id.image_translate).performClick();
        AppLauncher.idle();
        assertEquals(1, AppState.actionCount);
        assertNotNull(main.interstitialAd);
    }

    @Test
    public void backOpensTheExitDialogWithANativeAdAndStayKeepsTheApp() {
        MainActivity main = AppLauncher.launch();
        main.getOnBackPressedDispatcher().onBackPressed();
        AppLauncher.idle();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // While the exit dialog is up, both banner containers are gone; pressing Stay brings both
        // back.
        assertEquals(View.GONE, main.adTopViewContainer.getVisibility());
        assertEquals(View.GONE, main.adViewContainer.getVisibility());
        FrameLayout placeholder = exit.findViewById(R.id.fl_adplaceholder);
        // The placeholder holds exactly one native ad view, whose headline reads "Ad".
        assertEquals(1, placeholder.getChildCount());
        NativeAdView adView = (NativeAdView) placeholder.getChildAt(0);
        assertEquals("Ad", ((TextView) adView.getHeadlineView()).getText().toString());
        // The negative button is Stay: it dismisses the dialog and leaves the activity running.
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        AppLauncher.idle();
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());
        assertEquals(View.VISIBLE, main.adTopViewContainer.getVisibility());
        assertEquals(View.VISIBLE, main.adViewContainer.getVisibility());
    }

    @Test
    public void comeRemoteValuesCreateSizeAndLoadBothBannersWhichFollowTheScreen() {
        // The check ignores case: "COME" turns on the bottom banner as "come" does the top. Only
        // the top's tapdown key is set, and only the top request gets the collapsible extra.
        RemoteConfig.getInstance().setValue("app_topbanner_tag", "come");
        RemoteConfig.getInstance().setValue("app_bottombanner_tag", "COME");
        RemoteConfig.getInstance().setValue("app_topbanner_tapdown_tag", "come");
        MainActivity main = AppLauncher.launch();
        AppLauncher.idle();
        BannerAdView top = main.topBannerAdView;
        BannerAdView bottom = main.bottomBannerAdView;
        assertEquals(View.VISIBLE, main.adTopViewContainer.getVisibility());
        assertEquals(View.VISIBLE, main.adViewContainer.getVisibility());
        assertSame(top, main.adTopViewContainer.getChildAt(0));
        assertSame(bottom, main.adViewContainer.getChildAt(0));
        String unit = main.getString(R.string.ads_bannerid);
        assertEquals(unit, top.adUnitId);
        assertEquals(unit, bottom.adUnitId);
        assertTrue(top.adSize.width > 0 && bottom.adSize.height > 0);
        assertEquals("top", top.request.payload.getString("collapsible"));
        assertNull(bottom.request.payload.getString("collapsible"));
        // Lifecycle events reach both banner views: pause and resume set and clear their paused
        // flags, and destroy drops their requests.
        AppLauncher.mainController.pause();
        assertTrue(top.paused && bottom.paused);
        AppLauncher.mainController.resume();
        assertFalse(top.paused || bottom.paused);
        AppLauncher.mainController.pause().stop().destroy();
        assertNull(top.request);
        assertNull(bottom.request);
    }

    @Test
    public void withoutComeABannerViewIsMadeAndItsContainerHidden() {
        // With no value set, the banner views are still built with the unit id. The top view is
        // not put in its container, no request is made and both containers stay gone, yet pause
        // and resume still reach both views.
        MainActivity main = AppLauncher.launch();
        AppLauncher.idle();
        assertEquals(View.GONE, main.adTopViewContainer.getVisibility());
        assertEquals(View.GONE, main.adViewContainer.getVisibility());
        assertEquals(0, main.adTopViewContainer.getChildCount());
        BannerAdView top = main.topBannerAdView;
        assertEquals(main.getString(R.string.ads_bannerid), top.adUnitId);
        assertNull(top.request);
        AppLauncher.mainController.pause();
        assertTrue(top.paused && main.bottomBannerAdView.paused);
        AppLauncher.mainController.resume();
        assertFalse(top.paused || main.bottomBannerAdView.paused);
    }
}
