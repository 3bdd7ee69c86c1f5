/*
 * Handles the buttons of the history dialogs in TextHistoryListActivity, picking the action by
 * index. Every branch makes adTopViewContainer and adViewContainer visible again and cancels the
 * dialog. Index 0 also opens the activity's historyAdapter, deletes every row of the translator
 * table and reloads the list, while 1 and all other values do nothing more. A null container or
 * adapter field makes the branch call pp1.t with its label and then throw null, so it stops with
 * an exception before any later step.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.TextHistoryListActivity;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.google.android.gms.internal.ads.pp1;

/** Index 0 clears the whole history; other values only close the dialog. */
public final class HistoryDialogClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final TextHistoryListActivity activity;

    public HistoryDialogClickListener(TextHistoryListActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i = this.index;
        TextHistoryListActivity activity = this.activity;
        switch (i) {
            // Confirm path: the database is wiped only in this branch.
            case 0:
                int i2 = TextHistoryListActivity.DEFAULT_FLAG;
                pp1.f(activity, "this$0");
                pp1.f(dialog, "dialog");
                // Here cancelling comes before the containers are shown; the other branches
                // reverse that order.
                dialog.cancel();
                View view = activity.adTopViewContainer;
                if (view == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                view.setVisibility(View.VISIBLE);
                View view2 = activity.adViewContainer;
                if (view2 == null) {
                    pp1.t("adviewcontainer");
                    throw null;
                }
                view2.setVisibility(View.VISIBLE);
                AdManager adManager = activity.historyAdapter;
                if (adManager == null) {
                    pp1.t("adp");
                    throw null;
                }
                // open() is called before the database field is read, and the adapter field is
                // looked up again afterwards rather than reusing the earlier reference.
                adManager.open();
                AdManager adManager2 = activity.historyAdapter;
                if (adManager2 == null) {
                    pp1.t("adp");
                    throw null;
                }
                SQLiteDatabase database = adManager2.database;
                pp1.b(database);
                // Passing null for both the where clause and its arguments deletes all rows of the
                // table, not a filtered subset.
                database.delete("translator", null, null);
                // Only a failure while reloading the list is caught and printed; the deletion has
                // already happened by then, so the rows stay removed even if the list is not
                // refreshed.
                try {
                    activity.loadHistoryList();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Cancel path: index 1 and the default branch perform identical steps.
            case 1:
                int i3 = TextHistoryListActivity.DEFAULT_FLAG;
                pp1.f(activity, "this$0");
                pp1.f(dialog, "dialog");
                View view3 = activity.adTopViewContainer;
                if (view3 == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                view3.setVisibility(View.VISIBLE);
                View view4 = activity.adViewContainer;
                if (view4 == null) {
                    pp1.t("adviewcontainer");
                    throw null;
                }
                view4.setVisibility(View.VISIBLE);
                dialog.cancel();
                return;
            default:
                int i4 = TextHistoryListActivity.DEFAULT_FLAG;
                pp1.f(activity, "this$0");
                pp1.f(dialog, "dialog");
                View view5 = activity.adTopViewContainer;
                if (view5 == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                view5.setVisibility(View.VISIBLE);
                View view6 = activity.adViewContainer;
                if (view6 == null) {
                    pp1.t("adviewcontainer");
                    throw null;
                }
                view6.setVisibility(View.VISIBLE);
                dialog.cancel();
                return;
        }
    }
}
