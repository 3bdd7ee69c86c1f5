// Stand-in for Google UMP (User Messaging Platform): ConsentInformation.
package consent;

import consentrequest.ConsentStatus;
import consentrequest.RequestOptions;
import consentworker.ConsentWorker;

import com.google.android.gms.internal.ads.eo0;

public final class ConsentInformation {
    public final Object lock = new Object();
    public boolean requestStarted;
    public RequestOptions requestParameters;
    public final ConsentWorker worker = new ConsentWorker(this);
    boolean updated;
    /**
     * Starts NOT_REQUIRED; UMP reports UNKNOWN until a consent-info update completes.
     */
    private ConsentStatus privacyOptionsStatus = ConsentStatus.NOT_REQUIRED;

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(eo0 error);
    }

    /** canRequestAds: true once a consent update has succeeded. */
    public boolean a() {
        // Starts false each launch; UMP also counts consent from an earlier session.
        synchronized (lock) {
            return updated;
        }
    }

    public ConsentStatus b() {
        return getPrivacyOptionsStatus();
    }

    public ConsentStatus getPrivacyOptionsStatus() {
        synchronized (lock) {
            return privacyOptionsStatus;
        }
    }

    /** The stand-in's own setter (tests): what the consent service would report. */
    public void setPrivacyOptionsStatus(ConsentStatus status) {
        synchronized (lock) {
            privacyOptionsStatus = status;
        }
    }

    public void onUpdateSucceeded() {
        synchronized (lock) {
            updated = true;
            requestStarted = false;
        }
    }
}
