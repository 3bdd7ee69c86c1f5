// Stand-in for Google Mobile Ads: RequestConfiguration's publisher privacy personalization state.
package ads;

public enum RequestPriority {
    DEFAULT
}
