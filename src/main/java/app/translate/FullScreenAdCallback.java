/*
 * Clears the host activity's interstitialAd field, choosing the activity class by a fixed index
 * given at construction. Methods a and b both set that field to null on the host, and c only
 * writes a debug log. Both fields are final, so each instance serves one host activity for its
 * whole life.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.MainActivity;
import all.language.translator.hub.koreantoturkmentranslator.SplashActivity;
import all.language.translator.hub.koreantoturkmentranslator.TextChatTranslateActivity;
import all.language.translator.hub.koreantoturkmentranslator.TextHistoryActivity;
import all.language.translator.hub.koreantoturkmentranslator.TextHistoryListActivity;
import all.language.translator.hub.koreantoturkmentranslator.TextTranslateActivity;
import all.language.translator.hub.koreantoturkmentranslator.VoiceChatTranslateActivity;
import all.language.translator.hub.koreantoturkmentranslator.VoiceTranslateActivity;

import androidx.appcompat.app.AppCompatActivity;

import android.util.Log;

public final class FullScreenAdCallback extends c4.u_2 {
    // Selects which activity type the host is, and so which ad field gets cleared.
    public final int index;
    /**
     * Must be an instance of the class that index selects, or the casts in a and b throw
     * ClassCastException; a null host throws NullPointerException at the field write.
     */
    public final AppCompatActivity host;

    /**
     * Nothing is checked here, so a host that does not match index only fails later, when a or b
     * runs.
     */
    public FullScreenAdCallback(AppCompatActivity host, int index) {
        this.index = index;
        this.host = host;
    }

    @Override
    public final void a() {
        // Indexes 0 to 6 each pick one class, and any other value, such as 7 or -1, falls to the
        // default branch and treats host as VoiceTranslateActivity; index 3, for example, clears
        // TextHistoryActivity.interstitialAd.
        switch (index) {
            case 0:
                ((MainActivity) host).interstitialAd = null;
                break;
            case 1:
                ((SplashActivity) host).interstitialAd = null;
                break;
            case 2:
                ((TextChatTranslateActivity) host).interstitialAd = null;
                break;
            case 3:
                ((TextHistoryActivity) host).interstitialAd = null;
                break;
            case 4:
                ((TextHistoryListActivity) host).interstitialAd = null;
                break;
            case 5:
                ((TextTranslateActivity) host).interstitialAd = null;
                break;
            case 6:
                ((VoiceChatTranslateActivity) host).interstitialAd = null;
                break;
            default:
                ((VoiceTranslateActivity) host).interstitialAd = null;
                break;
        }
    }

    @Override
    public final void b(c4.a_2 error) {
        // The error argument is never read, and the mapping matches a, so both methods leave the
        // host in the same state.
        switch (index) {
            case 0:
                ((MainActivity) host).interstitialAd = null;
                break;
            case 1:
                ((SplashActivity) host).interstitialAd = null;
                break;
            case 2:
                ((TextChatTranslateActivity) host).interstitialAd = null;
                break;
            case 3:
                ((TextHistoryActivity) host).interstitialAd = null;
                break;
            case 4:
                ((TextHistoryListActivity) host).interstitialAd = null;
                break;
            case 5:
                ((TextTranslateActivity) host).interstitialAd = null;
                break;
            case 6:
                ((VoiceChatTranslateActivity) host).interstitialAd = null;
                break;
            default:
                ((VoiceTranslateActivity) host).interstitialAd = null;
                break;
        }
    }

    @Override
    public final void c() {
        // Every branch logs the same message under tag TAG, so index changes nothing here and no
        // cast is made even when index and host mismatch.
        switch (index) {
            case 0:
                Log.d("TAG", "The ad was shown.");
                break;
            case 1:
                Log.d("TAG", "The ad was shown.");
                break;
            case 2:
                Log.d("TAG", "The ad was shown.");
                break;
            case 3:
                Log.d("TAG", "The ad was shown.");
                break;
            case 4:
                Log.d("TAG", "The ad was shown.");
                break;
            case 5:
                Log.d("TAG", "The ad was shown.");
                break;
            case 6:
                Log.d("TAG", "The ad was shown.");
                break;
            default:
                Log.d("TAG", "The ad was shown.");
                break;
        }
    }
}
