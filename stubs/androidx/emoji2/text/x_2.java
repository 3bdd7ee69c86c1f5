// Stand-in for Firebase Remote Config: FirebaseRemoteConfigSettings (a = fetch timeout s, b = minimum fetch interval s).
package androidx.emoji2.text;

public class x_2 {
    public long a;
    public long b;
    public long fetchTimeout;
    public long minimumFetchInterval;
}
