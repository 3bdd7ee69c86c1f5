// Stand-in for Google UMP (User Messaging Platform): the worker that runs consent-info updates.
package consentworker;

import android.os.Handler;
import android.os.Looper;

import consent.ConsentInformation;

import java.util.concurrent.Executor;

public final class ConsentWorker {
    public final ConsentInformation information;
    public final Executor executor;

    public ConsentWorker(ConsentInformation information) {
        this.information = information;
        this.executor = new Handler(Looper.getMainLooper())::post;
    }
}
