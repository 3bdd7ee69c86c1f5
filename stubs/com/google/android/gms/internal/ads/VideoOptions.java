// Stand-in for Google UMP (User Messaging Platform): ConsentDebugSettings (under the name the code uses).
package com.google.android.gms.internal.ads;

public final class VideoOptions {
    public boolean testDevice;
    public int geography;

    public VideoOptions(int kind, int unused) {
    }
}
