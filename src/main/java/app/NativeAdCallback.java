package app;

import all.language.translator.hub.koreantoturkmentranslator.MainActivity;
import all.language.translator.hub.koreantoturkmentranslator.R;
import all.language.translator.hub.koreantoturkmentranslator.TextHistoryListActivity;

import app.translate.ConsentListener;

import ads.OnNativeAdLoadedListener;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.rn;

import consent.ConsentInformation;
import consent.UserMessagingPlatform;

/**
 * Kind 0 (MainActivity, consent result handler): the consent information is up to date, so the
 * consent form is loaded and shown if required. Kind 1 (exit dialog view, MainActivity): a native
 * ad has loaded and goes into the dialog's placeholder.
 */
public final class NativeAdCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener, OnNativeAdLoadedListener {
    public final Object owner;
    public final int kind;
    public final Object target;

    public NativeAdCallback(Object owner, int kind, Object target) {
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // The owner must be a MainActivity or the cast throws. The form's result goes to
        // ConsentListener kind 0 with target.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired((MainActivity) this.owner, new ConsentListener(0, this.target));
    }

    @Override
    public final void onNativeAdLoaded(rn nativeAd) {
        View root = (View) this.owner;
        MainActivity activity = (MainActivity) this.target;
        // Here owner is the exit dialog's root view and target is the activity whose inflater
        // builds the ad view.
        FrameLayout frameLayout = root.findViewById(R.id.fl_adplaceholder);
        // The view is inflated with no parent and attached to the placeholder below.
        NativeAdView adView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        TextHistoryListActivity.populateNativeAdView(nativeAd, adView);
        // Clearing first keeps only one ad in the placeholder when another load arrives.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
