/*
 * Thin static wrappers over the platform back-dispatch API: one registers a callback at a fixed
 * priority, and the other casts an object to the callback type.
 */
package app.translate;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCompat {
    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback callback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1_000_000, callback);
    }

    public static OnBackInvokedCallback asBackCallback(Object object) {
        return (OnBackInvokedCallback) object;
    }
}
