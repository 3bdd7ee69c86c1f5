// Stand-in alias: the Mobile Ads client provider (AdClientProvider) under the name the code also uses for it;
// the one provider is of this class.
package android.support.v4.media;

public class b_2 extends AdClientProvider {
}
