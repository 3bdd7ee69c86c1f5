/*
 * Opens translator.db at schema version 1 for AdManager, which writes history rows into table
 * translator. onCreate runs when the file does not yet exist. onUpgrade runs when the version
 * number is raised: it drops the table and creates it again, so every saved history row is lost.
 */
package app.translate;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** Opens the history database and creates its table translator. */
public final class HistoryDbHelper extends SQLiteOpenHelper {
    public final AdManager adManager;

    public HistoryDbHelper(AdManager adManager, Context context) {
        super(context, "translator.db", null, 1);
        this.adManager = adManager;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE translator (_id INTEGER PRIMARY KEY AUTOINCREMENT, strlang1 TEXT NOT NULL,"
                + " strlang2 TEXT NOT NULL, taglang1 TEXT NOT NULL, taglang2 TEXT NOT NULL, speaklang1 TEXT NOT NULL,"
                + " speaklang2 TEXT NOT NULL, created_at TEXT NOT NULL, fav INTEGER DEFAULT 0 NOT NULL)");
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS translator");
        onCreate(db);
    }
}
