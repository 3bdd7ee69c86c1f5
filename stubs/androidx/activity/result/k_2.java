// Stand-in for androidx.activity PickVisualMedia (activity 1.6+): PickVisualMediaRequest (a = media type).
package androidx.activity.result;

public final class k_2 {
    public e.b_2 a = e.b_2.a;
}
