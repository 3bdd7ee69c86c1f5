// Stand-in for Google Mobile Ads: the client's remote interface that takes a request configuration.
package adclient;

import android.os.RemoteException;

public interface AdsRemoteInterface {
    void setRequestConfiguration(RequestConfigParcel parcel) throws RemoteException;
}
