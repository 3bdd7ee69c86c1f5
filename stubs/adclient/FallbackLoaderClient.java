// Stand-in alias: the Mobile Ads fallback loader settings (adclient.AdLoaderParams) under the name the code also uses for it.
package adclient;

public class FallbackLoaderClient extends AdLoaderParams {
}
