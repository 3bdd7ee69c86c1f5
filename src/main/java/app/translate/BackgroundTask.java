/*
 * Runs one text translation off the caller's thread and reports the outcome to the screen that
 * asked for it. Each of the six action values pairs a source string with one of six activities.
 * The task lowercases the first character, URL-encodes the text as UTF-8, and hands it to
 * Translator with the source and target language codes held in AppState. It then judges success by
 * whether AppState.translatedText came back non-empty. The outcome goes to that activity's Handler
 * as message 0 for success or 1 for failure, and the activity reads the text itself from AppState.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.CameraTranslateActivity;
import all.language.translator.hub.koreantoturkmentranslator.ImageTranslateActivity;
import all.language.translator.hub.koreantoturkmentranslator.TextChatTranslateActivity;
import all.language.translator.hub.koreantoturkmentranslator.TextTranslateActivity;
import all.language.translator.hub.koreantoturkmentranslator.VoiceChatTranslateActivity;
import all.language.translator.hub.koreantoturkmentranslator.VoiceTranslateActivity;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Log;


import com.google.android.gms.internal.ads.gc1;
import com.google.android.gms.internal.ads.pp1;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.Callable;

/** Runs one of several small tasks, selected by {@code action}, on its two arguments. */
public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run(): 0 camera, 1 image, 2 text chat, 3 text, 4 voice chat, 5 voice
     * screen. Any other value makes run() return without doing anything.
     */
    public final int action;
    /**
     * The text to translate. Every branch casts it to String and reads its first character, so it
     * must be a non-empty String.
     */
    public final Object first;
    /**
     * The activity whose Handler receives the result. Its runtime class must match the one the
     * chosen action casts to, or run() fails with ClassCastException.
     */
    public final Object second;

    /**
     * The argument order is text, action, activity, unlike the field order. The casts happen only
     * in run(), so a mismatch surfaces there and not here.
     */
    public BackgroundTask(Object first, int action, Object second) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        String encode;
        // All six branches repeat the same steps and differ only in the activity class cast to and
        // the field or getter that yields its Handler.
        switch (this.action) {
            case 0:
                String cameraText = (String) this.first;
                CameraTranslateActivity cameraTranslateActivity = (CameraTranslateActivity) this.second;
                pp1.f(cameraText, "$trim");
                pp1.f(cameraTranslateActivity, "this$0");
                Handler cameraHandler = cameraTranslateActivity.uiHandler;
                // AppState.translatedText is static and shared by every branch, so it is cleared
                // first; otherwise text left by an earlier run would count as this run's success.
                AppState.translatedText = "";
                // charAt(0) runs outside the try, so an empty string throws
                // StringIndexOutOfBoundsException here and no message at all reaches the Handler.
                char cameraFirst = Character.toLowerCase(cameraText.charAt(0));
                String cameraRest = cameraText.substring(1);
                pp1.d(cameraRest, "substring(...)");
                // Only the first character is lowercased: "Hello World" becomes "hello World",
                // which the encoder below turns into "hello+World" because spaces encode as plus
                // signs.
                String cameraQuery = cameraFirst + cameraRest;
                try {
                    // The Charset overload of URLEncoder.encode exists from API 33. Older releases
                    // use the name-based overload, whose checked UnsupportedEncodingException is
                    // caught below.
                    if (Build.VERSION.SDK_INT >= 33) {
                        encode = URLEncoder.encode(cameraQuery, StandardCharsets.UTF_8);
                        pp1.b(encode);
                    } else {
                        encode = URLEncoder.encode(cameraQuery, "UTF-8");
                        pp1.b(encode);
                    }
                    // The result is read back from AppState.translation
                    new Translator(encode, AppState.sourceLanguageCode, AppState.targetLanguageCode);
                } catch (Exception e) {
                    // Any exception while encoding or translating reports message 1 straight away.
                    cameraHandler.sendMessage(cameraHandler.obtainMessage(1));
                    e.printStackTrace();
                }
                // Success means the Translator constructor left a non-empty
                // AppState.translatedText by the time it returned. This check then sends message
                // 0, or message 1 when the text is still empty.
                if (AppState.translatedText.length() > 0) {
                    cameraHandler.sendMessage(cameraHandler.obtainMessage(0));
                    return;
                } else {
                    cameraHandler.sendMessage(cameraHandler.obtainMessage(1));
                    return;
                }
            // Image screen: same flow as the camera branch, with the Handler taken from
            // getMessageHandler() instead of a field.
            case 1:
                String imageText = (String) this.first;
                ImageTranslateActivity imageTranslateActivity = (ImageTranslateActivity) this.second;
                pp1.f(imageText, "$trim");
                pp1.f(imageTranslateActivity, "this$0");
                Handler imageHandler = imageTranslateActivity.getMessageHandler();
                // Cleared for the same reason as in the camera branch, since all branches share
                // this static field.
                AppState.translatedText = "";
                char imageFirst = Character.toLowerCase(imageText.charAt(0));
                String imageRest = imageText.substring(1);
                pp1.d(imageRest, "substring(...)");
                String imageQuery = imageFirst + imageRest;
                try {
                    if (Build.VERSION.SDK_INT >= 33) {
                        encode = URLEncoder.encode(imageQuery, StandardCharsets.UTF_8);
                        pp1.b(encode);
                    } else {
                        encode = URLEncoder.encode(imageQuery, "UTF-8");
                        pp1.b(encode);
                    }
                    new Translator(encode, AppState.sourceLanguageCode, AppState.targetLanguageCode);
                } catch (Exception e) {
                    imageHandler.sendMessage(imageHandler.obtainMessage(1));
                    e.printStackTrace();
                }
                // Message 0 tells the image screen to read AppState.translatedText; message 1
                // signals an empty or failed translation.
                if (AppState.translatedText.length() > 0) {
                    imageHandler.sendMessage(imageHandler.obtainMessage(0));
                    return;
                } else {
                    imageHandler.sendMessage(imageHandler.obtainMessage(1));
                    return;
                }
            // Text chat screen: same flow, with the Handler read from the activity's handler
            // field.
            case 2:
                String textChatText = (String) this.first;
                TextChatTranslateActivity textChatTranslateActivity = (TextChatTranslateActivity) this.second;
                pp1.f(textChatText, "$trim");
                pp1.f(textChatTranslateActivity, "this$0");
                Handler textChatHandler = textChatTranslateActivity.handler;
                AppState.translatedText = "";
                // An empty chat message throws here, before the try, so the screen gets no reply
                // message.
                char textChatFirst = Character.toLowerCase(textChatText.charAt(0));
                String textChatRest = textChatText.substring(1);
                pp1.d(textChatRest, "substring(...)");
                String textChatQuery = textChatFirst + textChatRest;
                try {
                    if (Build.VERSION.SDK_INT >= 33) {
                        encode = URLEncoder.encode(textChatQuery, StandardCharsets.UTF_8);
                        pp1.b(encode);
                    } else {
                        encode = URLEncoder.encode(textChatQuery, "UTF-8");
                        pp1.b(encode);
                    }
                    new Translator(encode, AppState.sourceLanguageCode, AppState.targetLanguageCode);
                } catch (Exception e) {
                    textChatHandler.sendMessage(textChatHandler.obtainMessage(1));
                    e.printStackTrace();
                }
                if (AppState.translatedText.length() > 0) {
                    textChatHandler.sendMessage(textChatHandler.obtainMessage(0));
                    return;
                } else {
                    textChatHandler.sendMessage(textChatHandler.obtainMessage(1));
                    return;
                }
            // Single text screen: same flow, with the Handler read from its uiHandler field as in
            // the camera branch.
            case 3:
                String inputText = (String) this.first;
                TextTranslateActivity textTranslateActivity = (TextTranslateActivity) this.second;
                pp1.f(inputText, "$trim");
                pp1.f(textTranslateActivity, "this$0");
                Handler textHandler = textTranslateActivity.uiHandler;
                AppState.translatedText = "";
                char textFirst = Character.toLowerCase(inputText.charAt(0));
                String textRest = inputText.substring(1);
                pp1.d(textRest, "substring(...)");
                String textQuery = textFirst + textRest;
                try {
                    if (Build.VERSION.SDK_INT >= 33) {
                        encode = URLEncoder.encode(textQuery, StandardCharsets.UTF_8);
                        pp1.b(encode);
                    } else {
                        encode = URLEncoder.encode(textQuery, "UTF-8");
                        pp1.b(encode);
                    }
                    // The language pair is read from AppState at call time, so a change made
                    // before this line applies to this request.
                    new Translator(encode, AppState.sourceLanguageCode, AppState.targetLanguageCode);
                } catch (Exception e) {
                    textHandler.sendMessage(textHandler.obtainMessage(1));
                    e.printStackTrace();
                }
                if (AppState.translatedText.length() > 0) {
                    textHandler.sendMessage(textHandler.obtainMessage(0));
                    return;
                } else {
                    textHandler.sendMessage(textHandler.obtainMessage(1));
                    return;
                }
            // Voice chat screen: same flow, with the Handler taken from the handler field.
            case 4:
                String voiceChatText = (String) this.first;
                VoiceChatTranslateActivity voiceChatTranslateActivity = (VoiceChatTranslateActivity) this.second;
                pp1.f(voiceChatText, "$trim");
                pp1.f(voiceChatTranslateActivity, "this$0");
                Handler voiceChatHandler = voiceChatTranslateActivity.handler;
                AppState.translatedText = "";
                char voiceChatFirst = Character.toLowerCase(voiceChatText.charAt(0));
                String voiceChatRest = voiceChatText.substring(1);
                pp1.d(voiceChatRest, "substring(...)");
                String voiceChatQuery = voiceChatFirst + voiceChatRest;
                try {
                    if (Build.VERSION.SDK_INT >= 33) {
                        encode = URLEncoder.encode(voiceChatQuery, StandardCharsets.UTF_8);
                        pp1.b(encode);
                    } else {
                        encode = URLEncoder.encode(voiceChatQuery, "UTF-8");
                        pp1.b(encode);
                    }
                    // Translator receives the encoded text, not the raw input string.
                    new Translator(encode, AppState.sourceLanguageCode, AppState.targetLanguageCode);
                } catch (Exception e) {
                    voiceChatHandler.sendMessage(voiceChatHandler.obtainMessage(1));
                    e.printStackTrace();
                }
                if (AppState.translatedText.length() > 0) {
                    voiceChatHandler.sendMessage(voiceChatHandler.obtainMessage(0));
                    return;
                } else {
                    voiceChatHandler.sendMessage(voiceChatHandler.obtainMessage(1));
                    return;
                }
            // Voice screen: same flow as the others. After this the switch ends, so unknown
            // actions fall through to a silent return.
            case 5:
                String voiceText = (String) this.first;
                VoiceTranslateActivity voiceTranslateActivity = (VoiceTranslateActivity) this.second;
                pp1.f(voiceText, "$trim");
                pp1.f(voiceTranslateActivity, "this$0");
                Handler voiceHandler = voiceTranslateActivity.handler;
                AppState.translatedText = "";
                char voiceFirst = Character.toLowerCase(voiceText.charAt(0));
                String voiceRest = voiceText.substring(1);
                pp1.d(voiceRest, "substring(...)");
                String voiceQuery = voiceFirst + voiceRest;
                try {
                    if (Build.VERSION.SDK_INT >= 33) {
                        encode = URLEncoder.encode(voiceQuery, StandardCharsets.UTF_8);
                        pp1.b(encode);
                    } else {
                        encode = URLEncoder.encode(voiceQuery, "UTF-8");
                        pp1.b(encode);
                    }
                    new Translator(encode, AppState.sourceLanguageCode, AppState.targetLanguageCode);
                } catch (Exception e) {
                    voiceHandler.sendMessage(voiceHandler.obtainMessage(1));
                    e.printStackTrace();
                }
                // As in every branch, both outcomes return at once, so no case falls into the next
                // one.
                if (AppState.translatedText.length() > 0) {
                    voiceHandler.sendMessage(voiceHandler.obtainMessage(0));
                    return;
                } else {
                    voiceHandler.sendMessage(voiceHandler.obtainMessage(1));
                    return;
                }
        }
    }
}
