package com.google.android.gms.internal.ads;

import kotlin.jvm.internal.Intrinsics;

/** Delegate: the Kotlin null-check intrinsics under the short name the compiled code calls. */
public final class pp1 {
    private pp1() {
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(Object value, String parameter) {
        Intrinsics.checkNotNullParameter(value, parameter);
    }

    public static int g(int a, int b) {
        return Intrinsics.compare(a, b);
    }

    public static void t(String property) {
        Intrinsics.throwUninitializedPropertyAccessException(property);
    }
}
