// Stand-in alias: the Mobile Ads client registry (adclient.AdsRegistry) under the name the code also uses for it.
package adclient;

public final class ClientRegistry {
    public static final ClientRegistry current = new ClientRegistry();
    public final android.support.v4.media.b_2 factory = (android.support.v4.media.b_2) AdsRegistry.instance.clientProvider;
}
