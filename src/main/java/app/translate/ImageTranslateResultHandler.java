/*
 * Acts as a one-argument Kotlin lambda for ImageTranslateActivity whose behavior is picked by
 * index. Index 0 hands an intent to pickImageLauncher. Any other value takes a recognition result
 * and dismisses the activity's dialog. It then flattens the recognized blocks into one string with
 * one line per recognized line and trims its ends. Finally it clears the source field, either uses
 * secondInterstitialAd or asks the activity to load one, and writes the text into sourcetext.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.ImageTranslateActivity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.internal.ads.pp1;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Index 0 launches the given intent; other values put the recognized text into the source field. */
public final class ImageTranslateResultHandler extends Lambda<Unit> implements fn.UnaryFunction<Object, Unit> {
    public final int index;
    public final ImageTranslateActivity activity;

    public ImageTranslateResultHandler(ImageTranslateActivity activity, int index) {
        // The 1 passed to Lambda is its arity, matching the single argument invoke takes.
        super(1);
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        ImageTranslateActivity activity = this.activity;
        switch (i) {
            case 0:
                Intent intent = (Intent) obj;
                pp1.f(intent, "intent");
                activity.pickImageLauncher.launch(intent);
                return unit;
            default:
                recognition.RecognizedText result = (recognition.RecognizedText) obj;
                AlertDialog dialog = activity.dialog;
                if (dialog == null) {
                    pp1.t("dialog");
                    throw null;
                }
                dialog.dismiss();
                pp1.b(result);
                StringBuilder sb = new StringBuilder();
                for (Object item : Collections.unmodifiableList(result.a)) {
                    recognition.RecognizedBlock block = (recognition.RecognizedBlock) item;
                    List lines;
                    // Each block's line list is read while holding that block's own monitor.
                    synchronized (block) {
                        lines = block.c;
                    }
                    for (recognition.RecognizedLine line : (List<recognition.RecognizedLine>) lines) {
                        String str = line.a;
                        if (str == null) {
                            str = "";
                        }
                        // Newlines inside a line become spaces, so each recognized line ends up on
                        // exactly one output line; lines "Hello" and "wor\nld" give "Hello\nwor
                        // ld\n". A null line text adds just "\n".
                        sb.append(str.replace("\n", " "));
                        sb.append("\n");
                    }
                }
                String joined = sb.toString();
                pp1.d(joined, "toString(...)");
                // Trim leading and trailing characters up to and including the space
                int length = joined.length() - 1;
                int start = 0;
                boolean startFound = false;
                // A character counts as blank when pp1.g(c, 32) <= 0. start moves forward over
                // blank characters until one is not; after that the check switches to index
                // length, which moves back the same way. For "xy" followed by one blank, start
                // stays 0 and length drops from 2 to 1. If every character is blank, start passes
                // length and the loop ends with startFound still false. An empty string skips the
                // loop because length is -1.
                while (start <= length) {
                    boolean isBlank = pp1.g(joined.charAt(!startFound ? start : length), 32) <= 0;
                    if (!startFound) {
                        if (!isBlank) {
                            startFound = true;
                        } else {
                            start++;
                        }
                    } else if (!isBlank) {
                        break;
                    } else {
                        length--;
                    }
                }
                final String recognizedText = StringTrimUtil.slice(length, 1, joined, start);
                EditText editText = activity.sourcetext;
                if (editText == null) {
                    pp1.t("sourcetext");
                    throw null;
                } else if (editText.getText().toString().length() > 0) {
                    EditText editText2 = activity.sourcetext;
                    if (editText2 == null) {
                        pp1.t("sourcetext");
                        throw null;
                    }
                    // The field is emptied before the ad step, so it holds no old text while that
                    // runs.
                    editText2.getText().clear();
                }
                m4.a_2 ad = activity.secondInterstitialAd;
                if (ad != null) {
                    // A stored ad is used directly; otherwise loadCameraInterstitial runs so that
                    // one may be ready for a later result.
                    ad.c(activity);
                } else {
                    activity.loadCameraInterstitial();
                }
                TextView sourceText = activity.sourcetext;
                if (sourceText != null) {
                    sourceText.setText(recognizedText);
                    return unit;
                } else {
                    pp1.t("sourcetext");
                    throw null;
                }

        }
    }
}
