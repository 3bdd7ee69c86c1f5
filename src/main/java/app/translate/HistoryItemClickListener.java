package app.translate;

/** Marks the screen that receives the history rows' clicks (TextHistoryListActivity). */
public interface HistoryItemClickListener {
}
