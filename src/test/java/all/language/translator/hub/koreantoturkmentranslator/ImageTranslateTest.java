/*
 * Checks ImageTranslateActivity as reached from the main screen's image card. Native graphics mode
 * lets pictures drawn for a test be read back by OCR. Before each test PictureSupport.freshStart
 * runs, then the screen is built from the intent the main screen started. A pick is simulated by
 * taking the intent the card started for a result and answering it with receiveResult.
 * tapImageCardBelowApi33 lowers Build.VERSION.SDK_INT to reach the gallery path and always
 * restores it. OCR and translation finish on other threads, so tests wait on the dialog or the
 * progress bar before checking text.
 */
package all.language.translator.hub.koreantoturkmentranslator;

import static all.language.translator.hub.koreantoturkmentranslator.PictureSupport.adShown;
import static all.language.translator.hub.koreantoturkmentranslator.PictureSupport.brokenPicture;
import static all.language.translator.hub.koreantoturkmentranslator.PictureSupport.drawWords;
import static all.language.translator.hub.koreantoturkmentranslator.PictureSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import app.translate.AppState;
import app.translate.HistoryItem;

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
import org.robolectric.util.ReflectionHelpers;

/** The image card: a picked picture is read by OCR (tesseract) into the source, then translated as on the text screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageTranslateTest {
    /**
     * A new screen is built before each test, so no state carries over between tests.
     */
    private ImageTranslateActivity image;

    @Before
    public void openImageScreen() throws Exception {
        PictureSupport.freshStart();
        MainActivity main = AppLauncher.launch();
        main.findViewById(R.id.image_translate).performClick();
        image = Robolectric.buildActivity(ImageTranslateActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Posted start-up work runs before any test; the first test expects secondInterstitialAd
        // to be loaded by then.
        AppLauncher.idle();
    }

    /**
     * Returns the intent the card started for a result; receiveResult needs that same intent to
     * route the answer back to the screen.
     */
    private Intent tapImageCard() {
        image.findViewById(R.id.card_source_image).performClick();
        return shadowOf(image).getNextStartedActivityForResult().intent;
    }

    /** Below API 33 the image card goes through the image-picker stand-in (gallery, crop, size bounds). */
    private Intent tapImageCardBelowApi33() {
        // The real level is saved and restored in finally, so later taps and tests see it even if
        // the tap throws.
        int sdk = Build.VERSION.SDK_INT;
        // S_V2 is API 32, just below 33, which selects the gallery path.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.S_V2);
        try {
            return tapImageCard();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void pickedPictureIsReadIntoTheSourceWhileTheDialogShows() throws Exception {
        assertNotNull(image.secondInterstitialAd);
        ShadowLog.clear();
        // Text already in the source shows that tapping the card empties it before any picture is
        // picked.
        image.sourcetext.setText("old words");
        Intent pick = tapImageCard();
        assertEquals("", image.sourcetext.getText().toString());
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.getAction());

        // Answers the pick with a file URI to a picture drawn with three words.
        shadowOf(image).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(drawWords("salam dost kitap"))));
        assertTrue(image.dialog.isShowing());
        // While recognition runs, the dialog shows the recognize_text string.
        assertTrue(StartApp.label(image.dialog.getWindow().getDecorView()).contains(image.getString(R.string.recognize_text)));
        waitFor(() -> !image.dialog.isShowing());

        assertEquals("salam dost kitap", image.sourcetext.getText().toString());
        // The loaded camera interstitial was shown; its dismissal emptied the slot.
        assertTrue(adShown());
        assertNull(image.secondInterstitialAd);
    }

    @Test
    public void translateSwapSpeakCopyShareHistoryClearUpAndBack() throws Exception {
        image.sourcetext.setText("salam dost");
        image.findViewById(R.id.swap).performClick();
        // The swap makes Turkmen the source language and starts a translation at once, which is
        // why the progress bar is already visible.
        assertEquals("Turkmen", ((TextView) image.findViewById(R.id.source_language)).getText().toString());
        assertEquals(View.VISIBLE, image.progressBar.getVisibility());
        waitFor(() -> image.progressBar.getVisibility() != View.VISIBLE);
        assertEquals("안녕 친구", image.targettext.getText().toString());

        ShadowTextToSpeech.addLanguageAvailability(new Locale("ko"));
        image.findViewById(R.id.card_target_spear).performClick();
        // The init callback is run by hand; the screen speaks the target text in Korean from it.
        shadowOf(image.textToSpeech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("안녕 친구", shadowOf(image.textToSpeech).getLastSpokenText());
        assertEquals(new Locale("ko"), shadowOf(image.textToSpeech).getCurrentLanguage());
        // A second tap shuts the first engine down before it makes a new one.
        TextToSpeech first = image.textToSpeech;
        image.findViewById(R.id.card_target_spear).performClick();
        assertTrue(shadowOf(first).isShutdown());

        image.findViewById(R.id.card_copy).performClick();
        ClipboardManager clipboard = image.getSystemService(ClipboardManager.class);
        assertEquals("안녕 친구", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        image.findViewById(R.id.card_share).performClick();
        Intent chooser = shadowOf(image).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("안녕 친구", share.getStringExtra(Intent.EXTRA_TEXT));

        // Opening the history list loads AppState.historyItems, where the new row is found by its
        // target text.
        shadowOf(image).clickMenuItem(R.id.action_history);
        Intent history = shadowOf(image).getNextStartedActivity();
        Robolectric.buildActivity(TextHistoryListActivity.class, history).setup();
        HistoryItem saved = AppState.historyItems.stream()
            .filter(item -> item.targetText.equals("안녕 친구")).findFirst().get();
        assertEquals("salam dost", saved.sourceText);
        // The row keeps the swapped direction, with Turkmen as the source language.
        assertEquals("Turkmen", saved.sourceLanguage);

        image.findViewById(R.id.card_clear).performClick();
        // Clear empties both the source and the target text.
        assertEquals("", image.sourcetext.getText().toString());
        assertEquals("", image.targettext.getText().toString());
        // Counted from 1: the main screen's card, swap, speak, copy, share, history; clear (the 7th) preloads the interstitial.
        assertEquals(8, AppState.actionCount);
        AppLauncher.idle();
        assertNotNull(image.interstitialAd);

        shadowOf(image).clickMenuItem(android.R.id.home);
        Intent up = shadowOf(image).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), up.getComponent().getClassName());
        // Only the clear-top bit is checked, so the up intent may carry other flags.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Going up resets the counter to 1; after idling, the preloaded interstitial is gone.
        assertEquals(1, AppState.actionCount);
        AppLauncher.idle();
        assertNull(image.interstitialAd);

        image.getOnBackPressedDispatcher().onBackPressed();
        // Back also starts the main screen.
        assertEquals(MainActivity.class.getName(), shadowOf(image).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cancelledPickOrPickerErrorOnlyTells() throws Exception {
        Intent gallery = tapImageCardBelowApi33();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        assertEquals("image/*", gallery.getType());
        shadowOf(image).receiveResult(gallery, Activity.RESULT_CANCELED, null);
        // A cancelled gallery pick is only reported in a toast.
        assertEquals("Task Cancelled", ShadowToast.getTextOfLatestToast());

        shadowOf(image).receiveResult(tapImageCardBelowApi33(), l3.b_2.RESULT_ERROR, new Intent().putExtra(l3.b_2.EXTRA_ERROR, "Image too large"));
        assertEquals("Image too large", ShadowToast.getTextOfLatestToast());
        shadowOf(image).receiveResult(tapImageCardBelowApi33(), l3.b_2.RESULT_ERROR, null);
        assertEquals("Unknown Error!", ShadowToast.getTextOfLatestToast());

        // The photo picker (API 33 and up) answers a cancel with no picture: nothing happens.
        shadowOf(image).receiveResult(tapImageCard(), Activity.RESULT_CANCELED, null);
        // Only the three toasts above exist, so the photo-picker cancel added none, opened no
        // dialog and left the source empty.
        assertEquals(3, ShadowToast.shownToastCount());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("", image.sourcetext.getText().toString());
    }

    @Test
    public void pickerPictureReadThroughTheGalleryAndOcrFailureClosesTheDialog() throws Exception {
        // A readable picture on the gallery path fills the source once the dialog closes.
        shadowOf(image).receiveResult(tapImageCardBelowApi33(), Activity.RESULT_OK,
            new Intent().setData(Uri.fromFile(drawWords("mekdep"))));
        waitFor(() -> !image.dialog.isShowing());
        assertEquals("mekdep", image.sourcetext.getText().toString());

        // An unreadable picture still opens the dialog, which then closes and leaves the source
        // empty.
        shadowOf(image).receiveResult(tapImageCard(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(brokenPicture())));
        assertTrue(image.dialog.isShowing());
        waitFor(() -> !image.dialog.isShowing());
        assertEquals("", image.sourcetext.getText().toString());
    }
}
