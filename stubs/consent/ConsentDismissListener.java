// Stand-in for Google UMP (User Messaging Platform): ConsentForm.OnConsentFormDismissedListener.
package consent;

import com.google.android.gms.internal.ads.eo0;

public interface ConsentDismissListener {
    void onConsentResult(eo0 error);
}
