// Stand-in for Google UMP (User Messaging Platform): the consent-info update task (requestConsentInfoUpdate).
package worker;

import android.app.Activity;

import consent.ConsentInformation;
import consentrequest.RequestOptions;
import consentworker.ConsentWorker;

public final class ConsentInitTask implements Runnable {
    public final ConsentWorker worker;
    public final Activity activity;
    public final RequestOptions params;
    public final ConsentInformation.OnConsentInfoUpdateSuccessListener success;
    public final ConsentInformation.OnConsentInfoUpdateFailureListener failure;

    public ConsentInitTask(ConsentWorker worker, Activity activity, RequestOptions params,
            ConsentInformation.OnConsentInfoUpdateSuccessListener success,
            ConsentInformation.OnConsentInfoUpdateFailureListener failure, int kind, int unused) {
        this.worker = worker;
        this.activity = activity;
        this.params = params;
        this.success = success;
        this.failure = failure;
    }

    /** Runs on the worker's executor (the main thread): the update succeeds. */
    @Override
    public void run() {
        worker.information.onUpdateSucceeded();
        success.onConsentInfoUpdateSuccess();
    }
}
