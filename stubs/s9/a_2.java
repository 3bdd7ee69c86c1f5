// Stand-in for ML Kit text recognition: TextRecognizerOptions (c = DEFAULT, Latin script).
package s9;

public final class a_2 {
    public static final a_2 c = new a_2();

    private a_2() {
    }
}
