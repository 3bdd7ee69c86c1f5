/*
 * Reacts to a consent outcome for MainActivity: it logs any error, may call MobileAds.a, and
 * invalidates the options menu when the privacy options status is REQUIRED. The activity's
 * adsInitialized flag is shared state, so MobileAds.a runs at most once per flag, however many
 * results arrive and whichever of the two checks passes. As a popup menu listener, the same object
 * opens the privacy options form through the activity's consentManager.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.MainActivity;

import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.ConsentManager;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.eo0;
import com.google.android.gms.internal.ads.pp1;

import java.util.concurrent.atomic.AtomicBoolean;

/** Initializes ads once consent allows it and refreshes the options menu when privacy options are required. */
public final class ConsentResultHandler implements PopupMenu.OnMenuItemClickListener {
    public final MainActivity activity;

    public ConsentResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    public final void onConsentResult(eo0 error) {
        int i = MainActivity.ZERO_VALUE;
        MainActivity activity = this.activity;
        pp1.f(activity, "this$0");
        // A null error means there is nothing to report; processing continues either way.
        if (error != null) {
            Log.d("MainActivity", error.y + ": " + ((String) error.z));
        }
        ConsentManager consentManager = activity.consentManager;
        if (consentManager == null) {
            pp1.t("googleMobileAdsConsentManager");
            throw null;
        }
        boolean canRequestAds = consentManager.consentInformation.a();
        AtomicBoolean adsInitialized = activity.adsInitialized;
        // getAndSet(true) returns the previous value, so only the first caller to see false makes
        // the call; a second result with a() still true finds the flag already set and skips it.
        if (canRequestAds && !adsInitialized.getAndSet(true)) {
            MobileAds.a(activity);
        }
        ConsentManager consentManager2 = activity.consentManager;
        if (consentManager2 == null) {
            pp1.t("googleMobileAdsConsentManager");
            throw null;
        }
        if (consentManager2.consentInformation.getPrivacyOptionsStatus() == consentrequest.ConsentStatus.REQUIRED) {
            // invalidateOptionsMenu makes the platform rebuild the options menu, so menu code can
            // react to the changed status.
            activity.invalidateOptionsMenu();
        }
        ConsentManager consentManager3 = activity.consentManager;
        if (consentManager3 == null) {
            pp1.t("googleMobileAdsConsentManager");
            throw null;
        } else if (consentManager3.consentInformation.a() && !adsInitialized.getAndSet(true)) {
            MobileAds.a(activity);
        }
    }

    // As the "more" popup's item listener it opens the privacy options form.
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        this.activity.consentManager.showPrivacyOptionsForm(this.activity, new ConsentListener(1, this.activity));
        // Returning true reports the click as handled.
        return true;
    }
}
