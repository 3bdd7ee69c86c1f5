package app.translate;

/** One chat bubble: the user's own message or its translation. */
public final class ChatMessage {
    public final String text;
    /**
     * True marks the user's own text; false marks its translation.
     */
    public final boolean isMine;

    public ChatMessage(String text, boolean isMine) {
        this.text = text;
        this.isMine = isMine;
    }
}
