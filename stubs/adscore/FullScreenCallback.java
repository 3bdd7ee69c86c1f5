// Stand-in for Google Mobile Ads: FullScreenContentCallback; subclasses override a/b/c or the onAd... names.
package adscore;

import android.os.Handler;
import android.os.Looper;

public abstract class FullScreenCallback {
    public void onAdDismissedFullScreenContent() {
        a();
    }

    public void onAdFailedToShowFullScreenContent(AdFailure error) {
        b(error);
    }

    public void onAdShowedFullScreenContent() {
        c();
    }

    public void a() {
    }

    public void b(AdFailure error) {
    }

    public void c() {
    }

    /** A shown full-screen ad reports shown, then dismissed, on the main thread. */
    public static void showAndDismiss(FullScreenCallback callback) {
        if (callback != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(callback::onAdShowedFullScreenContent);
            handler.post(callback::onAdDismissedFullScreenContent);
        }
    }
}
