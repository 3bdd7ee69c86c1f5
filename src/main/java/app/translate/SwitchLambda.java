package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.CameraTranslateActivity;

import android.content.Intent;

import com.google.android.gms.internal.ads.pp1;

/**
 * Single argument function whose behaviour is picked by intVal, with capturedS as the value it
 * closes over. Values 0 to 3 are separate cases, and any other value is the exception mapping
 * path.
 */
public final class SwitchLambda extends vb.f_2 implements ub.l_2 {

    public final int intVal;
    public final Object capturedS;

    public SwitchLambda(int i, Object obj) {
        super(1);
        this.intVal = i;
        this.capturedS = obj;
    }

    @Override
    public final Object b(Object obj) {
        switch (this.intVal) {
            case 0:
            default:
                Intent intent = (Intent) obj;
                pp1.f(intent, "intent");
                ((CameraTranslateActivity) this.capturedS).intentLauncher.d(intent);
                return kb.g_2.a;
        }
    }
}
