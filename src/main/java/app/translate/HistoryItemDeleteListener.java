/*
 * Deletes one saved translation after the user confirms. It cancels the dialog, shows both ad
 * containers again and opens the history adapter. It then looks up the entry at position in
 * AppState.historyItems, removes the translator row with that _id and reloads the list.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.TextHistoryListActivity;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.google.android.gms.internal.ads.pp1;

import java.util.ArrayList;

/** Deletes the history entry at the given position from the database. */
public final class HistoryItemDeleteListener implements DialogInterface.OnClickListener {
    public final TextHistoryListActivity activity;
    /**
     * An index into AppState.historyItems as it stands when the click arrives, so the list must
     * not have been reordered or shrunk since the dialog was created.
     */
    public final int position;

    public HistoryItemDeleteListener(TextHistoryListActivity activity, int i) {
        this.activity = activity;
        this.position = i;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.position;
        int i2 = TextHistoryListActivity.DEFAULT_FLAG;
        TextHistoryListActivity activity = this.activity;
        pp1.f(activity, "this$0");
        pp1.f(dialog, "dialog");
        dialog.cancel();
        View adTopViewContainer = activity.adTopViewContainer;
        if (adTopViewContainer == null) {
            pp1.t("adtopviewcontainer");
            throw null;
        }
        adTopViewContainer.setVisibility(View.VISIBLE);
        View adViewContainer = activity.adViewContainer;
        if (adViewContainer == null) {
            pp1.t("adviewcontainer");
            throw null;
        }
        adViewContainer.setVisibility(View.VISIBLE);
        AdManager adManager = activity.historyAdapter;
        if (adManager == null) {
            pp1.t("adp");
            throw null;
        }
        adManager.open();
        try {
            ArrayList<HistoryItem> arrayList = AppState.historyItems;
            pp1.b(arrayList);
            String str = arrayList.get(i).id;
            pp1.b(str);
            // The stored id is a string; an id of "42" yields the clause "_id=42". Parsing to int
            // first means only a number reaches the SQL text.
            int parseInt = Integer.parseInt(str);
            AdManager adManager2 = activity.historyAdapter;
            if (adManager2 == null) {
                pp1.t("adp");
                throw null;
            }
            SQLiteDatabase database = adManager2.database;
            pp1.b(database);
            database.delete("translator", "_id=" + parseInt, null);
            activity.loadHistoryList();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
