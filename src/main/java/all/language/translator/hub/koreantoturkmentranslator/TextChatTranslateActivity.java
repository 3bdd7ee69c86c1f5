/*
 * Runs a chat-style translation screen. The user types into an input field, and the send button
 * adds the text as a message to a RecyclerView list; when a network is connected, it also starts a
 * background thread with the trimmed text. The swap control exchanges the source and target
 * language names, codes and speech codes held in the shared static AppState. Each swap, send,
 * clear-all and home action goes through handleAdCounter, which keeps a running count in
 * AppState.actionCount and loads or uses an interstitial at fixed counts. onCreate must run first,
 * because it binds every view, stores the firebaseAnalytics, inAppMessaging and remoteConfig
 * instances, picks the top banner path from a remote config value, and registers the click and
 * back-press handlers.
 */
package all.language.translator.hub.koreantoturkmentranslator;

import app.translate.AdLoadCallback;
import app.translate.BackPressCallback;
import app.translate.BackgroundTask;
import app.translate.AppState;
import app.translate.BannerLoader;
import app.translate.ChatMessage;
import app.translate.MessageAdapter;
import app.translate.MessageHandler;
import app.translate.StringTrimUtil;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b9.b_2;

import c4.f_2;
import c4.i_2;

import config.AppConfig;

import com.google.android.gms.internal.ads.pp1;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import f8.t_2;

import g.s_2;

import java.util.ArrayList;
import java.util.List;

import m4.a_2;

import network.NetworkUtils;

import util.LanguageUtils;

/**
 * Implements View.OnClickListener itself, so one onClick method serves both the swap layout and
 * the send button, told apart by view id.
 */
public final class TextChatTranslateActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int DEFAULT_VALUE = 0;

    public FrameLayout adTopViewContainer;
    /**
     * Assigned only on the non-"come" banner path in onCreate, so onPause, onResume and onDestroy
     * must null-check it before use.
     */
    public i_2 bannerAdView;
    public MessageAdapter chatAdapter;
    public FirebaseAnalytics firebaseAnalytics;
    public final BackPressCallback backPressedCallback;
    public final MessageHandler handler;
    public t_2 inAppMessaging;
    /**
     * Read by handleAdCounter, which falls back to loadInterstitialAd when this is null at the
     * reset count.
     */
    public a_2 interstitialAd;
    public RecyclerView recyclerView;
    public b_2 remoteConfig;
    public FloatingActionButton send;
    public TextView sourceLanguage;
    public LinearLayout swap;
    public TextView targetLanguage;
    public EditText typeHere;
    public Toolbar toolbar;

    /**
     * Both final fields are built here: the handler is bound to the Looper of the thread that
     * constructs the activity, and the back-press callback is registered later in onCreate.
     */
    public TextChatTranslateActivity() {
        Looper looper = Looper.myLooper();
        pp1.b(looper);
        handler = new MessageHandler(this, looper, 2);
        backPressedCallback = new BackPressCallback(this, 3);
    }

    // Counts user actions: the seventh loads an interstitial, the eighth shows it
    public final void handleAdCounter() {
        // Worked example: counts 1 to 6 just grow by one. At 7 the count becomes 8 and a load
        // starts. The next call sees 8, resets to 1 and uses interstitialAd, or loads one if none
        // is held. A cycle therefore spans eight calls.
        int counter = AppState.actionCount;
        if (counter == 8) {
            AppState.actionCount = 1;
            a_2 interstitialAdManager = this.interstitialAd;
            if (interstitialAdManager != null) {
                interstitialAdManager.c(this);
                // Returning here keeps a second load from starting right after the held
                // interstitial is used.
                return;
            }
            loadInterstitialAd();
        } else if (counter == 7) {
            AppState.actionCount = counter + 1;
            loadInterstitialAd();
            // The empty Bundle reaches firebaseAnalytics only when remote config key inapp_ads
            // reads "on" in any letter case; a null remoteConfig (onCreate not yet run) ends in a
            // throw instead of being skipped.
            b_2 remoteConfig2 = this.remoteConfig;
            if (remoteConfig2 != null) {
                if (remoteConfig2.h.b("inapp_ads").equalsIgnoreCase("on")) {
                    FirebaseAnalytics firebaseAnalytics2 = this.firebaseAnalytics;
                    if (firebaseAnalytics2 != null) {
                        firebaseAnalytics2.a(new Bundle());
                    } else {
                        pp1.t("mFirebaseAnalytics");
                        throw null;
                    }
                }
            } else {
                pp1.t("firebaseRemoteConfig");
                throw null;
            }
        } else {
            AppState.actionCount = counter + 1;
        }
    }

    public final void loadInterstitialAd() {
        // A fresh request is built on every call. The interstitial unit id from resources and an
        // AdLoadCallback bound to this activity go to a_2.a, and nothing is returned here.
        f_2 adRequest = new f_2(new s_2(14));
        a_2.a(this, getResources().getString(R.string.ads_interid), adRequest, new AdLoadCallback(this, 2));
    }

    @Override
    public void onClick(View view) {
        // Views with any id other than swap or send fall through both branches and do nothing.
        pp1.b(view);
        if (view.getId() == R.id.swap) {
            Animation loadAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            LinearLayout linearLayout = this.swap;
            if (linearLayout != null) {
                linearLayout.startAnimation(loadAnimation);
                // Each pair is swapped by joining both values and splitting them back in reverse order
                LanguageUtils.setSourceLanguage(AppState.sourceLanguage + AppState.targetLanguage);
                String str = AppState.sourceLanguage;
                // Example: if AppState.sourceLanguage reads "KoreanTurkmen" and targetLanguage is
                // "Turkmen" (7 chars), the prefix is the first 13 − 7 = 6 chars, "Korean". The
                // target length must be read here, before targetLanguage is overwritten just
                // below.
                String substring = str.substring(0, str.length() - AppState.targetLanguage.length());
                pp1.d(substring, "substring(...)");
                AppState.targetLanguage = substring;
                // The cut uses the prefix's own length rather than the already replaced
                // targetLanguage, so in the example the remainder "Turkmen" becomes the new source
                // even when the two names differ in length.
                AppState.sourceLanguage = AppState.sourceLanguage.substring(substring.length());
                TextView textView = this.sourceLanguage;
                if (textView != null) {
                    // The labels are refreshed only after both name fields have been swapped, so
                    // they never show a half-swapped pair.
                    textView.setText(AppState.sourceLanguage);
                    TextView textView2 = this.targetLanguage;
                    if (textView2 != null) {
                        textView2.setText(AppState.targetLanguage);
                        // The same join-and-split runs for the language codes and then the speech
                        // codes, keeping all three pairs on the same side as the labels.
                        LanguageUtils.setSourceCode(AppState.sourceLanguageCode + AppState.targetLanguageCode);
                        String str2 = AppState.sourceLanguageCode;
                        String substring2 = str2.substring(0, str2.length() - AppState.targetLanguageCode.length());
                        pp1.d(substring2, "substring(...)");
                        AppState.targetLanguageCode = substring2;
                        AppState.sourceLanguageCode = AppState.sourceLanguageCode.substring(substring2.length());
                        LanguageUtils.setSourceSpeechCode(AppState.sourceSpeechCode + AppState.targetSpeechCode);
                        String str3 = AppState.sourceSpeechCode;
                        String substring3 = str3.substring(0, str3.length() - AppState.targetSpeechCode.length());
                        pp1.d(substring3, "substring(...)");
                        AppState.targetSpeechCode = substring3;
                        AppState.sourceSpeechCode = AppState.sourceSpeechCode.substring(substring3.length());
                        // A swap counts as one action toward the interstitial cycle.
                        handleAdCounter();
                        return;
                    }
                    pp1.t("targetlanguage");
                    throw null;
                }
                pp1.t("sourcelanguage");
                throw null;
            }
            pp1.t("swap");
            throw null;
        } else if (view.getId() == R.id.send) {
            TextView textView3 = this.typeHere;
            if (textView3 != null) {
                String text = textView3.getText().toString();
                boolean hasText = false;
                EditText editText = this.typeHere;
                if (editText != null) {
                    String  rawText = editText.getText().toString();
                    boolean startFound = false;
                    // Trims both ends, treating any char at or below the space character as blank.
                    // Index i walks right to the first non-blank char, and then length walks left
                    // to the last one. Example: "  hi " gives i = 2 and length = 3, so
                    // subSequence(2, 4) is "hi". Empty or all-blank input leaves i = length + 1
                    // and an empty result.
                    int i = 0;
                    int length = rawText.length() - 1;
                    while (i <= length) {
                        boolean isSpace = rawText.charAt(!startFound ? i : length) <= ' ';
                        if (!startFound) {
                            if (!isSpace) {
                                startFound = true;
                            } else {
                                i++;
                            }
                        } else if (!isSpace) {
                            break;
                        } else {
                            length--;
                        }
                    }
                    if (rawText.subSequence(i, length + 1).toString().length() > 0) {
                        hasText = true;
                    }
                    if (hasText) {
                        // The list gets the untrimmed text with the flag true; only the copy
                        // handed to the background work is trimmed.
                        ChatMessage chatMessage = new ChatMessage(text, true);
                        MessageAdapter messageAdapter = this.chatAdapter;
                        pp1.b(messageAdapter);
                        messageAdapter.addMessage(chatMessage);
                        if (text.length() > 0) {
                            // Without a connection a toast appears, but the message stays in the
                            // list and the input is still cleared below.
                            if (NetworkUtils.isConnected(this)) {
                                String  textToTranslate = text.toString();
                                boolean startFound2 = false;
                                int i2 = 0;
                                int length2 = textToTranslate.length() - 1;
                                // Repeats the same trim on the text so that i2 and length2 mark
                                // its first and last non-blank chars.
                                while (i2 <= length2) {
                                    boolean isSpace2 = textToTranslate.charAt(!startFound2 ? i2 : length2) <= ' ';
                                    if (!startFound2) {
                                        if (!isSpace2) {
                                            startFound2 = true;
                                        } else {
                                            i2++;
                                        }
                                    } else if (!isSpace2) {
                                        break;
                                    } else {
                                        length2--;
                                    }
                                }
                                // BackgroundTask runs on a new Thread, keeping its work off the
                                // main thread. The trim bounds and the text are handed to
                                // StringTrimUtil.slice to build its input.
                                new Thread(new BackgroundTask(StringTrimUtil.slice(length2, 1, textToTranslate, i2), 2, this)).start();
                            } else {
                                Toast.makeText(this, getString(R.string.check_internet), 0).show();
                            }
                        } else {
                            Toast.makeText(this, getString(R.string.enter_text), 0).show();
                        }
                        TextView textView4 = this.typeHere;
                        if (textView4 != null) {
                            // Every non-blank send clears the input and counts an action, whether
                            // or not the network check passed.
                            textView4.setText("");
                            handleAdCounter();
                            return;
                        }
                        pp1.t("typehere");
                        throw null;
                    }
                    // For blank input the field is left as typed, the enter_text string goes with
                    // the clicked view to t6.l_2, and the action is still counted.
                    t6.l_2.f(view, getString(R.string.enter_text)).g();
                    handleAdCounter();
                    return;
                }
                pp1.t("typehere");
                throw null;
            }
            pp1.t("typehere");
            throw null;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any findViewById call, or every lookup below would find
        // nothing.
        setContentView(R.layout.activity_text_chat);
        View findViewById = findViewById(R.id.toolbar);
        pp1.d(findViewById, "findViewById(...)");
        Toolbar toolbar2 = (Toolbar) findViewById;
        this.toolbar = toolbar2;
        toolbar2.setTitle(getResources().getString(R.string.translate_text_chat_string));
        Toolbar toolbar3 = this.toolbar;
        if (toolbar3 != null) {
            // The toolbar becomes the action bar, so the home arrow enabled next arrives in
            // onOptionsItemSelected as android.R.id.home.
            setSupportActionBar(toolbar3);
            if (getSupportActionBar() != null) {
                ActionBar y = getSupportActionBar();
                pp1.b(y);
                y.setDisplayHomeAsUpEnabled(true);
                ActionBar y2 = getSupportActionBar();
                pp1.b(y2);
                y2.setDisplayShowHomeEnabled(true);
            }
            View findViewById2 = findViewById(R.id.ad_top_view_container);
            pp1.d(findViewById2, "findViewById(...)");
            this.adTopViewContainer = (FrameLayout) findViewById2;
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
            pp1.d(instance, "getInstance(...)");
            this.firebaseAnalytics = instance;
            t_2 messaging = t_2.a();
            pp1.d(messaging, "getInstance(...)");
            this.inAppMessaging = messaging;
            messaging.b();
            t_2 inAppMessaging2 = this.inAppMessaging;
            if (inAppMessaging2 != null) {
                inAppMessaging2.c(false);
                b_2 config = b_2.b();
                pp1.d(config, "getInstance(...)");
                this.remoteConfig = config;
                int[] configArray = AppConfig.durations;
                androidx.emoji2.text.x_2 settings = new androidx.emoji2.text.x_2();
                settings.a = 60;
                settings.b = 360000;
                config.c(settings);
                b_2 remoteConfig2 = this.remoteConfig;
                if (remoteConfig2 != null) {
                    remoteConfig2.e();
                    b_2 remoteConfig3 = this.remoteConfig;
                    if (remoteConfig3 != null) {
                        remoteConfig3.a();
                        b_2 remoteConfig4 = this.remoteConfig;
                        if (remoteConfig4 != null) {
                            // Remote config picks the banner path. "come" in any case shows the
                            // container and posts a BannerLoader to its queue, so it runs after
                            // onCreate returns. Any other value builds bannerAdView with the
                            // banner unit id and hides the container.
                            String bannerTag = remoteConfig4.h.b("app_single_topbanner_tag");
                            if (bannerTag.equalsIgnoreCase("come")) {
                                FrameLayout frameLayout = this.adTopViewContainer;
                                if (frameLayout != null) {
                                    // 0 is View.VISIBLE; on this path bannerAdView stays
                                    // unassigned in this class.
                                    frameLayout.setVisibility(0);
                                    FrameLayout frameLayout2 = this.adTopViewContainer;
                                    if (frameLayout2 != null) {
                                        frameLayout2.post(new BannerLoader(2, this));
                                    } else {
                                        pp1.t("adtopviewcontainer");
                                        throw null;
                                    }
                                } else {
                                    pp1.t("adtopviewcontainer");
                                    throw null;
                                }
                            } else {
                                i_2 bannerAdView2 = new i_2(this);
                                this.bannerAdView = bannerAdView2;
                                String string = getResources().getString(R.string.ads_bannerid);
                                bannerAdView2.setAdUnitId(string);
                                FrameLayout frameLayout3 = this.adTopViewContainer;
                                if (frameLayout3 != null) {
                                    // 8 is View.GONE, so the container takes no space in the
                                    // layout on this path.
                                    frameLayout3.setVisibility(8);
                                } else {
                                    pp1.t("adtopviewcontainer");
                                    throw null;
                                }
                            }
                            // Registering with this activity as the lifecycle owner ties the
                            // callback to the activity's lifecycle, so it is dropped when the
                            // activity is destroyed.
                            getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
                            View findViewById3 = findViewById(R.id.source_language);
                            pp1.d(findViewById3, "findViewById(...)");
                            this.sourceLanguage = (TextView) findViewById3;
                            View findViewById4 = findViewById(R.id.target_language);
                            pp1.d(findViewById4, "findViewById(...)");
                            this.targetLanguage = (TextView) findViewById4;
                            View findViewById5 = findViewById(R.id.type_here);
                            pp1.d(findViewById5, "findViewById(...)");
                            this.typeHere = (EditText) findViewById5;
                            View findViewById6 = findViewById(R.id.send);
                            pp1.d(findViewById6, "findViewById(...)");
                            this.send = (FloatingActionButton) findViewById6;
                            View findViewById7 = findViewById(R.id.recyclerView);
                            pp1.d(findViewById7, "findViewById(...)");
                            this.recyclerView = (RecyclerView) findViewById7;
                            View findViewById8 = findViewById(R.id.swap);
                            pp1.d(findViewById8, "findViewById(...)");
                            this.swap = (LinearLayout) findViewById8;
                            TextView textView = this.sourceLanguage;
                            if (textView != null) {
                                // The labels start from whatever pair AppState currently holds,
                                // matching what the swap logic later reads and rewrites.
                                textView.setText(AppState.sourceLanguage);
                                TextView textView2 = this.targetLanguage;
                                if (textView2 != null) {
                                    textView2.setText(AppState.targetLanguage);
                                    LinearLayout linearLayout = this.swap;
                                    if (linearLayout != null) {
                                        // Listeners are attached only after every field onClick
                                        // reads has been bound, so a click cannot reach a null
                                        // view field.
                                        linearLayout.setOnClickListener(this);
                                        FloatingActionButton floatingActionButton = this.send;
                                        if (floatingActionButton != null) {
                                            floatingActionButton.setOnClickListener(this);
                                            RecyclerView recyclerView2 = this.recyclerView;
                                            if (recyclerView2 != null) {
                                                recyclerView2.setLayoutManager(new LinearLayoutManager(this));
                                                // Each creation starts the adapter on a new empty
                                                // list, so messages do not survive recreation of the
                                                // activity.
                                                this.chatAdapter = new MessageAdapter(this, new ArrayList());
                                                RecyclerView recyclerView3 = this.recyclerView;
                                                if (recyclerView3 != null) {
                                                    recyclerView3.setAdapter(this.chatAdapter);
                                                    return;
                                                } else {
                                                    pp1.t("recyclerView");
                                                    throw null;
                                                }
                                            } else {
                                                pp1.t("recyclerView");
                                                throw null;
                                            }
                                        } else {
                                            pp1.t("send");
                                            throw null;
                                        }
                                    } else {
                                        pp1.t("swap");
                                        throw null;
                                    }
                                } else {
                                    pp1.t("targetlanguage");
                                    throw null;
                                }
                            } else {
                                pp1.t("sourcelanguage");
                                throw null;
                            }
                        } else {
                            pp1.t("firebaseRemoteConfig");
                            throw null;
                        }
                    } else {
                        pp1.t("firebaseRemoteConfig");
                        throw null;
                    }
                } else {
                    pp1.t("firebaseRemoteConfig");
                    throw null;
                }
            } else {
                pp1.t("mInAppMessaging");
                throw null;
            }
        } else {
            pp1.t("toolbar");
            throw null;
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true lets the inflated chat menu be displayed.
        getMenuInflater().inflate(R.menu.chat_menu, menu);
        return true;
    }

    @Override
    public final void onDestroy() {
        // Acts only when onCreate's non-"come" banner path created the view; super.onDestroy runs
        // last.
        i_2 bannerAdView2 = this.bannerAdView;
        if (bannerAdView2 != null) {
            pp1.b(bannerAdView2);
            bannerAdView2.a();
        }
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        pp1.f(menuItem, "item");
        int itemId = menuItem.getItemId();
        if (itemId == R.id.action_delete_all) {
            MessageAdapter messageAdapter = this.chatAdapter;
            pp1.b(messageAdapter);
            List<ChatMessage> list = messageAdapter.messages;
            pp1.b(list);
            // The size must be taken before clear, since afterwards it would be 0 and the adapter
            // would be told nothing was removed.
            int size = list.size();
            list.clear();
            messageAdapter.notifyItemRangeRemoved(0, size);
            handleAdCounter();
        } else if (itemId == android.R.id.home) {
            // Starts MainActivity with a flag set and counts an action, but this activity is not
            // finished here.
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(67108864);
            startActivity(intent);
            handleAdCounter();
        }
        return onContextItemSelected(menuItem);
    }

    @Override
    public final void onPause() {
        // The banner hook runs before super.onPause, while onResume calls its hook only after
        // super.onResume, so the banner work sits inside the resumed span.
        i_2 bannerAdView2 = this.bannerAdView;
        if (bannerAdView2 != null) {
            pp1.b(bannerAdView2);
            bannerAdView2.c();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        i_2 bannerAdView2 = this.bannerAdView;
        if (bannerAdView2 != null) {
            pp1.b(bannerAdView2);
            bannerAdView2.d();
        }
    }
}
