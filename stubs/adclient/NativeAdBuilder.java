// Stand-in for Google Mobile Ads: the native ad loader builder (listener, then build).
package adclient;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.si;

public class NativeAdBuilder {
    public final Context context;
    public final String adUnitId;
    public si listener;

    public NativeAdBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void addNativeAdListener(si listener) throws RemoteException {
        this.listener = listener;
    }

    public void addListener(si listener) throws RemoteException {
        addNativeAdListener(listener);
    }

    public AdLoaderWrapper build() throws RemoteException {
        return new AdLoaderWrapper(new AdLoaderParams(context, adUnitId, listener == null ? null : listener.listener));
    }

    public AdLoaderWrapper buildAdLoader() throws RemoteException {
        return build();
    }
}
