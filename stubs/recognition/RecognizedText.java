// Stand-in for ML Kit text recognition: Text (blocks = a).
package recognition;

import java.util.List;

public final class RecognizedText {
    public final List<RecognizedBlock> blocks;
    public final List<RecognizedBlock> a;

    public RecognizedText(List<RecognizedBlock> blocks) {
        this.blocks = blocks;
        this.a = blocks;
    }
}
