/*
 * Runs a voice chat translation screen: the send button launches the system speech recognizer in
 * the current source language, and the swap button exchanges the source and target names,
 * translation codes and speech codes held in the shared AppState. Recognition results come back
 * through speechLauncher to a SpeechResultCallback, and messages are shown by a MessageAdapter in
 * a vertical RecyclerView. Swapping, sending, clearing the list and going home all pass through
 * handleAdCounter, which uses AppState.actionCount to load an interstitial one action early and
 * show it on the next. Remote Config decides in onCreate which banner path is used, and the
 * lifecycle methods pause, resume and destroy a banner only when bannerAdView was set.
 */
package all.language.translator.hub.koreantoturkmentranslator;

import app.translate.AdLoadCallback;
import app.translate.AppState;
import app.translate.BackPressCallback;
import app.translate.BannerLoader;
import app.translate.MessageAdapter;
import app.translate.MessageHandler;
import app.translate.SpeechResultCallback;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.x_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import config.RemoteConfig;

import ads.AdRequest;
import ads.BannerAdView;
import ads.AdLifecycle;

import config.AppConfig;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.activity.result.contract.ActivityResultContracts;

import messaging.InAppMessaging;

import androidx.appcompat.app.AppCompatActivity;
import compat.AdRequestBuilder;

import java.util.ArrayList;
import java.util.Objects;

import interstitial.InterstitialAdManager;

import util.LanguageUtils;

/**
 * Listens for its own swap and send clicks, registered on both views in onCreate.
 */
public final class VoiceChatTranslateActivity extends AppCompatActivity implements View.OnClickListener {
    public Toolbar toolbar;
    public BannerAdView bannerAdView;
    public InterstitialAdManager interstitialAd;
    public FrameLayout adTopViewContainer;
    public InAppMessaging inAppMessaging;
    public FirebaseAnalytics firebaseAnalytics;
    public TextView sourceLanguage, targetLanguage;
    public FloatingActionButton sendButton;
    public RecyclerView recyclerView;
    public LinearLayout swapButton;
    public MessageAdapter adapter;
    public String cachedText;
    public RemoteConfig remoteConfig;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Registered as a field initializer so registration happens during construction, before the
     * activity is started, as the Activity Result API requires; each launch from
     * startSpeechRecognition delivers the recognizer's result to the SpeechResultCallback.
     */
    public final ActivityResultLauncher speechLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new SpeechResultCallback(4,this)
    );

    /**
     * Built during construction on the thread creating the activity; Looper.myLooper() returns
     * null on a thread without a looper, and requireNonNull then fails construction instead of
     * passing null on.
     */
    public final MessageHandler handler =
            new MessageHandler(this, Objects.requireNonNull(Looper.myLooper()),4);

    /**
     * Added to the back-press dispatcher in onCreate, tied to this activity's lifecycle.
     */
    public final BackPressCallback backPressedCallback = new BackPressCallback(this,7);

    // This is the method where speech recognition is triggered
    public final void startSpeechRecognition() {
        // Creating an intent to recognize speech
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // The language is read from AppState.sourceSpeechCode at launch time, so a swap done
        // before pressing send changes which language is listened for.
        intent.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM); // Using a free-form language model

        // Specify the language you want to use
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, AppState.sourceSpeechCode);

        intent.putExtra(
                RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt)); // Displaying a prompt to the user

        // Launching the speech recognizer with the created intent
        speechLauncher.launch(intent);
    }


    /**
     * Advances the shared action counter and drives interstitial ads on a cycle: at 7 it moves to
     * 8 and preloads, at 8 it resets to 1 and shows the ad if interstitialAd is set, otherwise
     * loads one. Starting from 1, actions one to six only count up, the seventh preloads and the
     * eighth shows, so one show per eight actions.
     */
    public final void handleAdCounter() {
        if (AppState.actionCount== 8) {
            AppState.actionCount=1;
            if (interstitialAd != null)
                interstitialAd.show(this);
            else
                loadInterstitialAd();
        }
        else if (AppState.actionCount == 7){
            AppState.actionCount+=1;
            loadInterstitialAd();
            // The remote value is compared ignoring case, so "ON" also matches; the event is
            // logged with an empty bundle only on the preload step.
            if(remoteConfig.configValues.getString("inapp_ads").equalsIgnoreCase("on")) {
                firebaseAnalytics.a(new Bundle());
            }
        }
        else {
            AppState.actionCount+=1;
        }
    }

    public final void loadInterstitialAd(){
        // Each call builds a fresh request; the loaded ad is handed to AdLoadCallback rather than
        // returned here.
        AdRequest adRequest = new AdRequest(new AdRequestBuilder(14));
        InterstitialAdManager.load(this, getResources().getString(R.string.ads_interid), adRequest, new AdLoadCallback(this, 6));

    }

    @Override
    public void onClick(View view) {
        // Throws NullPointerException for a null view before getId is read.
        Objects.requireNonNull(view);
        if (view.getId() == R.id.swap) {
            Animation rotate = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate);
            swapButton.startAnimation(rotate);
            // Swaps without a temporary: with sourceLanguage holding source+target, cutting
            // target's length off the end gives the old source, and the rest is the old target.
            // For "Korean"+"Turkmen" = "KoreanTurkmen" (13 chars), the new target is substring(0,
            // 13 - 7 = 6) = "Korean" and the new source is substring(6) = "Turkmen".
            LanguageUtils.setSourceLanguage(AppState.sourceLanguage + AppState.targetLanguage);
            AppState.targetLanguage = AppState.sourceLanguage.substring(0, AppState.sourceLanguage.length() - AppState.targetLanguage.length());
            AppState.sourceLanguage = AppState.sourceLanguage.substring(AppState.targetLanguage.length());
            sourceLanguage.setText(AppState.sourceLanguage);
            targetLanguage.setText(AppState.targetLanguage);
            // The same join-and-split swap is repeated for the translation codes and then the
            // speech codes, so a later startSpeechRecognition listens in what was the target
            // language.
            LanguageUtils.setSourceCode(AppState.sourceLanguageCode + AppState.targetLanguageCode);
            AppState.targetLanguageCode = AppState.sourceLanguageCode.substring(0, AppState.sourceLanguageCode.length() - AppState.targetLanguageCode.length());
            AppState.sourceLanguageCode = AppState.sourceLanguageCode.substring(AppState.targetLanguageCode.length());
            LanguageUtils.setSourceSpeechCode(AppState.sourceSpeechCode + AppState.targetSpeechCode);
            AppState.targetSpeechCode = AppState.sourceSpeechCode.substring(0, AppState.sourceSpeechCode.length() - AppState.targetSpeechCode.length());
            AppState.sourceSpeechCode = AppState.sourceSpeechCode.substring(AppState.targetSpeechCode.length());
            // Counted only after all three pairs are swapped.
            handleAdCounter();
        } else if (view.getId() == R.id.send) {
            // If launching the recognizer throws, the exception is only printed and
            // handleAdCounter is skipped, so a failed send does not count as an action.
            try {
                startSpeechRecognition();
                handleAdCounter();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //region onCreate

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_voice_chat);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.translate_voice_chat_string));
        // setSupportActionBar must come before the getSupportActionBar calls below, which enable
        // the up arrow handled as android.R.id.home in onOptionsItemSelected.
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        adTopViewContainer = findViewById(R.id.ad_top_view_container);

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        inAppMessaging = InAppMessaging.getInstance();
        inAppMessaging.initialize();

        inAppMessaging.setMessagesSuppressed(false);

        // Get the Remote Config instance
        remoteConfig = RemoteConfig.getInstance();

        int[] defaults = AppConfig.defaults;

        // Create a Remote Config Setting.
        x_2 configSettings = new x_2();
        configSettings.a = 60L;
        configSettings.b = 360000L;
        remoteConfig.setConfigSettings(configSettings);
        // fetch and activate are called back to back and the banner choice is read right after, so
        // it uses whatever values activate has made current at this point.
        remoteConfig.fetch();

        remoteConfig.activate();

        // Only the word "come", ignoring case, shows the top container and queues BannerLoader on
        // it through post, which runs it later on the UI thread.
        if (remoteConfig.configValues.getString("app_single_topbanner_tag").equalsIgnoreCase("come")) {
            adTopViewContainer.setVisibility(View.VISIBLE);
            adTopViewContainer.post(new BannerLoader(4, this));
        } else {
            // This is the only place in this class that assigns bannerAdView, and the view is not
            // added to the hidden container here; onPause, onResume and onDestroy check it for
            // null.
            bannerAdView = new BannerAdView(this);
            bannerAdView.setAdUnitId(getResources().getString(R.string.ads_bannerid));
            adTopViewContainer.setVisibility(View.GONE);
        }

        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);

        sourceLanguage = findViewById(R.id.source_language);
        targetLanguage = findViewById(R.id.target_language);
        sendButton = findViewById(R.id.send);
        recyclerView = findViewById(R.id.recyclerView);
        swapButton = findViewById(R.id.swap);
        // Labels are filled from AppState so they reflect any earlier swap that changed the shared
        // values.
        sourceLanguage.setText(AppState.sourceLanguage);
        targetLanguage.setText(AppState.targetLanguage);

        swapButton.setOnClickListener(VoiceChatTranslateActivity.this);
        sendButton.setOnClickListener(VoiceChatTranslateActivity.this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter starts with an empty list; onOptionsItemSelected clears adapter.messages
        // directly.
        adapter = new MessageAdapter(VoiceChatTranslateActivity.this, new ArrayList<>());

        recyclerView.setAdapter(adapter);
    }

    //endregion

    //region onCreateOptionsMenu

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.chat_menu, menu);
        return true;
    }

    //endregion

    //region onDestroy

    @Override
    public final void onDestroy() {
        // The banner is destroyed before super.onDestroy, and only when the non-container branch
        // of onCreate created it.
        AdLifecycle adLifecycle = bannerAdView;
        if (adLifecycle != null) {
            Objects.requireNonNull(adLifecycle);
            adLifecycle.destroy();
        }
        super.onDestroy();
    }

    //endregion

    //region onOptionsItemSelected

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        int count = 0;
        if (menuItem.getItemId() == R.id.action_delete_all) {
            // The size is read before clear because afterwards it would be 0; with 5 messages this
            // reports positions 0 through 4 as removed.
            count = adapter.messages.size();
            adapter.messages.clear();
            adapter.notifyItemRangeRemoved(0, count);
            handleAdCounter();
        } else if (menuItem.getItemId() == android.R.id.home) {
            Intent intent = new Intent(VoiceChatTranslateActivity.this, MainActivity.class);
            // CLEAR_TOP finishes the activities above an existing MainActivity in the task, this
            // one included, so going home does not leave this screen on the back stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            handleAdCounter();
        }
        // Returns true for every item, including ones neither branch matches.
        return true;
    }

    //endregion

    //region onPause

    @Override
    public final void onPause() {
        // Paused before super.onPause, mirroring onResume, where the banner resumes after
        // super.onResume.
        AdLifecycle adLifecycle = bannerAdView;
        if (adLifecycle != null) {
            Objects.requireNonNull(adLifecycle);
            adLifecycle.pause();
        }
        super.onPause();
    }

    //endregion


    //region onResume

    @Override
    public final void onResume() {
        super.onResume();
        AdLifecycle adLifecycle = bannerAdView;
        if (adLifecycle != null) {
            Objects.requireNonNull(adLifecycle);
            adLifecycle.resume();
        }
    }
    //endregion
}
