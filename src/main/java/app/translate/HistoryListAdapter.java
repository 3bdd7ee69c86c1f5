/*
 * Shows history entries in a RecyclerView: onCreateViewHolder inflates one text_history_item row
 * per holder, and onBindViewHolder fills that row's four text views from the HistoryItem at the
 * given position in items.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.pp1;

import java.util.ArrayList;

public final class HistoryListAdapter extends RecyclerView.Adapter<HistoryViewHolder> {

    /**
     * Must be set before the list is shown, since getItemCount calls size() on it directly; its
     * size is the row count.
     */
    public ArrayList<HistoryItem> items;
    public HistoryItemClickListener itemClickListener;

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(HistoryViewHolder viewHolder, int i) {

        HistoryViewHolder holder = (HistoryViewHolder) viewHolder;
        ArrayList<HistoryItem> list = items;

        // The blank first line made by the prefix is dropped and common indentation is removed, so
        // "hello" is shown as "hello"; in multi-line text the smallest indent of the non-blank
        // lines is stripped from each line.
        String trimmedSourceText = kotlin.text.StringsKt.trimIndent("\n            " + list.get(i).sourceText);
        holder.sourceText.setText(trimmedSourceText);

        String targetText = list.get(i).targetText;
        holder.targetText.setText(targetText);

        String languageInfo = list.get(i).sourceLanguage + " --> " + list.get(i).targetLanguage;
        holder.languageText.setText(languageInfo);

        String createdAt = list.get(i).createdAt;
        holder.createdAtText.setText(createdAt);
    }

    @Override
    public final HistoryViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        pp1.f(recyclerView, "parent");
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.text_history_item, recyclerView, false);
        pp1.d(inflate, "inflate(...)");
        return new HistoryViewHolder(this, inflate);
    }
}
