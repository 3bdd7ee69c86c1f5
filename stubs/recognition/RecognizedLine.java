// Stand-in for ML Kit text recognition: Text.Line (text = a).
package recognition;

public final class RecognizedLine {
    public final String text;
    public final String a;

    public RecognizedLine(String text) {
        this.text = text;
        this.a = text;
    }
}
