package t6;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Delegate: material's Snackbar under the name the screens call it by (f = make, short; g = show). */
public final class l_2 {
    private final Snackbar snackbar;

    private l_2(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static l_2 f(View view, CharSequence text) {
        return new l_2(Snackbar.make(view, text, Snackbar.LENGTH_SHORT));
    }

    public void g() {
        snackbar.show();
    }
}
