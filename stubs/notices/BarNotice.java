package notices;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** Delegate: material's Snackbar.make, short, under the name the screens call it by. */
public final class BarNotice {
    private BarNotice() {
    }

    public static Snackbar make(View view, CharSequence text) {
        return Snackbar.make(view, text, Snackbar.LENGTH_SHORT);
    }
}
