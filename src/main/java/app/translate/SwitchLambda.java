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
                Intent intent = (Intent) obj;
                pp1.f(intent, "intent");
                ((CameraTranslateActivity) this.capturedS).intentLauncher.d(intent);
                return kb.g_2.a;
            case 1:
                // When the element is the collection itself, a placeholder string is returned,
                // which avoids endless recursion when a collection contains itself.
                return obj == ((lb.a_2) this.capturedS) ? "(this Collection)" : String.valueOf(obj);
            case 2:
                String line = (String) obj;
                pp1.f(line, "line");
                return StringTrimUtil.concat(new StringBuilder(), (String) this.capturedS, line);
            case 3:
                yb.c_2 range = (yb.c_2) obj;
                pp1.f(range, "it");
                return bc.g_2.r((CharSequence) this.capturedS, range);
            default:
                Throwable throwable = (Throwable) obj;
                ub.l_2 mapper = (ub.l_2) this.capturedS;
                Object obj3 = null;
                // The mapper is applied to the throwable. It is kept only when its message equals
                // the original message or the original's toString. Otherwise the result is null.
                try {
                    Throwable th = (Throwable) mapper.b(throwable);
                    // Keep the mapped exception only if its message matches the original.
                    if (!pp1.a(throwable.getMessage(), th.getMessage())) {
                        if (!pp1.a(th.getMessage(), throwable.toString())) {
                            th = null;
                        }
                    }
                    obj3 = th;
                } catch (Throwable th2) {
                    // A throw from the mapper is wrapped as a failure result by pp1.i.
                    obj3 = pp1.i(th2);
                }
                // A wrapped failure (kb.c_2) comes back as null, so a mapper that throws gives the
                // same result as a rejected mapping.
                return (Throwable) (obj3 instanceof kb.c_2 ? null : obj3);
        }
    }
}
