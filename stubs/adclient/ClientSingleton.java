// Stand-in alias: the Mobile Ads client registry (adclient.AdsRegistry) under the name the code also uses for it.
package adclient;

public final class ClientSingleton {
    public static final ClientSingleton instance = new ClientSingleton();
    public final android.support.v4.media.AdClientProvider clientApi = AdsRegistry.instance.clientProvider;
}
