package app.translate;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The history database adapter: opens table translator and saves one translation per row. */
public final class AdManager {
    public final Context context;
    public HistoryDbHelper helper;
    public SQLiteDatabase database;

    public AdManager(Context context) {
        this.context = context;
    }

    // Opens the database for writing into database.
    public final void open() {
        // Each call builds a new helper. The first getWritableDatabase creates the file and the
        // table.
        helper = new HistoryDbHelper(this, context);
        database = helper.getWritableDatabase();
    }

    // The same open step, as the translate screens' handler calls it before saving.
    public final void prepareAd() {
        open();
    }

    // Saves one row; created_at is stamped now, so the list's ORDER BY created_at DESC shows it first.
    public final void saveTranslation(String sourceText, String targetText, String sourceLanguage, String targetLanguage,
            String sourceLanguageCode, String targetLanguageCode) {
        ContentValues values = new ContentValues();
        values.put("strlang1", sourceText);
        values.put("strlang2", targetText);
        values.put("taglang1", sourceLanguage);
        values.put("taglang2", targetLanguage);
        values.put("speaklang1", sourceLanguageCode);
        values.put("speaklang2", targetLanguageCode);
        // This fixed-width text sorts in time order as a plain string. Locale.US keeps ASCII
        // digits whatever the device locale.
        values.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        // open() or prepareAd() must have run first, or database is still null.
        database.insert("translator", null, values);
    }
}
