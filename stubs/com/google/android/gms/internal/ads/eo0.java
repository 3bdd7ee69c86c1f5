// Stand-in for Google UMP (User Messaging Platform): FormError (y = error code, z = message).
package com.google.android.gms.internal.ads;

public final class eo0 {
    public final int y;
    public final String z;

    public eo0(int errorCode, String message) {
        this.y = errorCode;
        this.z = message;
    }
}
