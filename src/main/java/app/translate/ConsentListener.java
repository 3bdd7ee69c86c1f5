/*
 * Routes one consent callback to one of two targets chosen by kind. Kind 0 forwards the result
 * unchanged to a ConsentResultHandler. Any other kind treats the target as MainActivity and shows
 * a non-null result as a short toast; a null result does nothing.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.MainActivity;

import android.widget.Toast;

import com.google.android.gms.internal.ads.eo0;
import com.google.android.gms.internal.ads.pp1;

import consent.ConsentDismissListener;

public final class ConsentListener implements ConsentDismissListener {
    public final int kind;
    public final Object target;

    public ConsentListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void onConsentResult(eo0 eo0) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ConsentResultHandler handler = (ConsentResultHandler) obj;
                pp1.f(handler, "$onConsentGatheringCompleteListener");
                handler.onConsentResult(eo0);
                return;
            default:
                MainActivity mainActivity = (MainActivity) obj;
                int i2 = MainActivity.ZERO_VALUE;
                pp1.f(mainActivity, "this$0");
                if (eo0 != null) {
                    // The toast text is a field of the result cast to String, so a non-string
                    // value there fails with a ClassCastException.
                    Toast.makeText(mainActivity, (String) eo0.z, Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }
}
