// Stand-in for ML Kit text recognition: Text.TextBlock (lines = c).
package recognition;

import java.util.List;

public final class RecognizedBlock {
    public final List<RecognizedLine> lines;
    public final List<RecognizedLine> c;

    public RecognizedBlock(List<RecognizedLine> lines) {
        this.lines = lines;
        this.c = lines;
    }
}
