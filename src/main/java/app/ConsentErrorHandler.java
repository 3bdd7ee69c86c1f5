package app;

import app.translate.ConsentResultHandler;

import com.google.android.gms.internal.ads.eo0;

import consent.ConsentInformation;

/** Failure listener of the consent information update: the error ends consent gathering. The kind does not change the result. */
public final class ConsentErrorHandler implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final int kind;
    public final ConsentResultHandler handler;

    public ConsentErrorHandler(int kind, ConsentResultHandler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void onConsentInfoUpdateFailure(eo0 error) {
        // The kind field is never read, so every kind ends consent gathering with the update error
        // the same way.
        this.handler.onConsentResult(error);
    }
}
