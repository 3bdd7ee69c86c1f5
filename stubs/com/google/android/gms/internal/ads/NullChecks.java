package com.google.android.gms.internal.ads;

import kotlin.jvm.internal.Intrinsics;

/** Delegate: the Kotlin null-check intrinsics under the names MainActivity calls. */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkParameter(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static void uninitialized(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
