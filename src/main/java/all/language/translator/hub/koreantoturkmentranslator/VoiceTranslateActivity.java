/*
 * Runs a speech-to-translation screen. The mic card launches the system speech recognizer through
 * speechLauncher, whose SpeechResultCallback takes the result, and translateText hands text to a
 * BackgroundTask thread whose output comes back through handler. Mic, translate, swap, copy,
 * share, clear and menu clicks advance the shared AppState.actionCount via showAd, which loads and
 * shows interstitials. The swap button rewrites AppState's language names, codes and speech codes,
 * and the speech code picks the recognizer's language on the next mic press. A text-to-speech
 * engine is made per speak click and released in onStop and onDestroy.
 */
package all.language.translator.hub.koreantoturkmentranslator;

import app.translate.AdLoadCallback;
import app.translate.AdManager;
import app.translate.AppState;
import app.translate.BackPressCallback;
import app.translate.BackgroundTask;
import app.translate.BannerLoader;
import app.translate.MessageHandler;
import app.translate.SpeechResultCallback;
import app.translate.TtsInitListener2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.emoji2.text.RemoteConfigSettings;

import config.RemoteConfig;

import ads.AdRequest;
import ads.BannerAdView;

import ui.AdRequestBuilder;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import messaging.InAppMessaging;

import interstitial.InterstitialAdManager;

import network.NetworkUtils;

import util.LanguageUtils;

import java.util.Objects;

/** Voice translate: the recognised speech fills the source pane and is translated as on the text screen. */
public final class VoiceTranslateActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public static final int defaultadsIteration = 0;

    public Toolbar toolbar;
    public BannerAdView bannerAdView;
    public InterstitialAdManager interstitialAd;
    public FrameLayout adTopViewContainer;
    public InAppMessaging inAppMessaging;
    public FirebaseAnalytics firebaseAnalytics;
    public RemoteConfig firebaseRemoteConfig;
    public ProgressBar progressBar;
    public EditText sourceText;
    public TextView targetText, sourceLanguage, targetLanguage;
    public CardView cardMic, cardClear, cardTargetSpeak, cardCopy, cardShare;
    public LinearLayout swap;
    public Button translate;
    public AdManager adHelper;
    public TextToSpeech textToSpeech;

    /**
     * A field initializer runs during construction, before the activity is STARTED, which is when
     * registerForActivityResult must already have been called.
     */
    public final ActivityResultLauncher<Intent> speechLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new SpeechResultCallback(5, this)
    );

    /**
     * Looper.myLooper() is the constructing thread's looper, the main one when the system creates
     * the activity; requireNonNull makes construction fail on a thread without a looper.
     */
    public final MessageHandler handler =
            new MessageHandler(this, Objects.requireNonNull(Looper.myLooper()), 5);

    public final BackPressCallback backPressedCallback = new BackPressCallback(this, 8);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_voice_translate);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.voice_translate_string));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        inAppMessaging = InAppMessaging.getInstance();
        inAppMessaging.initialize();
        inAppMessaging.setMessagesSuppressed(false);

        firebaseRemoteConfig = RemoteConfig.getInstance();
        RemoteConfigSettings configSettings = new RemoteConfigSettings();
        configSettings.fetchTimeout = 60L;
        configSettings.minimumFetchInterval = 360000L;
        firebaseRemoteConfig.setConfigSettings(configSettings);
        firebaseRemoteConfig.fetch();
        firebaseRemoteConfig.activate();

        // With the tag "come" the container is shown and filled later via post(); otherwise
        // bannerAdView is created but its container stays hidden.
        adTopViewContainer = findViewById(R.id.ad_top_view_container);
        if (firebaseRemoteConfig.store.getString("app_single_topbanner_tag").equalsIgnoreCase("come")) {
            adTopViewContainer.setVisibility(View.VISIBLE);
            adTopViewContainer.post(new BannerLoader(5, this));
        } else {
            bannerAdView = new BannerAdView(this);
            bannerAdView.setAdUnitId(getResources().getString(R.string.ads_bannerid));
            adTopViewContainer.setVisibility(View.GONE);
        }

        // Tied to this activity's lifecycle, so the callback is dropped when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        adHelper = new AdManager(this);

        progressBar = findViewById(R.id.progressBar);
        sourceText = findViewById(R.id.source_text);
        targetText = findViewById(R.id.target_text);
        sourceLanguage = findViewById(R.id.source_language);
        targetLanguage = findViewById(R.id.target_language);
        cardMic = findViewById(R.id.card_mic);
        cardClear = findViewById(R.id.card_clear);
        cardTargetSpeak = findViewById(R.id.card_target_spear);
        cardCopy = findViewById(R.id.card_copy);
        cardShare = findViewById(R.id.card_share);
        swap = findViewById(R.id.swap);
        translate = findViewById(R.id.translate);

        cardMic.setOnClickListener(this);
        cardClear.setOnClickListener(this);
        cardTargetSpeak.setOnClickListener(this);
        cardCopy.setOnClickListener(this);
        cardShare.setOnClickListener(this);
        swap.setOnClickListener(this);
        translate.setOnClickListener(this);

        // Lets the target pane scroll when a translation is longer than the view.
        targetText.setMovementMethod(new ScrollingMovementMethod());
        sourceLanguage.setText(AppState.sourceLanguage);
        targetLanguage.setText(AppState.targetLanguage);
    }

    // Launches the recognizer in the source speech code; SpeechResultCallback fills the source pane
    // and starts the translation.
    public final void startSpeechRecognition() {
        // Because EXTRA_LANGUAGE is read from AppState at each press, a swap changes the language
        // the recognizer listens for on the very next mic click.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, AppState.sourceSpeechCode);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        // launch throws ActivityNotFoundException when no app handles speech recognition; the try
        // in onClick catches it.
        speechLauncher.launch(intent);
    }

    public final void translateText(String input) {
        progressBar.setVisibility(View.VISIBLE);
        new Thread(new BackgroundTask(input, 5, this)).start();
    }

    // Translates the source pane, or tells why it cannot.
    private void translateSource(View view) {
        // Trimming first makes whitespace-only text count as empty, and the empty check comes
        // before the network check, so an empty pane never reports a connection problem.
        String text = sourceText.getText().toString().trim();
        if (text.isEmpty()) {
            Snackbar.make(view, getString(R.string.enter_text), Snackbar.LENGTH_SHORT).show();
        } else if (!NetworkUtils.isConnected(this)) {
            Snackbar.make(view, getString(R.string.check_internet), Snackbar.LENGTH_SHORT).show();
        } else {
            translateText(text);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.card_mic) {
            // If launching fails the exception is only logged and showAd is skipped, so a failed
            // mic press does not count toward ads.
            try {
                startSpeechRecognition();
                showAd();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.translate) {
            // showAd counts this click whether or not translateSource started a translation.
            translateSource(view);
            showAd();
        } else if (id == R.id.card_target_spear) {
            // Any earlier engine is shut down before a new one replaces it, so one TextToSpeech is
            // held at a time; this branch does not count toward ads.
            if (textToSpeech != null) {
                textToSpeech.shutdown();
            }
            textToSpeech = new TextToSpeech(this, new TtsInitListener2(this, 2));
        } else if (id == R.id.card_copy) {
            // Copy counts toward ads even when there was nothing to copy.
            if (!targetText.getText().toString().isEmpty()) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("key", targetText.getText().toString()));
                Snackbar.make(view, getString(R.string.text_copied), Snackbar.LENGTH_SHORT).show();
            } else {
                Snackbar.make(view, getString(R.string.no_text_copy), Snackbar.LENGTH_SHORT).show();
            }
            showAd();
        } else if (id == R.id.card_share) {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.share_translate));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, targetText.getText().toString());
            startActivity(Intent.createChooser(sharingIntent, getString(R.string.app_name)));
            showAd();
        } else if (id == R.id.card_clear) {
            sourceText.setText("");
            targetText.setText("");
            showAd();
        } else if (id == R.id.swap) {
            swap.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.rotate));
            // Each pair is swapped by storing the joined value in the source field and slicing it back.
            LanguageUtils.setSourceLanguage(AppState.sourceLanguage + AppState.targetLanguage);
            AppState.targetLanguage = AppState.sourceLanguage.substring(0, AppState.sourceLanguage.length() - AppState.targetLanguage.length());
            AppState.sourceLanguage = AppState.sourceLanguage.substring(AppState.targetLanguage.length());
            sourceLanguage.setText(AppState.sourceLanguage);
            targetLanguage.setText(AppState.targetLanguage);
            LanguageUtils.setSourceCode(AppState.sourceLanguageCode + AppState.targetLanguageCode);
            AppState.targetLanguageCode = AppState.sourceLanguageCode.substring(0, AppState.sourceLanguageCode.length() - AppState.targetLanguageCode.length());
            AppState.sourceLanguageCode = AppState.sourceLanguageCode.substring(AppState.targetLanguageCode.length());
            LanguageUtils.setSourceSpeechCode(AppState.sourceSpeechCode + AppState.targetSpeechCode);
            AppState.targetSpeechCode = AppState.sourceSpeechCode.substring(0, AppState.sourceSpeechCode.length() - AppState.targetSpeechCode.length());
            AppState.sourceSpeechCode = AppState.sourceSpeechCode.substring(AppState.targetSpeechCode.length());
            // The retranslation goes through translateSource, so it uses trimmed text and refuses
            // whitespace-only input the same way the translate button does.
            translateSource(view);
            showAd();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.history_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_history) {
            Intent intent = new Intent(this, TextHistoryListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            showAd();
        } else if (menuItem.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            showAd();
        }
        // Returns the superclass result for every item, including the two handled above.
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Counts user actions in a cycle: below 7 it only increments, at 7 the interstitial is preloaded,
     * at 8 it is shown and the counter goes back to 1.
     */
    public final void showAd() {
        // Worked cycle: counts 1 to 6 only increment; 7 stores 8 and starts a load; 8 resets to 1
        // and shows the ad if interstitialAd is set, otherwise starts another load, so that cycle
        // shows nothing.
        if (AppState.actionCount == 8) {
            AppState.actionCount = 1;
            if (interstitialAd != null)
                interstitialAd.show(this);
            else
                loadInterstitialAd();
        } else if (AppState.actionCount == 7) {
            AppState.actionCount += 1;
            loadInterstitialAd();
            // When the remote value inapp_ads is "on", in any letter case, the default analytics
            // event parameters are set to an empty Bundle.
            if (firebaseRemoteConfig.store.getString("inapp_ads").equalsIgnoreCase("on")) {
                firebaseAnalytics.setDefaultEventParameters(new Bundle());
            }
        } else {
            AppState.actionCount += 1;
        }
    }

    /**
     * Requested only from showAd, at count 7 or at 8 when no ad is held; unlike the camera screen,
     * onCreate loads no interstitial.
     */
    public final void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest(new AdRequestBuilder(14));
        InterstitialAdManager.load(this, getResources().getString(R.string.ads_interid), adRequest, new AdLoadCallback(this, 7));
    }

    /**
     * stop() halts any current speech before shutdown() releases the engine; the field keeps the
     * released instance until the next speak click replaces it.
     */
    private void stopSpeech() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }

    @Override
    public final void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        // stopSpeech also runs in onStop, so by the time the activity is destroyed the engine has
        // usually been released once already.
        stopSpeech();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // bannerAdView exists only when onCreate took the branch where the tag is not "come",
        // hence the null checks here, in onResume and in onDestroy.
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Speech ends as soon as the screen leaves view, not only when the activity is destroyed.
        stopSpeech();
    }
}
