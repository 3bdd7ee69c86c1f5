/*
 * Turns the result of an image pick for ImageTranslateActivity into a call to recognizeText, and
 * handles task failures by dismissing the activity's dialog. Index 0 expects the result to be a
 * Uri, possibly null; any other index expects an ActivityResult whose result code and data intent
 * decide between recognizing, showing an error toast or showing a cancel toast.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.ImageTranslateActivity;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.OnFailureListener;

import com.google.android.gms.internal.ads.pp1;

public final class ImagePickResultHandler implements ActivityResultCallback, OnFailureListener {

    public final int index;
    public final ImageTranslateActivity activity;


    public ImagePickResultHandler(ImageTranslateActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (index) {
            default:
                int i = ImageTranslateActivity.initialFlag;
                final ActivityResult activityResult = (ActivityResult) result;
                final ImageTranslateActivity this$0 = activity;
                pp1.f(this$0, "this$0");
                pp1.f(activityResult, "result");

                int resultCode = activityResult.getResultCode();

                Intent data = activityResult.getData();
                Uri fileUri = null;

                // Code -1 takes the Uri from the data intent; 64 shows the "extra.error" text, or
                // "Unknown Error!" when there is no intent or no such extra; every other code
                // shows "Task Cancelled".
                if (resultCode != -1) {
                    if (resultCode != 64) {
                        Toast.makeText(this$0, "Task Cancelled", Toast.LENGTH_SHORT).show();
                    } else {
                        String errorMessage = null;
                        if (data != null) {
                            errorMessage = data.getStringExtra("extra.error");
                        }
                        if (errorMessage == null) {
                            errorMessage = "Unknown Error!";
                        }
                        Toast.makeText(this$0, errorMessage, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (data != null) {
                        fileUri = data.getData();
                    }
                    // A code of -1 with no data intent leaves fileUri null, and that null is what
                    // pp1.b and recognizeText receive.
                    pp1.b(fileUri);

                    this$0.recognizeText(fileUri);
                }
                break;
            case 0:
                final Uri uri = (Uri) result;
                final int j = ImageTranslateActivity.initialFlag;
                final ImageTranslateActivity this1$0 = this.activity;
                pp1.f(this1$0, "this$0");
                // A null Uri skips recognition with no message, and anything recognizeText throws
                // is printed rather than passed on.
                if (uri != null) {
                    try {
                        this1$0.recognizeText(uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public final void onFailure(Exception e) {
        int k = ImageTranslateActivity.initialFlag;

        final ImageTranslateActivity this$0 = activity;
        pp1.f(this$0, "this$0");
        pp1.f(e, "e");
        AlertDialog dialog = this$0.dialog;
        // The dialog must be assigned before a failure arrives; otherwise pp1.t and throw null end
        // the method before the stack trace prints.
        if (dialog == null) {
            pp1.t("dialog");
            throw null;
        }
        dialog.dismiss();
        e.printStackTrace();
    }
}
