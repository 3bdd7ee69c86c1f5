/*
 * Drives the camera-translate screen as a user would, reaching it each time through the main
 * screen's camera card. A photo is supplied by answering the camera intent after a picture file
 * has been registered at the intent's output URI. Recognition runs behind a progress dialog, and
 * waitFor polls until that dialog or the progress bar goes away. The tests cover translation both
 * ways, the saved history row, speech, copy, share and clear, the banner and the interstitial
 * counter, Up and back navigation, and the cancelled, failed and unreadable-photo paths.
 */
package all.language.translator.hub.koreantoturkmentranslator;

import static all.language.translator.hub.koreantoturkmentranslator.PictureSupport.adShown;
import static all.language.translator.hub.koreantoturkmentranslator.PictureSupport.brokenPicture;
import static all.language.translator.hub.koreantoturkmentranslator.PictureSupport.drawWords;
import static all.language.translator.hub.koreantoturkmentranslator.PictureSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import app.translate.AppState;
import app.translate.HistoryItem;

import config.RemoteConfig;

import java.io.File;
import java.io.FileInputStream;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

/** The camera card: a photo is read by OCR (tesseract) into the source, then translated on the same kind of screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTranslateTest {
    /**
     * Set by openCameraScreen, which every test calls before it touches the screen.
     */
    private CameraTranslateActivity camera;

    /**
     * Runs before each test, so every test starts from the same state.
     */
    @Before
    public void start() throws Exception {
        PictureSupport.freshStart();
    }

    private void openCameraScreen() {
        MainActivity main = AppLauncher.launch();
        main.findViewById(R.id.camera_translate).performClick();
        // The screen is built from the intent the main screen actually started, so it receives the
        // same extras. The idle afterwards lets posted work run before the assertions.
        camera = Robolectric.buildActivity(CameraTranslateActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        AppLauncher.idle();
    }

    private Intent tapCameraCard() {
        camera.findViewById(R.id.card_source_image).performClick();
        // Returns the intent the screen started for a result; tests answer it with receiveResult.
        return shadowOf(camera).getNextStartedActivityForResult().intent;
    }

    /** The camera app writes the photo where the intent asks, then answers. */
    private void takePhoto(File picture, int resultCode) throws Exception {
        Intent shot = tapCameraCard();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.getAction());
        Uri output = shot.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The stream must be registered before the result is sent, because the screen reads the
        // photo from the output URI when it handles the answer.
        shadowOf(camera.getContentResolver()).registerInputStream(output, new FileInputStream(picture));
        shadowOf(camera).receiveResult(shot, resultCode, null);
    }

    private void waitForTranslation() throws InterruptedException {
        // The bar must be showing on entry, which proves a translation started; the wait then
        // lasts until it hides.
        assertEquals(View.VISIBLE, camera.progressBar.getVisibility());
        waitFor(() -> camera.progressBar.getVisibility() != View.VISIBLE);
    }

    @Test
    public void photoIsReadTranslatedSavedSpokenCopiedSharedAndCleared() throws Exception {
        openCameraScreen();
        // An interstitial is already loaded when the screen opens; the photo result below shows
        // it.
        assertNotNull(camera.secondInterstitialAd);
        ShadowLog.clear();
        // Old text proves that the photo result empties the source before recognition fills it.
        camera.sourceText.setText("old words");
        takePhoto(drawWords("salam dost kitap"), Activity.RESULT_OK);
        assertEquals("", camera.sourceText.getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's text includes the recognize_text string, which marks it as the recognition
        // dialog.
        assertTrue(StartApp.label(dialog.getWindow().getDecorView()).contains(camera.getString(R.string.recognize_text)));
        waitFor(() -> !dialog.isShowing());
        assertEquals("salam dost kitap", camera.sourceText.getText().toString());
        assertTrue(adShown());
        // Once shown, the interstitial is dropped.
        assertNull(camera.secondInterstitialAd);

        camera.findViewById(R.id.translate).performClick();
        waitForTranslation();
        // Korean to Turkmen: the Turkmen words are not Korean ones, so they come back as they are.
        assertEquals("salam dost kitap", camera.targetText.getText().toString());
        // The swap also retranslates at once, which is why the progress bar is expected to be
        // visible without pressing translate again.
        camera.findViewById(R.id.swap).performClick();
        assertEquals("Turkmen", ((TextView) camera.findViewById(R.id.source_language)).getText().toString());
        assertEquals("Korean", ((TextView) camera.findViewById(R.id.target_language)).getText().toString());
        waitForTranslation();
        assertEquals("안녕 친구 책", camera.targetText.getText().toString());

        // Opening the history screen fills AppState.historyItems. The row from the swapped
        // translation carries tk as its source code.
        shadowOf(camera).clickMenuItem(R.id.action_history);
        Robolectric.buildActivity(TextHistoryListActivity.class, shadowOf(camera).getNextStartedActivity()).setup();
        HistoryItem saved = AppState.historyItems.stream()
            .filter(item -> item.targetText.equals("안녕 친구 책")).findFirst().get();
        assertEquals("salam dost kitap", saved.sourceText);
        assertEquals("tk", saved.sourceLanguageCode);

        // After the swap the target is Korean, and the language code serves as the speech locale,
        // so Korean is made available to the shadow engine.
        ShadowTextToSpeech.addLanguageAvailability(new Locale("ko"));
        camera.findViewById(R.id.card_target_spear).performClick();
        // Engine init is completed by hand; the screen then speaks the target text in the Korean
        // locale.
        shadowOf(camera.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("안녕 친구 책", shadowOf(camera.textToSpeech).getLastSpokenText());
        assertEquals(new Locale("ko"), shadowOf(camera.textToSpeech).getCurrentLanguage());

        camera.findViewById(R.id.card_copy).performClick();
        ClipboardManager clipboard = camera.getSystemService(ClipboardManager.class);
        assertEquals("안녕 친구 책", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        camera.findViewById(R.id.card_share).performClick();
        // Share goes through a chooser, so the text is read from the chooser's wrapped
        // EXTRA_INTENT.
        Intent share = shadowOf(camera).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("안녕 친구 책", share.getStringExtra(Intent.EXTRA_TEXT));
        camera.findViewById(R.id.card_clear).performClick();
        assertEquals("", camera.sourceText.getText().toString());
        assertEquals("", camera.targetText.getText().toString());
    }

    @Test
    public void bannerInterstitialsUpAndBack() throws Exception {
        // The remote-config tag turns the top banner on. It is reset to empty in finally, so later
        // tests start without it even if opening fails.
        RemoteConfig.getInstance().setValue("app_single_topbanner_tag", "come");
        try {
            openCameraScreen();
        } finally {
            RemoteConfig.getInstance().setValue("app_single_topbanner_tag", "");
        }
        assertEquals(View.VISIBLE, camera.adTopViewContainer.getVisibility());
        assertSame(camera.bannerAdView, camera.adTopViewContainer.getChildAt(0));
        assertNotNull(camera.bannerAdView.request);

        // Counted from 1 (the main screen's card counted 1): the 7th action preloads the interstitial, the 8th shows it.
        while (AppState.actionCount < 8) {
            // Each clear tap counts one action, so the loop ends with the counter at 8 and the
            // interstitial loaded by the seventh tap.
            camera.findViewById(R.id.card_clear).performClick();
        }
        AppLauncher.idle();
        assertNotNull(camera.interstitialAd);
        // Up at count 8 shows the interstitial and opens MainActivity with CLEAR_TOP. After that
        // the ad is spent and the counter is back at 1.
        shadowOf(camera).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(camera).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        AppLauncher.idle();
        assertNull(camera.interstitialAd);
        assertEquals(1, AppState.actionCount);

        // The back press takes the same route as Up, through the screen's back callback.
        camera.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(camera).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelledPhotoCameraErrorAndUnreadablePhoto() throws Exception {
        openCameraScreen();
        // A cancelled capture only shows a toast.
        shadowOf(camera).receiveResult(tapCameraCard(), Activity.RESULT_CANCELED, null);
        assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast());
        // An error result carries its message in the extra, and the screen shows it as a toast
        // unchanged. Neither answer opens the recognition dialog.
        shadowOf(camera).receiveResult(tapCameraCard(), l3.b_2.RESULT_ERROR, new Intent().putExtra(l3.b_2.EXTRA_ERROR, "No camera"));
        assertEquals("No camera", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());

        // An unreadable picture still opens and closes the dialog and leaves the source empty; the
        // screen does not fail.
        takePhoto(brokenPicture(), Activity.RESULT_OK);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        waitFor(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
        assertEquals("", camera.sourceText.getText().toString());
    }
}
