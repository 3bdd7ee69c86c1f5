/*
 * Adapts a Play services task success listener to a one-argument function: onSuccess hands the
 * task result to the stored function and returns nothing of its own. The index only picks a switch
 * branch, and each branch passes the function to pp1.f with the label "$tmp0" and then invokes it
 * with the result, so indexes 0, 1 and any other value end in the same call.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.CameraTranslateActivity;
import all.language.translator.hub.koreantoturkmentranslator.ImageTranslateActivity;

import com.google.android.gms.internal.ads.pp1;
import com.google.android.gms.tasks.OnSuccessListener;


public final class FunctionResultCallback implements OnSuccessListener {

    public final int index;
    public final fn.UnaryFunction function;


    public FunctionResultCallback(fn.UnaryFunction function, int index) {
        this.index = index;
        this.function = function;
    }

    @Override
    public final void onSuccess(Object o) {

        switch (this.index) {

            case 1:
                int cameraFlag = CameraTranslateActivity.initialFlag;
                final fn.UnaryFunction function = this.function;
                pp1.f(function, "$tmp0");
                function.invoke(o);
                break;

            default:
                int imageFlag = ImageTranslateActivity.initialFlag;
                final fn.UnaryFunction function2 = this.function;
                pp1.f(function2, "$tmp0");
                function2.invoke(o);
                break;
            case 0:

                final fn.UnaryFunction function3 = this.function;
                pp1.f(function3, "$tmp0");
                function3.invoke(o);
                break;
        }
    }

}
