/*
 * Handles the text recognised from a camera image in CameraTranslateActivity. It closes the
 * loading dialog, joins every recognised line into one string, trims it, and writes it into the
 * source text field. Before writing, it clears any existing text and either shows the loaded
 * second interstitial or asks the activity to load one. Every kind takes this same path, and any
 * exception thrown along the way is rethrown unchanged.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.CameraTranslateActivity;

import ads.InterstitialAdManager;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.internal.ads.pp1;

import kotlin.jvm.internal.Lambda;
import recognition.RecognizedBlock;
import recognition.RecognizedLine;
import recognition.RecognizedText;
import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class TranslateResultContinuation extends Lambda implements fn.UnaryFunction {
    public final int kind;
    public final Object state;
    public final Object activity;

    public TranslateResultContinuation(Object obj, int i, Object obj2) {
        super(1);
        this.kind = i;
        this.state = obj;
        this.activity = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.state;
        switch (i) {
            case 0:
            default:
                try {
                    RecognizedText recognizedText = (RecognizedText) obj;
                    AlertDialog loadingDialog = (AlertDialog) obj3;
                    loadingDialog.dismiss();
                    CameraTranslateActivity cameraTranslateActivity = (CameraTranslateActivity) this.activity;
                    pp1.b(recognizedText);
                    int i2 = CameraTranslateActivity.REQUEST_CODE;
                    cameraTranslateActivity.getClass();
                    StringBuilder sb = new StringBuilder();
                    // Blocks are read in list order and lines in order within each block. Each
                    // line's own line breaks become spaces and a newline follows it, so a line "A"
                    // and then a line "B\nC" give "A\nB C\n".
                    for (Object blockItem : Collections.unmodifiableList(recognizedText.blocks)) {
                        RecognizedBlock block = (RecognizedBlock) blockItem;
                        // Only reading the block's lines field happens under the block's lock; the
                        // iteration below runs after the lock is released.
                        synchronized (block) {
                            obj2 = block.lines;
                        }
                        Iterator it = ((List) obj2).iterator();
                        while (it.hasNext()) {
                            String str = ((RecognizedLine) it.next()).text;
                            // A line with no text still adds a newline, so it keeps its place as
                            // an empty line.
                            if (str == null) {
                                str = "";
                            }
                            sb.append(str.replace("\n", " "));
                            sb.append("\n");
                        }
                    }
                    String sb2 = sb.toString();
                    pp1.d(sb2, "toString(...)");
                    // Trim leading and trailing whitespace
                    int length = sb2.length() - 1;
                    int i3 = 0;
                    int i4 = 0;
                    // While i4 is 0, i3 moves forward past whitespace. At the first other
                    // character i4 becomes 1, and length then moves back from the end until it
                    // reaches such a character. For "  ab \n", i3 stops at 2 and length at 3,
                    // keeping "ab". An all-whitespace string ends with i3 one past length.
                    while (i3 <= length) {
                        boolean whitespace = pp1.g(sb2.charAt(i4 == 0 ? i3 : length), 32) <= 0;
                        if (i4 == 0) {
                            if (!whitespace) {
                                i4 = 1;
                            } else {
                                i3++;
                            }
                        } else if (!whitespace) {
                            break;
                        } else {
                            length--;
                        }
                    }
                    String trimmed = StringTrimUtil.slice(length, 1, sb2, i3);
                    TextView textView = cameraTranslateActivity.sourceText;
                    if (textView != null) {
                        if (textView.getText().toString().length() > 0) {
                            EditText editText = cameraTranslateActivity.sourceText;
                            if (editText != null) {
                                editText.getText().clear();
                            } else {
                                pp1.t("sourcetext");
                                throw null;
                            }
                        }
                        // If secondInterstitialAd is null, loadCameraInterstitial is called and
                        // nothing is shown.
                        InterstitialAdManager interstitialAdManager = cameraTranslateActivity.secondInterstitialAd;
                        if (interstitialAdManager != null) {
                            interstitialAdManager.show(cameraTranslateActivity);
                        } else {
                            cameraTranslateActivity.loadCameraInterstitial();
                        }
                        TextView textView2 = cameraTranslateActivity.sourceText;
                        if (textView2 != null) {
                            textView2.setText(trimmed);
                            return unit;
                        }
                        // A null sourceText reaches throw null, whose NullPointerException the
                        // catch below passes on.
                        pp1.t("sourcetext");
                        throw null;
                    }
                    pp1.t("sourcetext");
                    throw null;
                } catch (Throwable th) {
                    // The helper never returns. The throw only tells the compiler this path ends,
                    // and the caller gets the original exception, checked or not, without a
                    // wrapper.
                    throw rethrowUnchecked(th);
                }
        }
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
