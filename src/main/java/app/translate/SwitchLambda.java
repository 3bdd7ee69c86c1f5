/*
 * Wraps a one-argument Kotlin function that casts its argument to Intent and launches it through
 * the captured CameraTranslateActivity's intentLauncher, returning Unit.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.CameraTranslateActivity;

import android.content.Intent;

import com.google.android.gms.internal.ads.pp1;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SwitchLambda extends Lambda implements Function1 {

    public final int intVal;
    public final Object capturedS;

    /**
     * super(1) declares an arity of one, matching Function1.
     */
    public SwitchLambda(int i, Object obj) {
        super(1);
        this.intVal = i;
        this.capturedS = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // case 0 and default share one body, so every intVal launches the intent.
        switch (this.intVal) {
            case 0:
            default:
                Intent intent = (Intent) obj;
                pp1.f(intent, "intent");
                ((CameraTranslateActivity) this.capturedS).intentLauncher.launch(intent);
                return Unit.INSTANCE;
        }
    }
}
