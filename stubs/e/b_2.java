// Stand-in for androidx.activity PickVisualMedia (activity 1.6+): PickVisualMedia.ImageOnly (a = the instance).
package e;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
