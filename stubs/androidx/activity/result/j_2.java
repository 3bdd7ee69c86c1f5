// Stand-in for androidx.activity PickVisualMedia (activity 1.6+): PickVisualMediaRequest.Builder (y = media type).
package androidx.activity.result;

public final class j_2 {
    public e.b_2 y = e.b_2.a;

    public j_2(int kind) {
    }
}
