/*
 * Routes translation results and dialog button events from a Message to the screen that asked for
 * them. The kind chosen at construction picks one of seven branches: kinds 0, 1, 3 and 5 drive
 * single-result screens (camera, image, text, voice), kinds 2 and 4 drive chat screens, and kind 6
 * forwards dialog button codes. For kinds 0 to 5, message.what 0 reads the result from the shared
 * static AppState.translatedText, and 1 shows only the language_not string resource; other codes
 * are ignored. On a non-empty result, single-result screens hide the progress bar, show the text,
 * call prepareAd, save the trimmed pair and close the helper's database, in that order. Chat
 * screens instead append a ChatMessage and scroll to it.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.CameraTranslateActivity;
import all.language.translator.hub.koreantoturkmentranslator.ImageTranslateActivity;
import all.language.translator.hub.koreantoturkmentranslator.R;
import all.language.translator.hub.koreantoturkmentranslator.TextChatTranslateActivity;
import all.language.translator.hub.koreantoturkmentranslator.TextTranslateActivity;
import all.language.translator.hub.koreantoturkmentranslator.VoiceChatTranslateActivity;
import all.language.translator.hub.koreantoturkmentranslator.VoiceTranslateActivity;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteOpenHelper;
import android.media.MediaCodec;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.gc1;
import com.google.android.gms.internal.ads.pp1;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;

/**
 * target is cast on every use according to kind, so the pair given to the constructor must match,
 * for example kind 3 with a TextTranslateActivity; otherwise the first cast throws
 * ClassCastException when a message arrives.
 */
public final class MessageHandler extends Handler {
    /**
     * Branch selector fixed at construction: 0 camera, 1 image, 2 text chat, 3 text, 4 voice chat,
     * 5 voice, 6 dialog buttons. Any other value makes handleMessage do nothing, since the switch
     * has no default.
     */
    public final int kind;
    /**
     * For kinds 0 to 5 this is the activity itself; for kind 6 it is a WeakReference to the
     * dialog.
     */
    public final Object target;

    /**
     * Binds the handler to the given looper, so handleMessage runs on that looper's thread;
     * because the branches touch the activity's views, this must be the looper of the thread that
     * owns those views.
     */
    public MessageHandler(Object target, Looper looper, int kind) {
        super(looper);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Null checks on activity fields follow one pattern: when the field is null, its name is
     * passed to pp1.t and the branch ends with throw null, so no later step of that branch runs.
     */
    @Override
    public final void handleMessage(Message message) {
        switch (this.kind) {
            case 0: {
                // pp1.f is called with the message and its parameter name before what is read;
                // kind 6 skips this step.
                pp1.f(message, "message");
                // Kinds 0 to 5 read only what; arg1, arg2 and obj are unused, because the result
                // comes through AppState rather than through the message.
                int what = message.what;
                if (what == 0) {
                    // Hidden first on the success code, before the translation is checked, so the
                    // spinner disappears whether or not text came back.
                    View progressBar = ((CameraTranslateActivity) target).progressBar;
                    if (progressBar == null) {
                        pp1.t("progressBar");
                        throw null;
                    }
                    // 8 is View.GONE, so the bar is removed from the layout, not just made
                    // invisible.
                    progressBar.setVisibility(8);
                    // TextUtils.isEmpty is true for null as well as for a zero-length string, so
                    // both fall through to the language_not message below, and nothing is saved.
                    if (!TextUtils.isEmpty(AppState.translatedText)) {
                        TextView targetText = ((CameraTranslateActivity) target).targetText;
                        if (targetText == null) {
                            pp1.t("targettext");
                            throw null;
                        }
                        // AppState.translatedText is static and shared by every screen. It is read
                        // at delivery time, so a write made before this message runs is what gets
                        // shown.
                        targetText.setText(AppState.translatedText);
                        AdManager adManager = ((CameraTranslateActivity) target).adHelper;
                        if (adManager == null) {
                            pp1.t("adp");
                            throw null;
                        }
                        // prepareAd runs before the save and the database close below; all three
                        // calls go through the same adHelper field, and each read is null-checked
                        // separately.
                        adManager.prepareAd();
                        CameraTranslateActivity activity = (CameraTranslateActivity) target;
                        AdManager savingAdManager = activity.adHelper;
                        if (savingAdManager == null) {
                            pp1.t("adp");
                            throw null;
                        }
                        // The source is read from the EditText at delivery time, so edits made
                        // while the request ran are what get saved.
                        EditText sourceText = activity.sourceText;
                        if (sourceText == null) {
                            pp1.t("sourcetext");
                            throw null;
                        }
                        // Trims characters up to ' ' from both ends of the source and the translation
                        String source = sourceText.getText().toString();
                        // The loop first advances sourceStart past trimmable characters, then,
                        // once a kept one is found, walks sourceEnd back. For a 5-character text
                        // whose indices 0, 1 and 4 are trimmable, start stops at 2, end drops from
                        // 4 to 3 and the loop breaks, giving start 2 and end 3. An empty text
                        // gives start 0 and end -1 without entering the loop. An all-trimmable
                        // text of length n ends with start n and end n-1.
                        int sourceEnd = source.length() - 1;
                        int sourceStart = 0;
                        boolean sourceStartFound = false;
                        while (sourceStart <= sourceEnd) {
                            // A character counts as trimmable when pp1.g of it and 32 is at most
                            // 0. The same index expression reads from the front until the first
                            // kept character, and from the back afterwards.
                            boolean isWhitespace = pp1.g(source.charAt(!sourceStartFound ? sourceStart : sourceEnd), 32) <= 0;
                            if (!sourceStartFound) {
                                if (!isWhitespace) {
                                    sourceStartFound = true;
                                } else {
                                    sourceStart++;
                                }
                            } else if (!isWhitespace) {
                                break;
                            } else {
                                sourceEnd--;
                            }
                        }
                        // Receives end, the constant 1, the text and start, in that order. In the
                        // empty and all-trimmable cases, end is one below start.
                        String trimmedSource = StringTrimUtil.substringBetween(sourceEnd, 1, source, sourceStart);
                        String translated = AppState.translatedText;
                        // Same two-phase scan for the translation. translatedText is non-empty
                        // here, so length() - 1 is at least 0 and the loop runs at least once.
                        int translatedEnd = translated.length() - 1;
                        int translatedStart = 0;
                        boolean translatedStartFound = false;
                        while (translatedStart <= translatedEnd) {
                            boolean isWhitespace = pp1.g(translated.charAt(!translatedStartFound ? translatedStart : translatedEnd), 32) <= 0;
                            if (!translatedStartFound) {
                                if (!isWhitespace) {
                                    translatedStartFound = true;
                                } else {
                                    translatedStart++;
                                }
                            } else if (!isWhitespace) {
                                break;
                            } else {
                                translatedEnd--;
                            }
                        }
                        // Stores the trimmed source and translation together with the four shared
                        // language fields from AppState. Like translatedText, these are read at
                        // delivery time.
                        savingAdManager.saveTranslation(trimmedSource, StringTrimUtil.substringBetween(translatedEnd, 1, translated, translatedStart), AppState.sourceLanguage, AppState.targetLanguage, AppState.sourceLanguageCode, AppState.targetLanguageCode);
                        AdManager closingAdManager = ((CameraTranslateActivity) target).adHelper;
                        if (closingAdManager == null) {
                            pp1.t("adp");
                            throw null;
                        }
                        // The database is taken from the same AdManager that saved the pair, and
                        // is closed only after saveTranslation returns; pp1.b is applied to it
                        // first.
                        SQLiteDatabase database = closingAdManager.database;
                        pp1.b(database);
                        database.close();
                        return;
                    }
                    // Success code with empty text: the progress bar is already gone, the
                    // language_not resource replaces the output, and there is no save or close.
                    CameraTranslateActivity activity = (CameraTranslateActivity) target;
                    TextView targetText = activity.targetText;
                    if (targetText == null) {
                        pp1.t("targettext");
                        throw null;
                    }
                    targetText.setText(activity.getResources().getString(R.string.language_not));
                    return;
                }
                // Codes other than 0 and 1 leave the screen untouched, including the progress bar.
                if (what != 1) {
                    return;
                }
                // Failure code: same outcome as an empty translation, hiding the bar and showing
                // language_not.
                View progressBar = ((CameraTranslateActivity) target).progressBar;
                if (progressBar == null) {
                    pp1.t("progressBar");
                    throw null;
                }
                progressBar.setVisibility(8);
                CameraTranslateActivity activity = (CameraTranslateActivity) target;
                TextView targetText = activity.targetText;
                if (targetText == null) {
                    pp1.t("targettext");
                    throw null;
                }
                targetText.setText(activity.getResources().getString(R.string.language_not));
                return;
            }
            // Image screen: the same steps as kind 0, but the fields are named targettext,
            // sourcetext and translationHelper.
            case 1: {
                pp1.f(message, "message");
                int what = message.what;
                if (what == 0) {
                    View progressBar = ((ImageTranslateActivity) target).progressBar;
                    if (progressBar == null) {
                        pp1.t("progressBar");
                        throw null;
                    }
                    progressBar.setVisibility(8);
                    if (!TextUtils.isEmpty(AppState.translatedText)) {
                        TextView targetText = ((ImageTranslateActivity) target).targettext;
                        if (targetText == null) {
                            pp1.t("targettext");
                            throw null;
                        }
                        targetText.setText(AppState.translatedText);
                        // translationHelper takes the place of kind 0's adHelper; it is read three
                        // times and null-checked each time.
                        AdManager adManager = ((ImageTranslateActivity) target).translationHelper;
                        if (adManager == null) {
                            pp1.t("adp");
                            throw null;
                        }
                        adManager.prepareAd();
                        ImageTranslateActivity activity = (ImageTranslateActivity) target;
                        AdManager savingAdManager = activity.translationHelper;
                        if (savingAdManager == null) {
                            pp1.t("adp");
                            throw null;
                        }
                        // Read at delivery time, as in kind 0.
                        EditText sourceText = activity.sourcetext;
                        if (sourceText == null) {
                            pp1.t("sourcetext");
                            throw null;
                        }
                        // Trims characters up to ' ' from both ends of the source and the translation
                        String source = sourceText.getText().toString();
                        // Same trim scan as kind 0, applied to sourcetext.
                        int sourceEnd = source.length() - 1;
                        int sourceStart = 0;
                        boolean sourceStartFound = false;
                        while (sourceStart <= sourceEnd) {
                            boolean isWhitespace = pp1.g(source.charAt(!sourceStartFound ? sourceStart : sourceEnd), 32) <= 0;
                            if (!sourceStartFound) {
                                if (!isWhitespace) {
                                    sourceStartFound = true;
                                } else {
                                    sourceStart++;
                                }
                            } else if (!isWhitespace) {
                                break;
                            } else {
                                sourceEnd--;
                            }
                        }
                        String trimmedSource = StringTrimUtil.substringBetween(sourceEnd, 1, source, sourceStart);
                        String translated = AppState.translatedText;
                        int translatedEnd = translated.length() - 1;
                        int translatedStart = 0;
                        boolean translatedStartFound = false;
                        while (translatedStart <= translatedEnd) {
                            boolean isWhitespace = pp1.g(translated.charAt(!translatedStartFound ? translatedStart : translatedEnd), 32) <= 0;
                            if (!translatedStartFound) {
                                if (!isWhitespace) {
                                    translatedStartFound = true;
                                } else {
                                    translatedStart++;
                                }
                            } else if (!isWhitespace) {
                                break;
                            } else {
                                translatedEnd--;
                            }
                        }
                        // Saves with the same AppState language fields as every other
                        // single-result kind.
                        savingAdManager.saveTranslation(trimmedSource, StringTrimUtil.substringBetween(translatedEnd, 1, translated, translatedStart), AppState.sourceLanguage, AppState.targetLanguage, AppState.sourceLanguageCode, AppState.targetLanguageCode);
                        AdManager closingAdManager = ((ImageTranslateActivity) target).translationHelper;
                        if (closingAdManager == null) {
                            pp1.t("adp");
                            throw null;
                        }
                        SQLiteDatabase database = closingAdManager.database;
                        pp1.b(database);
                        // Closed after the save, as in kind 0.
                        database.close();
                        return;
                    }
                    // Empty result on the image screen: language_not text, no save.
                    ImageTranslateActivity activity = (ImageTranslateActivity) target;
                    TextView targetText = activity.targettext;
                    if (targetText == null) {
                        pp1.t("targettext");
                        throw null;
                    }
                    targetText.setText(activity.getResources().getString(R.string.language_not));
                    return;
                }
                if (what != 1) {
                    return;
                }
                // Failure code on the image screen.
                View progressBar = ((ImageTranslateActivity) target).progressBar;
                if (progressBar == null) {
                    pp1.t("progressBar");
                    throw null;
                }
                progressBar.setVisibility(8);
                ImageTranslateActivity activity = (ImageTranslateActivity) target;
                TextView targetText = activity.targettext;
                if (targetText == null) {
                    pp1.t("targettext");
                    throw null;
                }
                targetText.setText(activity.getResources().getString(R.string.language_not));
                return;
            }
            // This branch touches no progress bar. Codes 0 and 1 each append one ChatMessage to
            // chatAdapter and scroll to the end; nothing is saved or closed.
            case 2: {
                pp1.f(message, "message");
                int what = message.what;
                if (what == 0) {
                    if (!TextUtils.isEmpty(AppState.translatedText)) {
                        String translated = AppState.translatedText;
                        // chatAdapter is checked with pp1.b rather than with the named-field
                        // pattern used for the views.
                        MessageAdapter adapter = ((TextChatTranslateActivity) target).chatAdapter;
                        pp1.b(adapter);
                        // Translations and fallback messages are both built with false as the
                        // second argument.
                        adapter.addMessage(new ChatMessage(translated, false));
                        TextChatTranslateActivity activity = (TextChatTranslateActivity) target;
                        RecyclerView recyclerView = activity.recyclerView;
                        if (recyclerView == null) {
                            pp1.t("recyclerView");
                            throw null;
                        }
                        MessageAdapter scrollAdapter = activity.chatAdapter;
                        pp1.b(scrollAdapter);
                        // The count is read after addMessage. For example, if three items are
                        // present afterwards, position 2, the last one, is shown.
                        recyclerView.scrollToPosition(scrollAdapter.getItemCount() - 1);
                        return;
                    }
                    // Empty text: the language_not string is fetched, passed to pp1.d along with
                    // "getString(...)", and posted as a chat entry in place of the translation.
                    String string = ((TextChatTranslateActivity) target).getResources().getString(R.string.language_not);
                    pp1.d(string, "getString(...)");
                    ChatMessage chatMessage = new ChatMessage(string, false);
                    MessageAdapter adapter = ((TextChatTranslateActivity) target).chatAdapter;
                    pp1.b(adapter);
                    adapter.addMessage(chatMessage);
                    TextChatTranslateActivity activity = (TextChatTranslateActivity) target;
                    RecyclerView recyclerView = activity.recyclerView;
                    if (recyclerView == null) {
                        pp1.t("recyclerView");
                        throw null;
                    }
                    MessageAdapter scrollAdapter = activity.chatAdapter;
                    pp1.b(scrollAdapter);
                    recyclerView.scrollToPosition(scrollAdapter.getItemCount() - 1);
                    return;
                }
                if (what != 1) {
                    return;
                }
                // Failure code: same chat entry as an empty result.
                String string = ((TextChatTranslateActivity) target).getResources().getString(R.string.language_not);
                pp1.d(string, "getString(...)");
                ChatMessage chatMessage = new ChatMessage(string, false);
                MessageAdapter adapter = ((TextChatTranslateActivity) target).chatAdapter;
                pp1.b(adapter);
                adapter.addMessage(chatMessage);
                TextChatTranslateActivity activity = (TextChatTranslateActivity) target;
                RecyclerView recyclerView = activity.recyclerView;
                if (recyclerView == null) {
                    pp1.t("recyclerView");
                    throw null;
                }
                MessageAdapter scrollAdapter = activity.chatAdapter;
                pp1.b(scrollAdapter);
                recyclerView.scrollToPosition(scrollAdapter.getItemCount() - 1);
                return;
            }
            // Text screen: the same steps as kind 0, with fields mProgressBar, mTargetText,
            // mSourceText and adManager.
            case 3: {
                pp1.f(message, "message");
                int what = message.what;
                if (what == 0) {
                    View progressBar = ((TextTranslateActivity) target).mProgressBar;
                    if (progressBar == null) {
                        pp1.t("progressBar");
                        throw null;
                    }
                    progressBar.setVisibility(8);
                    if (!TextUtils.isEmpty(AppState.translatedText)) {
                        TextView targetText = ((TextTranslateActivity) target).mTargetText;
                        if (targetText == null) {
                            pp1.t("targettext");
                            throw null;
                        }
                        targetText.setText(AppState.translatedText);
                        AdManager adManager = ((TextTranslateActivity) target).adManager;
                        if (adManager == null) {
                            pp1.t("adp");
                            throw null;
                        }
                        adManager.prepareAd();
                        TextTranslateActivity activity = (TextTranslateActivity) target;
                        AdManager savingAdManager = activity.adManager;
                        if (savingAdManager == null) {
                            pp1.t("adp");
                            throw null;
                        }
                        EditText sourceText = activity.mSourceText;
                        if (sourceText == null) {
                            pp1.t("sourcetext");
                            throw null;
                        }
                        // Trims characters up to ' ' from both ends of the source and the translation
                        String source = sourceText.getText().toString();
                        // Same trim scan, over mSourceText.
                        int sourceEnd = source.length() - 1;
                        int sourceStart = 0;
                        boolean sourceStartFound = false;
                        while (sourceStart <= sourceEnd) {
                            boolean isWhitespace = pp1.g(source.charAt(!sourceStartFound ? sourceStart : sourceEnd), 32) <= 0;
                            if (!sourceStartFound) {
                                if (!isWhitespace) {
                                    sourceStartFound = true;
                                } else {
                                    sourceStart++;
                                }
                            } else if (!isWhitespace) {
                                break;
                            } else {
                                sourceEnd--;
                            }
                        }
                        String trimmedSource = StringTrimUtil.substringBetween(sourceEnd, 1, source, sourceStart);
                        String translated = AppState.translatedText;
                        int translatedEnd = translated.length() - 1;
                        int translatedStart = 0;
                        boolean translatedStartFound = false;
                        while (translatedStart <= translatedEnd) {
                            boolean isWhitespace = pp1.g(translated.charAt(!translatedStartFound ? translatedStart : translatedEnd), 32) <= 0;
                            if (!translatedStartFound) {
                                if (!isWhitespace) {
                                    translatedStartFound = true;
                                } else {
                                    translatedStart++;
                                }
                            } else if (!isWhitespace) {
                                break;
                            } else {
                                translatedEnd--;
                            }
                        }
                        // Saves the trimmed text pair and the AppState languages.
                        savingAdManager.saveTranslation(trimmedSource, StringTrimUtil.substringBetween(translatedEnd, 1, translated, translatedStart), AppState.sourceLanguage, AppState.targetLanguage, AppState.sourceLanguageCode, AppState.targetLanguageCode);
                        AdManager closingAdManager = ((TextTranslateActivity) target).adManager;
                        if (closingAdManager == null) {
                            pp1.t("adp");
                            throw null;
                        }
                        SQLiteDatabase database = closingAdManager.database;
                        pp1.b(database);
                        // Closed only after the save has returned.
                        database.close();
                        return;
                    }
                    // Empty result on the text screen.
                    TextTranslateActivity activity = (TextTranslateActivity) target;
                    TextView targetText = activity.mTargetText;
                    if (targetText == null) {
                        pp1.t("targettext");
                        throw null;
                    }
                    targetText.setText(activity.getResources().getString(R.string.language_not));
                    return;
                }
                if (what != 1) {
                    return;
                }
                // Failure code on the text screen.
                View progressBar = ((TextTranslateActivity) target).mProgressBar;
                if (progressBar == null) {
                    pp1.t("progressBar");
                    throw null;
                }
                progressBar.setVisibility(8);
                TextTranslateActivity activity = (TextTranslateActivity) target;
                TextView targetText = activity.mTargetText;
                if (targetText == null) {
                    pp1.t("targettext");
                    throw null;
                }
                targetText.setText(activity.getResources().getString(R.string.language_not));
                return;
            }
            // Voice chat: same as kind 2, with the adapter field named adapter.
            case 4: {
                pp1.f(message, "message");
                int what = message.what;
                if (what == 0) {
                    if (!TextUtils.isEmpty(AppState.translatedText)) {
                        String translated = AppState.translatedText;
                        MessageAdapter adapter = ((VoiceChatTranslateActivity) target).adapter;
                        pp1.b(adapter);
                        adapter.addMessage(new ChatMessage(translated, false));
                        VoiceChatTranslateActivity activity = (VoiceChatTranslateActivity) target;
                        RecyclerView recyclerView = activity.recyclerView;
                        if (recyclerView == null) {
                            pp1.t("recyclerView");
                            throw null;
                        }
                        MessageAdapter scrollAdapter = activity.adapter;
                        pp1.b(scrollAdapter);
                        // Scrolls after appending, as in kind 2.
                        recyclerView.scrollToPosition(scrollAdapter.getItemCount() - 1);
                        return;
                    }
                    String string = ((VoiceChatTranslateActivity) target).getResources().getString(R.string.language_not);
                    pp1.d(string, "getString(...)");
                    ChatMessage chatMessage = new ChatMessage(string, false);
                    MessageAdapter adapter = ((VoiceChatTranslateActivity) target).adapter;
                    pp1.b(adapter);
                    adapter.addMessage(chatMessage);
                    VoiceChatTranslateActivity activity = (VoiceChatTranslateActivity) target;
                    RecyclerView recyclerView = activity.recyclerView;
                    if (recyclerView == null) {
                        pp1.t("recyclerView");
                        throw null;
                    }
                    MessageAdapter scrollAdapter = activity.adapter;
                    pp1.b(scrollAdapter);
                    recyclerView.scrollToPosition(scrollAdapter.getItemCount() - 1);
                    return;
                }
                if (what != 1) {
                    return;
                }
                // Failure code posts the language_not entry.
                String string = ((VoiceChatTranslateActivity) target).getResources().getString(R.string.language_not);
                pp1.d(string, "getString(...)");
                ChatMessage chatMessage = new ChatMessage(string, false);
                MessageAdapter adapter = ((VoiceChatTranslateActivity) target).adapter;
                pp1.b(adapter);
                adapter.addMessage(chatMessage);
                VoiceChatTranslateActivity activity = (VoiceChatTranslateActivity) target;
                RecyclerView recyclerView = activity.recyclerView;
                if (recyclerView == null) {
                    pp1.t("recyclerView");
                    throw null;
                }
                MessageAdapter scrollAdapter = activity.adapter;
                pp1.b(scrollAdapter);
                recyclerView.scrollToPosition(scrollAdapter.getItemCount() - 1);
                return;
            }
            // Voice screen: the checks are ordered differently, handling code 1 first and then
            // code 0, but each code has the same outcome as in kind 0.
            case 5: {
                pp1.f(message, "message");
                int what = message.what;
                if (what != 0) {
                    // Any code other than 0 or 1 returns here without touching the view.
                    if (what != 1) {
                        return;
                    }
                    // Failure: bar hidden, language_not shown.
                    View progressBar = ((VoiceTranslateActivity) target).progressBar;
                    if (progressBar == null) {
                        pp1.t("progressBar");
                        throw null;
                    }
                    progressBar.setVisibility(8);
                    VoiceTranslateActivity activity = (VoiceTranslateActivity) target;
                    TextView targetText = activity.targetText;
                    if (targetText == null) {
                        pp1.t("targettext");
                        throw null;
                    }
                    targetText.setText(activity.getResources().getString(R.string.language_not));
                    return;
                }
                // Code 0: the bar is hidden before the empty check, as in the other single-result
                // kinds.
                View progressBar = ((VoiceTranslateActivity) target).progressBar;
                if (progressBar == null) {
                    pp1.t("progressBar");
                    throw null;
                }
                progressBar.setVisibility(8);
                if (!TextUtils.isEmpty(AppState.translatedText)) {
                    TextView targetText = ((VoiceTranslateActivity) target).targetText;
                    if (targetText == null) {
                        pp1.t("targettext");
                        throw null;
                    }
                    targetText.setText(AppState.translatedText);
                    AdManager adManager = ((VoiceTranslateActivity) target).adHelper;
                    if (adManager == null) {
                        pp1.t("adp");
                        throw null;
                    }
                    adManager.prepareAd();
                    VoiceTranslateActivity activity = (VoiceTranslateActivity) target;
                    AdManager savingAdManager = activity.adHelper;
                    if (savingAdManager == null) {
                        pp1.t("adp");
                        throw null;
                    }
                    // Read at delivery time, as in kind 0.
                    EditText sourceText = activity.sourceText;
                    if (sourceText == null) {
                        pp1.t("sourcetext");
                        throw null;
                    }
                    // Trims characters up to ' ' from both ends of the source and the translation
                    String source = sourceText.getText().toString();
                    // Same trim scan, over the voice screen's sourceText.
                    int sourceEnd = source.length() - 1;
                    int sourceStart = 0;
                    boolean sourceStartFound = false;
                    while (sourceStart <= sourceEnd) {
                        boolean isWhitespace = pp1.g(source.charAt(!sourceStartFound ? sourceStart : sourceEnd), 32) <= 0;
                        if (!sourceStartFound) {
                            if (!isWhitespace) {
                                sourceStartFound = true;
                            } else {
                                sourceStart++;
                            }
                        } else if (!isWhitespace) {
                            break;
                        } else {
                            sourceEnd--;
                        }
                    }
                    String trimmedSource = StringTrimUtil.substringBetween(sourceEnd, 1, source, sourceStart);
                    String translated = AppState.translatedText;
                    int translatedEnd = translated.length() - 1;
                    int translatedStart = 0;
                    boolean translatedStartFound = false;
                    while (translatedStart <= translatedEnd) {
                        boolean isWhitespace = pp1.g(translated.charAt(!translatedStartFound ? translatedStart : translatedEnd), 32) <= 0;
                        if (!translatedStartFound) {
                            if (!isWhitespace) {
                                translatedStartFound = true;
                            } else {
                                translatedStart++;
                            }
                        } else if (!isWhitespace) {
                            break;
                        } else {
                            translatedEnd--;
                        }
                    }
                    // Stores the trimmed pair with the AppState languages.
                    savingAdManager.saveTranslation(trimmedSource, StringTrimUtil.substringBetween(translatedEnd, 1, translated, translatedStart), AppState.sourceLanguage, AppState.targetLanguage, AppState.sourceLanguageCode, AppState.targetLanguageCode);
                    AdManager closingAdManager = ((VoiceTranslateActivity) target).adHelper;
                    if (closingAdManager == null) {
                        pp1.t("adp");
                        throw null;
                    }
                    SQLiteDatabase database = closingAdManager.database;
                    pp1.b(database);
                    // Database closed last.
                    database.close();
                    return;
                }
                // Empty result: language_not shown, nothing saved.
                VoiceTranslateActivity activity = (VoiceTranslateActivity) target;
                TextView targetText = activity.targetText;
                if (targetText == null) {
                    pp1.t("targettext");
                    throw null;
                }
                targetText.setText(activity.getResources().getString(R.string.language_not));
                return;
            }
            // Dialog kind: unlike the other kinds, message.obj carries the object to act on, and
            // target is a WeakReference to the dialog.
            case 6: {
                int what = message.what;
                // -3, -2 and -1 are DialogInterface.BUTTON_NEUTRAL, BUTTON_NEGATIVE and
                // BUTTON_POSITIVE. obj must then be the button's OnClickListener; it receives the
                // dialog from the weak reference and the button code itself. If the dialog has
                // already been collected, get() returns null and the listener receives null.
                if (what == -3 || what == -2 || what == -1) {
                    ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) target).get(), message.what);
                    return;
                } else {
                    // Code 1 dismisses the DialogInterface carried in obj, not the one in target;
                    // any other code is ignored.
                    if (what != 1) {
                        return;
                    }
                    ((DialogInterface) message.obj).dismiss();
                    return;
                }
            }
        }
    }

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper and fails if that
     * thread has none. The dialog is held weakly, so the handler does not keep it reachable.
     */
    public MessageHandler(DialogInterface dialog) {
        super();
        this.kind = 6;
        this.target = new WeakReference<>(dialog);
    }
}
