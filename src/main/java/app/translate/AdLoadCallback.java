/*
 * Stores or clears an object on one of eight activities, chosen by the integer kind fixed at
 * construction. j nulls the chosen activity's interstitialAd field. k casts its argument to m4.a_2
 * and passes it to setInterstitialAd, which writes it into that same field and hands b a new
 * FullScreenAdCallback for the same activity. The host must be an instance of the activity class
 * that kind selects, otherwise each of these methods throws ClassCastException.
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

public final class AdLoadCallback extends e4.a_2 {

    // Selects which activity this callback serves.
    public final int kind;
    /**
     * Kept as AppCompatActivity and cast on each use, so a host that does not match kind is
     * accepted here and only fails when j, k or setInterstitialAd runs.
     */
    public final AppCompatActivity host;

    /**
     * No check ties host to kind: 0 to 6 select MainActivity, SplashActivity,
     * TextChatTranslateActivity, TextHistoryActivity, TextHistoryListActivity,
     * TextTranslateActivity and VoiceChatTranslateActivity, and any other value, negatives
     * included, selects VoiceTranslateActivity.
     */
    public AdLoadCallback(AppCompatActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    /**
     * The error argument is never read; the only effect is that the selected activity no longer
     * holds whatever object was stored in its interstitialAd field.
     */
    @Override
    public final void j(c4.l_2 error) {
        int i = this.kind;
        switch (i) {
            case 0:
                ((MainActivity) host).interstitialAd = null;
                return;
            case 1:
                ((SplashActivity) host).interstitialAd = null;
                return;
            case 2:
                ((TextChatTranslateActivity) host).interstitialAd = null;
                return;
            case 3:
                ((TextHistoryActivity) host).interstitialAd = null;
                return;
            case 4:
                ((TextHistoryListActivity) host).interstitialAd = null;
                return;
            case 5:
                ((TextTranslateActivity) host).interstitialAd = null;
                return;
            case 6:
                ((VoiceChatTranslateActivity) host).interstitialAd = null;
                return;
            // Reached for kind 7 and for any value outside 0 to 6.
            default:
                ((VoiceTranslateActivity) host).interstitialAd = null;
                return;
        }
    }

    /**
     * All eight branches make the same call, because setInterstitialAd switches on kind again. An
     * obj that is not an m4.a_2 throws ClassCastException before anything is stored.
     */
    @Override
    public final void k(Object obj) {
        switch (this.kind) {
            case 0:
                setInterstitialAd((m4.a_2) obj);
                return;
            case 1:
                setInterstitialAd((m4.a_2) obj);
                return;
            case 2:
                setInterstitialAd((m4.a_2) obj);
                return;
            case 3:
                setInterstitialAd((m4.a_2) obj);
                return;
            case 4:
                setInterstitialAd((m4.a_2) obj);
                return;
            case 5:
                setInterstitialAd((m4.a_2) obj);
                return;
            case 6:
                setInterstitialAd((m4.a_2) obj);
                return;
            default:
                setInterstitialAd((m4.a_2) obj);
                return;
        }
    }

    // Stores the loaded ad on the activity and registers its full screen callback.
    public final void setInterstitialAd(m4.a_2 interstitialAd) {
        // A null argument is stored first and then b is called on it, which throws
        // NullPointerException.
        int i = this.kind;
        switch (i) {
            case 0:
                MainActivity mainActivity = (MainActivity) host;
                mainActivity.interstitialAd = interstitialAd;
                // The field is written before b is called, and the FullScreenAdCallback receives
                // the same activity together with the same kind number, so both objects address
                // one activity.
                interstitialAd.b(new FullScreenAdCallback(mainActivity, 0));
                return;
            case 1:
                SplashActivity splashActivity = (SplashActivity) host;
                splashActivity.interstitialAd = interstitialAd;
                interstitialAd.b(new FullScreenAdCallback(splashActivity, 1));
                return;
            case 2:
                TextChatTranslateActivity textChatTranslateActivity = (TextChatTranslateActivity) host;
                textChatTranslateActivity.interstitialAd = interstitialAd;
                interstitialAd.b(new FullScreenAdCallback(textChatTranslateActivity, 2));
                return;
            case 3:
                TextHistoryActivity textHistoryActivity = (TextHistoryActivity) host;
                textHistoryActivity.interstitialAd = interstitialAd;
                interstitialAd.b(new FullScreenAdCallback(textHistoryActivity, 3));
                return;
            case 4:
                TextHistoryListActivity textHistoryListActivity = (TextHistoryListActivity) host;
                textHistoryListActivity.interstitialAd = interstitialAd;
                interstitialAd.b(new FullScreenAdCallback(textHistoryListActivity, 4));
                return;
            case 5:
                TextTranslateActivity textTranslateActivity = (TextTranslateActivity) host;
                textTranslateActivity.interstitialAd = interstitialAd;
                interstitialAd.b(new FullScreenAdCallback(textTranslateActivity, 5));
                return;
            case 6:
                VoiceChatTranslateActivity voiceChatTranslateActivity = (VoiceChatTranslateActivity) host;
                voiceChatTranslateActivity.interstitialAd = interstitialAd;
                interstitialAd.b(new FullScreenAdCallback(voiceChatTranslateActivity, 6));
                return;
            // Always passes 7, so a kind of, for example, 9 reaches this branch and builds a
            // FullScreenAdCallback with 7, not 9.
            default:
                VoiceTranslateActivity voiceTranslateActivity = (VoiceTranslateActivity) host;
                voiceTranslateActivity.interstitialAd = interstitialAd;
                interstitialAd.b(new FullScreenAdCallback(voiceTranslateActivity, 7));
                return;
        }
    }

}
