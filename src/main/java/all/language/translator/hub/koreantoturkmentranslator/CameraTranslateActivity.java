/*
 * Runs a camera-to-translation screen. A click on the image card has the picker build a camera
 * intent, which goes out through intentLauncher and the overridden startActivityForResult, where
 * the photo's output Uri is remembered. onCameraResult picks the returned or remembered Uri and
 * hands it to recognizeText, whose text-recognition task shows a spinner dialog and passes a
 * successful result to TranslateResultContinuation. Translations run on a background thread
 * started by translateText, and their result reaches the UI through uiHandler. Most clicks also
 * advance the shared AppState.actionCount through showAd, which paces interstitial ads, and the
 * swap button rewrites the AppState language fields that the voice screen reads too.
 */
package all.language.translator.hub.koreantoturkmentranslator;

import app.translate.AdManager;
import app.translate.AppOpenAdLoadCallback;
import app.translate.AppState;
import app.translate.BackPressCallback;
import app.translate.BackgroundTask;
import app.translate.BannerLoader;
import app.translate.FunctionResultCallback;
import app.translate.MessageHandler;
import app.translate.SwitchLambda;
import app.translate.TranslateResultContinuation;
import app.translate.TtsInitListener2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.RemoteConfigSettings;

import ads.AdRequest;
import ads.BannerAdView;

import com.google.android.gms.internal.ads.gc1;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;

import config.RemoteConfig;

import ads.InterstitialAdManager;

import java.io.IOException;

import messaging.InAppMessaging;

import network.NetworkUtils;

import ui.AdRequestBuilder;

import util.LanguageUtils;

/** The image screen fed by the camera: a photo is taken, its text recognised, then translated. */
public final class CameraTranslateActivity extends AppCompatActivity implements View.OnClickListener {

    public static final int initialFlag = 0;
    public static final int REQUEST_CODE = 0;
    public static final int defaultadsIteration = 0;

    public FrameLayout adTopViewContainer;
    public BannerAdView bannerAdView;
    public RemoteConfig firebaseRemoteConfig;
    public FirebaseAnalytics firebaseAnalytics;
    public InAppMessaging inAppMessaging;
    public InterstitialAdManager interstitialAd;
    public InterstitialAdManager secondInterstitialAd;
    public AdManager adHelper;
    public TextToSpeech textToSpeech;
    public Toolbar toolbar;
    public ProgressBar progressBar;
    public EditText sourceText;
    public TextView targetText;
    public TextView sourceLanguage;
    public TextView targetLanguage;
    public LinearLayout swap;
    // Where the camera was asked to write the photo, for a result that carries no data Uri.
    public Uri cameraOutputUri;

    /**
     * Bound to the main looper, so whatever thread sends to it, its messages are handled on the UI
     * thread, where views may be touched.
     */
    public final MessageHandler uiHandler;
    public final BackPressCallback backPressedCallback;
    public final ActivityResultLauncher<Intent> intentLauncher;

    public CameraTranslateActivity() {
        uiHandler = new MessageHandler(this, Looper.getMainLooper(), 0);
        backPressedCallback = new BackPressCallback(this, 0);
        // registerForActivityResult must run before the activity reaches STARTED; calling it from
        // the constructor meets that, and every result from this launcher comes back to
        // onCameraResult.
        intentLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCameraResult);
    }

    // The picker's RESULT_ERROR carries its message in EXTRA_ERROR; any other code is a cancel.
    public final void onCameraResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        Intent data = result.getData();
        // A camera that wrote to the EXTRA_OUTPUT Uri may return no data Uri, so the Uri saved in
        // startActivityForResult is used instead; if that is null too, recognizeText is called
        // with null.
        if (resultCode == RESULT_OK) {
            Uri uri = data != null ? data.getData() : null;
            if (uri == null) {
                uri = cameraOutputUri;
            }
            recognizeText(uri);
        } else if (resultCode == l3.b_2.RESULT_ERROR) {
            String errorMessage = data != null ? data.getStringExtra(l3.b_2.EXTRA_ERROR) : null;
            // A RESULT_ERROR with no message extra falls back to a fixed text, so the toast is
            // never given null.
            if (errorMessage == null) {
                errorMessage = "Unknown Error!";
            }
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "Task Cancelled", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // The launcher starts the camera through here; the output Uri the picker put in the intent
        // is kept for the result.
        cameraOutputUri = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Every call overwrites cameraOutputUri, with null when the intent carries no
        // EXTRA_OUTPUT, so only the latest launch's Uri is kept.
        super.startActivityForResult(intent, requestCode, options);
    }

    // Shows the "recognize text" dialog and runs text recognition on the photo; success fills the
    // source text, failure closes the dialog.
    public final void recognizeText(Uri imageUri) {
        // The dialog body is built in code: an indeterminate spinner and a black 20sp label side
        // by side, centred, with 30 px padding around and between them.
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setPadding(30, 30, 30, 30);
        layout.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams llParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        llParam.gravity = Gravity.CENTER;
        layout.setLayoutParams(llParam);
        ProgressBar spinner = new ProgressBar(this);
        spinner.setIndeterminate(true);
        spinner.setPadding(0, 0, 30, 0);
        spinner.setLayoutParams(llParam);
        LinearLayout.LayoutParams textParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParam.gravity = Gravity.CENTER;
        TextView tvText = new TextView(this);
        tvText.setText(getResources().getString(R.string.recognize_text));
        tvText.setTextColor(Color.BLACK);
        tvText.setTextSize(20f);
        tvText.setLayoutParams(textParam);
        layout.addView(spinner);
        layout.addView(tvText);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Cancelable, so the user can close the dialog with back or an outside tap while
        // recognition keeps running in the background.
        builder.setCancelable(true);
        builder.setView(layout);
        final AlertDialog dialog = builder.create();
        // getWindow() can be null; when present, its attributes are copied and set to WRAP_CONTENT
        // so the dialog shrinks to the spinner and label instead of the default dialog width.
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(layoutParams);
        }
        dialog.show();
        // Building the image from the Uri is the step that can throw IOException; that path logs
        // it and closes the dialog, and the source pane stays as the image click left it, empty.
        try {
            o9.a_2 image = o9.a_2.a(this, imageUri);
            // The success listener runs on the main thread, so the continuation may touch the
            // dialog and views; a failure only closes the dialog and logs, with no message to the
            // user.
            gc1.I(s9.a_2.c).d(image)
                    .addOnSuccessListener(TaskExecutors.MAIN_THREAD, new FunctionResultCallback(new TranslateResultContinuation(dialog, 0, this), 1))
                    .addOnFailureListener(e -> {
                        dialog.dismiss();
                        e.printStackTrace();
                    });
        } catch (IOException e) {
            e.printStackTrace();
            dialog.dismiss();
        }
    }

    // Counts user actions: the seventh loads an interstitial, the eighth shows it and starts again at 1.
    public final void showAd() {
        // Worked cycle: with actionCount 6 a call stores 7; the next call sees 7, stores 8 and
        // starts a load; the next sees 8, resets to 1 and shows the ad if interstitialAd is set,
        // otherwise it only starts another load and that cycle shows nothing.
        int counter = AppState.actionCount;
        if (counter == 8) {
            AppState.actionCount = 1;
            if (interstitialAd != null) {
                interstitialAd.show(this);
            } else {
                loadInterstitial();
            }
        } else if (counter == 7) {
            AppState.actionCount = counter + 1;
            loadInterstitial();
            // When the remote value inapp_ads is "on", in any letter case, the default analytics
            // event parameters are set to an empty Bundle.
            if (firebaseRemoteConfig.store.getString("inapp_ads").equalsIgnoreCase("on")) {
                firebaseAnalytics.setDefaultEventParameters(new Bundle());
            }
        } else {
            AppState.actionCount = counter + 1;
        }
    }

    /**
     * Differs from loadInterstitial only in the ad unit string and the callback's kind, 0 here
     * against 1 there; it is called once from onCreate, outside the showAd cycle.
     */
    public final void loadCameraInterstitial() {
        InterstitialAdManager.load(this, getResources().getString(R.string.ads_camera_interid), new AdRequest(new AdRequestBuilder(14)), new AppOpenAdLoadCallback(this, 0));
    }

    public final void loadInterstitial() {
        InterstitialAdManager.load(this, getResources().getString(R.string.ads_interid), new AdRequest(new AdRequestBuilder(14)), new AppOpenAdLoadCallback(this, 1));
    }

    // The translation runs on its own thread; uiHandler (MessageHandler kind 0) shows and saves it.
    public final void translateText(String input) {
        // The progress bar is shown before the worker thread starts; this method itself never
        // hides it.
        progressBar.setVisibility(View.VISIBLE);
        new Thread(new BackgroundTask(input, 0, this)).start();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Translate needs trimmed, non-empty text and a connection; showAd counts the click only
        // when a translation actually starts, not when a snackbar explains why it cannot.
        if (id == R.id.translate) {
            String text = sourceText.getText().toString().trim();
            if (text.length() > 0) {
                if (NetworkUtils.isConnected(this)) {
                    translateText(text);
                    showAd();
                } else {
                    Snackbar.make(view, getString(R.string.check_internet), Snackbar.LENGTH_SHORT).show();
                }
            } else {
                Snackbar.make(view, getString(R.string.enter_text), Snackbar.LENGTH_SHORT).show();
            }
        } else if (id == R.id.card_clear) {
            sourceText.setText("");
            targetText.setText("");
            showAd();
        } else if (id == R.id.card_target_spear) {
            // Any earlier engine is shut down before a new one is made, so at most one
            // TextToSpeech is held; what happens once the engine reports init belongs to
            // TtsInitListener2. This branch does not call showAd.
            if (textToSpeech != null) {
                textToSpeech.shutdown();
            }
            textToSpeech = new TextToSpeech(this, new TtsInitListener2(this, 0));
        } else if (id == R.id.card_copy) {
            // Copy counts toward ads even when the target pane was empty and nothing was copied.
            if (targetText.getText().toString().length() > 0) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("key", targetText.getText().toString()));
                Snackbar.make(view, getString(R.string.text_copied), Snackbar.LENGTH_SHORT).show();
            } else {
                Snackbar.make(view, getString(R.string.no_text_copy), Snackbar.LENGTH_SHORT).show();
            }
            showAd();
        } else if (id == R.id.card_share) {
            // Shares the target text as plain text through a chooser, even when it is empty.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.share_translate));
            sharingIntent.putExtra(Intent.EXTRA_TEXT, targetText.getText().toString());
            startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.app_name)));
            showAd();
        } else if (id == R.id.swap) {
            swap.startAnimation(AnimationUtils.loadAnimation(this, R.anim.rotate));
            // Each pair is swapped by joining both values and splitting them back in reverse order.
            LanguageUtils.setSourceLanguage(AppState.sourceLanguage + AppState.targetLanguage);
            AppState.targetLanguage = AppState.sourceLanguage.substring(0, AppState.sourceLanguage.length() - AppState.targetLanguage.length());
            AppState.sourceLanguage = AppState.sourceLanguage.substring(AppState.targetLanguage.length());
            sourceLanguage.setText(AppState.sourceLanguage);
            targetLanguage.setText(AppState.targetLanguage);
            // Codes and then speech codes go through the same join-and-slice; the three pairs are
            // swapped together so names, translation codes and recognizer language stay in step.
            LanguageUtils.setSourceCode(AppState.sourceLanguageCode + AppState.targetLanguageCode);
            AppState.targetLanguageCode = AppState.sourceLanguageCode.substring(0, AppState.sourceLanguageCode.length() - AppState.targetLanguageCode.length());
            AppState.sourceLanguageCode = AppState.sourceLanguageCode.substring(AppState.targetLanguageCode.length());
            LanguageUtils.setSourceSpeechCode(AppState.sourceSpeechCode + AppState.targetSpeechCode);
            AppState.targetSpeechCode = AppState.sourceSpeechCode.substring(0, AppState.sourceSpeechCode.length() - AppState.targetSpeechCode.length());
            AppState.sourceSpeechCode = AppState.sourceSpeechCode.substring(AppState.targetSpeechCode.length());
            // After a swap the current source is translated again into the new target when the
            // pane has text and the network is up.
            if (sourceText.getText().toString().length() > 0) {
                if (NetworkUtils.isConnected(this)) {
                    translateText(sourceText.getText().toString().trim());
                } else {
                    Snackbar.make(view, getString(R.string.check_internet), Snackbar.LENGTH_SHORT).show();
                }
            } else {
                Snackbar.make(view, getString(R.string.enter_text), Snackbar.LENGTH_SHORT).show();
            }
            showAd();
        } else if (id == R.id.card_source_image) {
            // The camera replaces the old input; the picker builds the camera intent and SwitchLambda
            // case 0 launches it through intentLauncher.
            sourceText.setText("");
            l3.b_2 picker = new l3.b_2(this);
            picker.c = true;
            picker.a = m3.a_2.CAMERA;
            picker.d = 720;
            picker.e = 1080;
            picker.f = 1024 * 1024;
            // The picker flow starts here; the photo comes back later through intentLauncher to
            // onCameraResult, with its output Uri captured on the way out by
            // startActivityForResult.
            picker.b(new SwitchLambda(0, this));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_camera_translate);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.camera_translate_string));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }
        adTopViewContainer = findViewById(R.id.ad_top_view_container);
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
        // "come" shows the top container and loads the banner after layout; otherwise the banner
        // view is made but the container stays hidden.
        if (firebaseRemoteConfig.store.getString("app_single_topbanner_tag").equalsIgnoreCase("come")) {
            adTopViewContainer.setVisibility(View.VISIBLE);
            adTopViewContainer.post(new BannerLoader(0, this));
        } else {
            bannerAdView = new BannerAdView(this);
            bannerAdView.setAdUnitId(getResources().getString(R.string.ads_bannerid));
            adTopViewContainer.setVisibility(View.GONE);
        }
        loadCameraInterstitial();
        // Registered with this activity as lifecycle owner, so the callback is removed on its own
        // when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
        adHelper = new AdManager(this);

        progressBar = findViewById(R.id.progressBar);
        sourceText = findViewById(R.id.source_text);
        targetText = findViewById(R.id.target_text);
        sourceLanguage = findViewById(R.id.source_language);
        targetLanguage = findViewById(R.id.target_language);
        swap = findViewById(R.id.swap);
        // Every clickable card routes to onClick, which tells them apart by view id.
        findViewById(R.id.card_source_image).setOnClickListener(this);
        findViewById(R.id.card_target_spear).setOnClickListener(this);
        findViewById(R.id.card_copy).setOnClickListener(this);
        findViewById(R.id.card_clear).setOnClickListener(this);
        findViewById(R.id.card_share).setOnClickListener(this);
        findViewById(R.id.translate).setOnClickListener(this);
        swap.setOnClickListener(this);

        // Both panes start empty each time the screen is created, while the language labels show
        // the AppState pair as the last swap on either screen left it.
        sourceText.setText("");
        targetText.setText("");
        // Lets the target pane scroll when a translation is longer than the view.
        targetText.setMovementMethod(new ScrollingMovementMethod());
        sourceLanguage.setText(AppState.sourceLanguage);
        targetLanguage.setText(AppState.targetLanguage);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.history_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_history) {
            Intent intent = new Intent(this, TextHistoryListActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            showAd();
        } else if (id == android.R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            showAd();
        }
        // True only for the two items handled above, so any other item falls through to default
        // handling.
        return id == R.id.action_history || id == android.R.id.home;
    }

    @Override
    public void onPause() {
        // bannerAdView is made in onCreate only when the banner tag is not "come", hence the null
        // checks here, in onResume and in onDestroy.
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAdView != null) {
            bannerAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (bannerAdView != null) {
            bannerAdView.destroy();
        }
        // stop() ends any current utterance before shutdown() releases the engine.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
        super.onDestroy();
    }
}
