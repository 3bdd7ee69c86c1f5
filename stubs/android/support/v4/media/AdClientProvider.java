// Stand-in for Google Mobile Ads: the client provider the native ad loader builder is created from.
package android.support.v4.media;

public class AdClientProvider {
}
