/*
 * Runs the app's home screen. onCreate sets up the toolbar, the ad request configuration, a
 * consent request, analytics, in-app messaging, remote config, eight clickable cards, two banner
 * slots, an in-app update check and two rating prompts, in that order. Card taps go through
 * onClick, which starts the matching activity and then calls handleAdAfterNavigation. That method
 * uses the shared AppState counter to decide when an interstitial is loaded or shown. The
 * AppUpdater built in setupAppUpdater is used again by onStop, onRestart and onDestroy, and the
 * banner views are paused, resumed and destroyed along with the activity.
 */
package all.language.translator.hub.koreantoturkmentranslator;

import app.translate.AdLoadCallback;
import app.translate.AppState;
import app.AppUpdateListener;
import app.translate.BackPressCallback;
import app.translate.BannerAdSetup;
import app.ConsentErrorHandler;
import app.ConsentManager;
import app.translate.ConsentResultHandler;
import app.translate.ExitDialogListener;
import app.NativeAdCallback;
import app.RatingListener;
import app.UpdateCallback;
import app.UpdateStatusHandler;
import app.UpdateSuccessListener;


import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.support.v4.media.AdClientProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.emoji2.text.RemoteConfigSettings;
import androidx.fragment.app.FragmentActivity;

import remoteconfig.RemoteConfig;

import ads.AdLifecycle;
import ads.AdLoader;
import ads.AdRequest;
import ads.BannerAdView;
import ads.RequestConfiguration;
import ads.RequestPriority;

import com.google.android.gms.internal.ads.AdLog;
import com.google.android.gms.internal.ads.NativeAdListener;
import com.google.android.gms.internal.ads.NativeAdOptions;
import com.google.android.gms.internal.ads.NullChecks;
import com.google.android.gms.internal.ads.VideoOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import inappmessaging.InAppMessaging;

import appcompat.AdRequestBuilder;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import updater.AppUpdater;

import androidx.appcompat.widget.PopupMenu;

import adclient.AdLoaderParams;
import adclient.AdLoaderWrapper;
import adclient.AdsRegistry;
import adclient.AdsRemoteInterface;
import adclient.MobileAdsSettings;
import adclient.NativeAdBuilder;
import adclient.NativeAdBuilderFactory;
import adclient.RequestConfigParcel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;


import interstitial.InterstitialAdManager;

import worker.ConsentInitTask;

import consent.ConsentInformation;
import consent.NetworkUtils;

import java.util.Collections;
import util.RatingConfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;


import consentworker.ConsentWorker;

import sync.SyncLock;

import fetch.FetchHandler;


import review.ReviewManager;

import rating.RatingDialogBuilder;

import ratingdialog.RatingDialogController;

import ratingmodel.RatingEmailHandler;
import ratingmodel.RatingThreshold;

import consentrequest.ConsentStatus;
import consentrequest.RequestOptions;



/**
 * The activity is its own click listener for all eight cards, so onClick tells them apart by view
 * id.
 */
public final class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * The process-wide consent singleton, assigned in onCreate; onCreateOptionsMenu reads its
     * privacy options status and fails fast if it is still null.
     */
    public ConsentManager consentManager;
    public RemoteConfig firebaseRemoteConfig;
    public static final int ZERO_VALUE;
    public InAppMessaging inAppMessaging;
    public FirebaseAnalytics firebaseAnalytics;
    public FrameLayout adTopViewContainer;
    public Toolbar toolbar;
    public CardView textTranslateCard;
    public CardView voiceTranslateCard;
    public CardView imageTranslateCard;
    public CardView cameraTranslateCard;
    public CardView textTranslateChatCard;
    public CardView voiceTranslateChatCard;
    public CardView rateUsCard;
    public CardView privacyPolicyCard;
    /**
     * Read only by handleAdAfterNavigation; while it is null at the showing step, a fresh load is
     * started instead of a show.
     */
    public InterstitialAdManager interstitialAd;
    public FrameLayout adViewContainer;
    /**
     * Assigned by setupAppUpdater during onCreate; onStop, onRestart and onDestroy all dereference
     * it, so it must be set before any of them runs.
     */
    public AppUpdater appUpdater;
    /**
     * onCreate assigns this only when the top banner tag is not "come"; the lifecycle methods
     * null-check it for that reason.
     */
    public BannerAdView topBannerAdView;
    /**
     * Same rule as the top view, driven by the bottom banner tag.
     */
    public BannerAdView bottomBannerAdView;
    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);
    /**
     * Registered with the back-press dispatcher in onCreate, with this activity as its lifecycle
     * owner.
     */
    public final BackPressCallback backPressedCallback = new BackPressCallback(this, 2);

    static {
        ZERO_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate and setContentView must run first, because every findViewById call below
        // needs the inflated layout.
        super.onCreate(savedInstanceState);
        setContentView(all.language.translator.hub.koreantoturkmentranslator.R.layout.activity_main);
        View toolbarView = findViewById(R.id.toolbar);
        NullChecks.checkExpressionValue(toolbarView, "findViewById(...)");
        Toolbar newToolbar = (Toolbar) toolbarView;
        this.toolbar = newToolbar;
        // The title is set on the toolbar before it becomes the support action bar, so the action
        // bar shows the app_name string.
        String string = getResources().getString(R.string.app_name);
        newToolbar.setTitle(string);
        Toolbar currentToolbar = this.toolbar;
        if (currentToolbar == null) {
            NullChecks.uninitialized("toolbar");
            throw null;
        }
        setSupportActionBar(currentToolbar);
        // Builds a new request configuration: -1 for its first two integer arguments, no string, a
        // mutable copy of a one-entry list, and the default priority.
        ArrayList arrayList = new ArrayList();
        RequestPriority priority = RequestPriority.DEFAULT;
        List list = Collections.singletonList("0B8047090435FF0A97DEBB48D0988394");
        arrayList.clear();
        arrayList.addAll(list);
        RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, arrayList, priority);
        MobileAdsSettings mobileAdsSettings = MobileAdsSettings.getInstance();
        mobileAdsSettings.getClass();
        Object settingsLock = mobileAdsSettings.lock;
        // The swap happens under the settings lock, so a concurrent reader sees either the old
        // configuration or the new one, never a mix.
        synchronized (settingsLock) {
            RequestConfiguration previousConfiguration = mobileAdsSettings.requestConfiguration;
            mobileAdsSettings.requestConfiguration = requestConfiguration;
            AdsRemoteInterface remoteInterface = mobileAdsSettings.remoteInterface;
            if (remoteInterface != null) {
                // The new configuration is passed to the remote interface only when that interface
                // exists and the previous configuration had a child-directed or under-age tag
                // other than -1. Otherwise it is only stored in the settings. A RemoteException is
                // logged and not rethrown.
                if (previousConfiguration.tagForChildDirected != -1 || previousConfiguration.tagForUnderAge != -1) {
                    try {
                        remoteInterface.setRequestConfiguration(new RequestConfigParcel(requestConfiguration));
                    } catch (RemoteException e) {
                        AdLog.error("Unable to set request configuration parcel.", e);
                    }
                }
            }
        }
        // Double-checked creation of the consent singleton: the unlocked read avoids taking the
        // lock after the first creation, and the second read inside the lock stops two threads
        // from each building one. The application context is passed so the singleton does not hold
        // this activity.
        SyncLock consentLock = ConsentManager.LOCK;
        Context applicationContext = getApplicationContext();
        NullChecks.checkExpressionValue(applicationContext, "getApplicationContext(...)");
        ConsentManager consentManager2 = ConsentManager.instance;
        if (consentManager2 == null) {
            synchronized (consentLock) {
                consentManager2 = ConsentManager.instance;
                if (consentManager2 == null) {
                    consentManager2 = new ConsentManager(applicationContext);
                    ConsentManager.instance = consentManager2;
                }
            }
        }
        this.consentManager = consentManager2;
        // One result handler is shared by the success callback and the error handler below, so
        // both outcomes of the consent request reach the same object.
        ConsentResultHandler consentResultHandler = new ConsentResultHandler(this);
        ArrayList testDeviceIds = new ArrayList();
        Context applicationContext2 = getApplicationContext();
        boolean testDevice = NetworkUtils.isTestEnvironment()
                || testDeviceIds.contains(NetworkUtils.getDeviceId(applicationContext2));
        // A VideoOptions instance serves as the consent request's debug settings, carrying the
        // test-device flag and geography 0.
        VideoOptions videoOptions = new VideoOptions(0, 0);
        videoOptions.testDevice = testDevice;
        videoOptions.geography = 0;
        RequestOptions consentRequestOptions = new RequestOptions();
        consentRequestOptions.tagForUnderAge = false;
        consentRequestOptions.appId = null;
        consentRequestOptions.debugSettings = videoOptions;
        ConsentInformation consentInformation = consentManager2.consentInformation;
        NativeAdCallback successCallback = new NativeAdCallback(this, 0, consentResultHandler);
        ConsentErrorHandler errorHandler = new ConsentErrorHandler(3, consentResultHandler);
        // requestStarted is set under the information's own lock before the parameters are stored
        // and the task is queued. The ConsentInitTask then runs on the worker's executor, off this
        // method, and reports through successCallback or errorHandler.
        synchronized (consentInformation.lock) {
            consentInformation.requestStarted = true;
        }
        consentInformation.requestParameters = consentRequestOptions;
        ConsentWorker consentWorker = consentInformation.worker;
        ((Executor) consentWorker.executor).execute(new ConsentInitTask(consentWorker, this, consentRequestOptions,
                successCallback, errorHandler, 3, 0));
        // Analytics is stored in a field because handleAdAfterNavigation later sets default event
        // parameters on it.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        NullChecks.checkExpressionValue(instance, "getInstance(...)");
        this.firebaseAnalytics = instance;
        InAppMessaging inAppMessaging2 = InAppMessaging.getInstance();
        NullChecks.checkExpressionValue(inAppMessaging2, "getInstance(...)");
        this.inAppMessaging = inAppMessaging2;
        // initialize runs before setMessagesSuppressed(FALSE), so in-app messages are allowed to
        // display once messaging is set up.
        inAppMessaging2.initialize();
        InAppMessaging inAppMessaging3 = this.inAppMessaging;
        if (inAppMessaging3 == null) {
            NullChecks.uninitialized("mInAppMessaging");
            throw null;
        }
        inAppMessaging3.setMessagesSuppressed(Boolean.FALSE);
        RemoteConfig firebaseRemoteConfig2 = RemoteConfig.getInstance();
        NullChecks.checkExpressionValue(firebaseRemoteConfig2, "getInstance(...)");
        this.firebaseRemoteConfig = firebaseRemoteConfig2;
        int[] fetchDurations = FetchHandler.durations;
        // The fetch timeout is set to 60 and the minimum fetch interval to 360000 before any
        // fetch, so the first fetch below already uses these settings.
        RemoteConfigSettings remoteConfigSettings = new RemoteConfigSettings();
        remoteConfigSettings.fetchTimeout = 60L;
        remoteConfigSettings.minimumFetchInterval = 360000L;
        firebaseRemoteConfig2.setConfigSettings(remoteConfigSettings);
        RemoteConfig remoteConfig = this.firebaseRemoteConfig;
        if (remoteConfig == null) {
            NullChecks.uninitialized("firebaseRemoteConfig");
            throw null;
        }
        // fetch and activate are called back to back without waiting on either, and the banner
        // tags further down are read from valueStore right after this.
        remoteConfig.fetch();
        RemoteConfig remoteConfig2 = this.firebaseRemoteConfig;
        if (remoteConfig2 == null) {
            NullChecks.uninitialized("firebaseRemoteConfig");
            throw null;
        }
        remoteConfig2.activate();
        // Each lookup is passed to NullChecks, so a missing id in activity_main fails at once with
        // the lookup named, not later at a cast or click.
        View topContainerView = findViewById(R.id.ad_top_view_container);
        NullChecks.checkExpressionValue(topContainerView, "findViewById(...)");
        this.adTopViewContainer = (FrameLayout) topContainerView;
        View bottomContainerView = findViewById(R.id.ad_view_container);
        NullChecks.checkExpressionValue(bottomContainerView, "findViewById(...)");
        this.adViewContainer = (FrameLayout) bottomContainerView;
        View textTranslateView = findViewById(R.id.text_translate);
        NullChecks.checkExpressionValue(textTranslateView, "findViewById(...)");
        this.textTranslateCard = (CardView) textTranslateView;
        View voiceTranslateView = findViewById(R.id.voice_translate);
        NullChecks.checkExpressionValue(voiceTranslateView, "findViewById(...)");
        this.voiceTranslateCard = (CardView) voiceTranslateView;
        View imageTranslateView = findViewById(R.id.image_translate);
        NullChecks.checkExpressionValue(imageTranslateView, "findViewById(...)");
        this.imageTranslateCard = (CardView) imageTranslateView;
        View cameraTranslateView = findViewById(R.id.camera_translate);
        NullChecks.checkExpressionValue(cameraTranslateView, "findViewById(...)");
        this.cameraTranslateCard = (CardView) cameraTranslateView;
        View textChatView = findViewById(R.id.translate_text_chat);
        NullChecks.checkExpressionValue(textChatView, "findViewById(...)");
        this.textTranslateChatCard = (CardView) textChatView;
        View voiceChatView = findViewById(R.id.voice_translate_chat);
        NullChecks.checkExpressionValue(voiceChatView, "findViewById(...)");
        this.voiceTranslateChatCard = (CardView) voiceChatView;
        View rateUsView = findViewById(R.id.rate_us);
        NullChecks.checkExpressionValue(rateUsView, "findViewById(...)");
        this.rateUsCard = (CardView) rateUsView;
        View privacyPolicyView = findViewById(R.id.privacy_policy);
        NullChecks.checkExpressionValue(privacyPolicyView, "findViewById(...)");
        this.privacyPolicyCard = (CardView) privacyPolicyView;
        // All eight cards share this activity as their listener. The null checks name the field if
        // one of them was never bound.
        CardView cardView = this.textTranslateCard;
        if (cardView == null) {
            NullChecks.uninitialized("texttranslate");
            throw null;
        }
        cardView.setOnClickListener(this);
        CardView cardView2 = this.voiceTranslateCard;
        if (cardView2 == null) {
            NullChecks.uninitialized("voicetranslate");
            throw null;
        }
        cardView2.setOnClickListener(this);
        CardView cardView3 = this.imageTranslateCard;
        if (cardView3 == null) {
            NullChecks.uninitialized("imagetranslate");
            throw null;
        }
        cardView3.setOnClickListener(this);
        CardView cardView4 = this.cameraTranslateCard;
        if (cardView4 == null) {
            NullChecks.uninitialized("cameratranslate");
            throw null;
        }
        cardView4.setOnClickListener(this);
        CardView cardView5 = this.rateUsCard;
        if (cardView5 == null) {
            NullChecks.uninitialized("rateus");
            throw null;
        }
        cardView5.setOnClickListener(this);
        CardView cardView6 = this.privacyPolicyCard;
        if (cardView6 == null) {
            NullChecks.uninitialized("privacypolicy");
            throw null;
        }
        cardView6.setOnClickListener(this);
        CardView cardView7 = this.textTranslateChatCard;
        if (cardView7 == null) {
            NullChecks.uninitialized("translatetextchat");
            throw null;
        }
        cardView7.setOnClickListener(this);
        CardView cardView8 = this.voiceTranslateChatCard;
        if (cardView8 == null) {
            NullChecks.uninitialized("voicetranslatechat");
            throw null;
        }
        cardView8.setOnClickListener(this);
        // Because this activity is passed as the owner, the dispatcher ties the callback to this
        // activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        RemoteConfig remoteConfig3 = this.firebaseRemoteConfig;
        if (remoteConfig3 == null) {
            NullChecks.uninitialized("firebaseRemoteConfig");
            throw null;
        }
        // A top banner tag of "come" (compared case-insensitively) makes the slot visible (0) and
        // posts BannerAdSetup mode 0 to the container's queue, so setup runs after onCreate
        // returns. Any other value, including an empty one, takes the else branch.
        if (remoteConfig3.valueStore.getString("app_topbanner_tag").equalsIgnoreCase("come")) {
            FrameLayout frameLayout = this.adTopViewContainer;
            if (frameLayout == null) {
                NullChecks.uninitialized("adtopviewcontainer");
                throw null;
            }
            frameLayout.setVisibility(0);
            FrameLayout frameLayout2 = this.adTopViewContainer;
            if (frameLayout2 == null) {
                NullChecks.uninitialized("adtopviewcontainer");
                throw null;
            }
            BannerAdSetup run = new BannerAdSetup(this, 0);
            frameLayout2.post(run);
        } else {
            // On this branch a banner view is created and given the banner unit id, but it is not
            // added to the container or loaded here, and the container is hidden (8).
            BannerAdView topAdView = new BannerAdView(this);
            this.topBannerAdView = topAdView;
            String string2 = getResources().getString(R.string.ads_bannerid);
            topAdView.setAdUnitId(string2);
            FrameLayout frameLayout3 = this.adTopViewContainer;
            if (frameLayout3 == null) {
                NullChecks.uninitialized("adtopviewcontainer");
                throw null;
            }
            frameLayout3.setVisibility(8);
        }
        RemoteConfig remoteConfig4 = this.firebaseRemoteConfig;
        if (remoteConfig4 == null) {
            NullChecks.uninitialized("firebaseRemoteConfig");
            throw null;
        }
        // Mirrors the top slot: "come" shows the bottom container and posts BannerAdSetup mode 1;
        // any other value creates an unattached view and hides the container.
        if (remoteConfig4.valueStore.getString("app_bottombanner_tag").equalsIgnoreCase("come")) {
            FrameLayout frameLayout4 = this.adViewContainer;
            if (frameLayout4 == null) {
                NullChecks.uninitialized("adviewcontainer");
                throw null;
            }
            frameLayout4.setVisibility(0);
            FrameLayout frameLayout5 = this.adViewContainer;
            if (frameLayout5 == null) {
                NullChecks.uninitialized("adviewcontainer");
                throw null;
            }
            BannerAdSetup run2 = new BannerAdSetup(this, 1);
            frameLayout5.post(run2);
        } else {
            BannerAdView bottomAdView = new BannerAdView(this);
            this.bottomBannerAdView = bottomAdView;
            String string3 = getResources().getString(R.string.ads_bannerid);
            bottomAdView.setAdUnitId(string3);
            FrameLayout frameLayout6 = this.adViewContainer;
            if (frameLayout6 == null) {
                NullChecks.uninitialized("adviewcontainer");
                throw null;
            }
            frameLayout6.setVisibility(8);
        }
        // Called from onCreate so that its registerForActivityResult runs before the activity is
        // started, as AndroidX requires.
        setupAppUpdater();
        // In-app review through Google Play instead of the library's own dialog
        RatingDialogBuilder reviewDialogBuilder = new RatingDialogBuilder(this);
        // The first prompt requires at least 2 days and routes the rating through the Google Play
        // in-app review flow.
        reviewDialogBuilder.setMinimumDays(2);
        // The application context is preferred so the ReviewManager does not hold the activity;
        // the builder's own context is used only if that returns null.
        Context applicationContext3 = reviewDialogBuilder.context.getApplicationContext();
        if (applicationContext3 == null) {
            applicationContext3 = reviewDialogBuilder.context;
        }
        ReviewManager reviewManager = new ReviewManager(applicationContext3);
        RatingConfig ratingConfig = new RatingConfig(0, 0);
        // A main-looper handler is stored in the review config, so work posted through it runs on
        // the UI thread.
        Looper mainLooper = Looper.getMainLooper();
        Handler handler = new Handler(mainLooper);
        ratingConfig.handler = handler;
        ratingConfig.reviewManager = reviewManager;
        reviewDialogBuilder.reviewConfig = ratingConfig;
        reviewDialogBuilder.options.useGoogleInAppReview = true;
        Log.i("awesome_app_rating", "Use in-app review from Google instead of the library dialog.");
        RatingListener reviewListener = RatingListener.INSTANCE;
        reviewDialogBuilder.options.reviewCompleteListener = reviewListener;
        // Shows the review only if the builder's stored conditions are met; otherwise nothing is
        // displayed on this launch.
        reviewDialogBuilder.showIfMeetsConditions();
        // The second prompt is the library's own dialog. Its launch and repeat thresholds are
        // written straight into the "awesome_app_rate" preferences: 5 launches, 5 launches before
        // showing again, and 4 days before showing again. apply() writes each value
        // asynchronously.
        RatingDialogBuilder rateDialogBuilder = new RatingDialogBuilder(this);
        Context context1 = rateDialogBuilder.context;
        NullChecks.checkParameter(context1, "context");
        Log.v("awesome_app_rating", "Set minimum launch times to 5.");
        SharedPreferences sharedPreferences1 = context1.getSharedPreferences("awesome_app_rate", 0);
        NullChecks.checkExpressionValue(sharedPreferences1, "getSharedPreferences(...)");
        SharedPreferences.Editor editor1 = sharedPreferences1.edit();
        NullChecks.checkExpressionValue(editor1, "editor");
        editor1.putInt("minimum_launch_times", 5);
        editor1.apply();
        // A minimum of 3 days is set through the builder, unlike the three preference values
        // around it, which are written by hand.
        rateDialogBuilder.setMinimumDays(3);
        Context context2 = rateDialogBuilder.context;
        NullChecks.checkParameter(context2, "context");
        Log.v("awesome_app_rating", "Set minimum launch times to show the dialog again to 5.");
        SharedPreferences sharedPreferences2 = context2.getSharedPreferences("awesome_app_rate", 0);
        NullChecks.checkExpressionValue(sharedPreferences2, "getSharedPreferences(...)");
        SharedPreferences.Editor editor2 = sharedPreferences2.edit();
        NullChecks.checkExpressionValue(editor2, "editor");
        editor2.putInt("minimum_launch_times_to_show_again", 5);
        editor2.apply();
        Context context = rateDialogBuilder.context;
        NullChecks.checkParameter(context, "context");
        Log.v("awesome_app_rating", "Set minimum days to show the dialog again to 4.");
        SharedPreferences sharedPreferences = context.getSharedPreferences("awesome_app_rate", 0);
        NullChecks.checkExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        NullChecks.checkExpressionValue(editor, "editor");
        editor.putInt("minimum_days_to_show_again", 4);
        editor.apply();
        // Sets the controller's rating threshold to FOUR; the controller's handling of ratings
        // against it is defined in that class.
        RatingThreshold threshold = RatingThreshold.FOUR;
        RatingDialogController controller = rateDialogBuilder.options;
        controller.getClass();
        controller.ratingThreshold = threshold;
        Log.d("awesome_app_rating", "Set rating threshold to 4.");
        // The email string resource is wrapped in a RatingEmailHandler and set as the dialog's
        // mail settings before the conditional show.
        String email = getResources().getString(R.string.email);
        NullChecks.checkExpressionValue(email, "getString(...)");
        RatingEmailHandler emailHandler = new RatingEmailHandler(email);
        rateDialogBuilder.options.mailSettings = emailHandler;
        rateDialogBuilder.showIfMeetsConditions();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(all.language.translator.hub.koreantoturkmentranslator.R.menu.history_menu, menu);
        // menu may be null, in which case there is no item to adjust and the call falls through to
        // the superclass.
        MenuItem item = menu != null ? menu.findItem(R.id.action_more) : null;
        if (item != null) {
            ConsentManager consentManager1 = this.consentManager;
            if (consentManager1 != null) {
                // The "more" item is visible only while the consent status reports privacy options
                // as REQUIRED. It is set each time the menu is created.
                item.setVisible(consentManager1.consentInformation.getPrivacyOptionsStatus() == ConsentStatus.REQUIRED);
            } else {
                NullChecks.uninitialized("googleMobileAdsConsentManager");
                throw null;
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        NullChecks.checkParameter(menuItem, "item");
        // The "more" item opens a popup anchored on its view; its entry opens the privacy options form.
        View anchorView = findViewById(menuItem.getItemId());
        // The popup's item clicks go to a new ConsentResultHandler, the same handler type used for
        // the consent request in onCreate.
        if (menuItem.getItemId() == R.id.action_more) {
            PopupMenu popupMenu = new PopupMenu(this, anchorView);
            popupMenu.getMenuInflater().inflate(R.menu.popup_menu, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new ConsentResultHandler(this));
            popupMenu.show();
        }
        // Opening history counts as a navigation, just like the card taps, so it also advances the
        // interstitial counter.
        if (menuItem.getItemId() == R.id.action_history) {
            Intent intent = new Intent(this, TextHistoryListActivity.class);
            intent.setFlags(67108864);
            startActivity(intent);
            this.handleAdAfterNavigation();
        }
        // The return value comes from onContextItemSelected for every item, including the two
        // handled above.
        return onContextItemSelected(menuItem);
    }

    @Override
    public final void onDestroy() {
        // appUpdater is required here. If setupAppUpdater never ran, NullChecks throws before the
        // banners are destroyed or super.onDestroy runs.
        AppUpdater currentUpdater = this.appUpdater;
        if (currentUpdater == null) {
            NullChecks.uninitialized("appUpdater");
            throw null;
        }
        AppUpdateManager updateManager = (AppUpdateManager) currentUpdater.updateManager;
        if (updateManager != null) {
            updateManager.unregisterListener(currentUpdater.updateListener);
        }
        // Only banner views held in the fields are destroyed; a field left null is skipped.
        AdLifecycle bAdView = this.bottomBannerAdView;
        if (bAdView != null) {
            bAdView.destroy();
        }
        AdLifecycle tAdView = this.topBannerAdView;
        if (tAdView != null) {
            tAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // Banners are paused before super.onPause, while the activity is still fully resumed.
        AdLifecycle bAdView = this.bottomBannerAdView;
        if (bAdView != null) {
            NullChecks.checkNotNull(bAdView);
            bAdView.pause();
        }
        AdLifecycle tAdView = this.topBannerAdView;
        if (tAdView != null) {
            NullChecks.checkNotNull(tAdView);
            tAdView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        // Banners are resumed after super.onResume, once the activity is back in the resumed
        // state.
        super.onResume();
        AdLifecycle bAdView = this.bottomBannerAdView;
        if (bAdView != null) {
            NullChecks.checkNotNull(bAdView);
            bAdView.resume();
        }
        AdLifecycle tAdView = this.topBannerAdView;
        if (tAdView != null) {
            NullChecks.checkNotNull(tAdView);
            tAdView.resume();
        }
    }

    @Override
    public final void onStop() {
        // Fails fast with the field name if appUpdater was never created.
        AppUpdater currentUpdater = this.appUpdater;
        if (currentUpdater == null) {
            NullChecks.uninitialized("appUpdater");
            throw null;
        }
        // The update listener registered in setupAppUpdater is removed when the activity stops.
        // onRestart registers it again.
        AppUpdateManager updateManager = (AppUpdateManager) currentUpdater.updateManager;
        if (updateManager != null) {
            updateManager.unregisterListener(currentUpdater.updateListener);
        }
        // super.onStop runs last, after the update listener has been removed.
        super.onStop();
    }

    @Override
    public final void onRestart() {
        // appUpdater and its updateManager are dereferenced without a null check after
        // super.onRestart, so both must have been set in onCreate.
        super.onRestart();
        // The update listener removed in onStop is registered again when the activity comes back.
        this.appUpdater.updateManager.registerListener(this.appUpdater.updateListener);
    }

    // Shows the interstitial on the eighth navigation and preloads it on the seventh.
    public final void handleAdAfterNavigation() {
        // Example: with the counter at 6, a navigation makes it 7. The next one sees 7, sets it to
        // 8 and starts a load. The one after that sees 8, resets it to 1 and shows the ad if one
        // is held. From 1, six more navigations reach 7 again. Any value other than 7 or 8 is
        // simply incremented.
        int navigationValue = AppState.actionCount;
        // The counter resets to 1, not 0, and this happens whether or not an ad is ready.
        if (navigationValue == 8) {
            AppState.actionCount = 1;
            InterstitialAdManager interstitialAd2 = this.interstitialAd;
            if (interstitialAd2 != null) {
                interstitialAd2.show(this);
            } else {
                this.loadInterstitialAd();
            }
        } else {
            // The counter is advanced before the load starts, so the next navigation takes the
            // showing branch even if the load has not finished.
            if (navigationValue == 7) {
                AppState.actionCount = navigationValue + 1;
                this.loadInterstitialAd();
                RemoteConfig firebaseRemoteConfig2 = this.firebaseRemoteConfig;
                if (firebaseRemoteConfig2 == null) {
                    NullChecks.uninitialized("firebaseRemoteConfig");
                    throw null;
                }
                // Only an "inapp_ads" value of "on" (case-insensitive) sets the default event
                // parameters, and it sets them to an empty Bundle.
                if (firebaseRemoteConfig2.valueStore.getString("inapp_ads").equalsIgnoreCase("on")) {
                    FirebaseAnalytics firebaseAnalytics2 = this.firebaseAnalytics;
                    if (firebaseAnalytics2 == null) {
                        NullChecks.uninitialized("mFirebaseAnalytics");
                        throw null;
                    }
                    firebaseAnalytics2.setDefaultEventParameters(new Bundle());
                }
            } else {
                AppState.actionCount = navigationValue + 1;
            }
        }
    }

    @Override
    public final void onClick(View v) {
        // The rate_us branch is checked first and is the only one that neither starts an activity
        // nor touches the navigation counter.
        NullChecks.checkNotNull(v);
        // Shows the rating dialog with showNow, bypassing the day and launch conditions used in
        // onCreate, with the same email handler setup.
        if (v.getId() == R.id.rate_us) {
            RatingDialogBuilder ratingDialogBuilder = new RatingDialogBuilder(this);
            String email = this.getResources().getString(R.string.email);
            NullChecks.checkExpressionValue(email, "getString(...)");
            RatingEmailHandler ratingDialogEmailListener = new RatingEmailHandler(email);
            ratingDialogBuilder.options.mailSettings = ratingDialogEmailListener;
            ratingDialogBuilder.showNow();
        } else if (v.getId() == R.id.privacy_policy) {
            // Each remaining card starts its activity with the same intent flags and then calls
            // handleAdAfterNavigation after startActivity, so every card tap counts toward the
            // interstitial.
            Intent intent = new Intent(this, PrivacyPolicyActivity.class);
            intent.setFlags(67108864);
            this.startActivity(intent);
            this.handleAdAfterNavigation();
        } else if (v.getId() == R.id.text_translate) {
            Intent intent = new Intent(this, TextTranslateActivity.class);
            intent.setFlags(67108864);
            this.startActivity(intent);
            this.handleAdAfterNavigation();
        } else if (v.getId() == R.id.voice_translate) {
            Intent intent = new Intent(this, VoiceTranslateActivity.class);
            intent.setFlags(67108864);
            this.startActivity(intent);
            this.handleAdAfterNavigation();
        } else if (v.getId() == R.id.image_translate) {
            Intent intent = new Intent(this, ImageTranslateActivity.class);
            intent.setFlags(67108864);
            this.startActivity(intent);
            this.handleAdAfterNavigation();
        } else if (v.getId() == R.id.camera_translate) {
            Intent intent = new Intent(this, CameraTranslateActivity.class);
            intent.setFlags(67108864);
            this.startActivity(intent);
            this.handleAdAfterNavigation();
        } else if (v.getId() == R.id.translate_text_chat) {
            Intent intent = new Intent(this, TextChatTranslateActivity.class);
            intent.setFlags(67108864);
            this.startActivity(intent);
            this.handleAdAfterNavigation();
        } else if (v.getId() == R.id.voice_translate_chat) {
            Intent intent = new Intent(this, VoiceChatTranslateActivity.class);
            intent.setFlags(67108864);
            this.startActivity(intent);
            this.handleAdAfterNavigation();
        }
    }

    public final void loadInterstitialAd() {
        // Each call builds a new request and starts a separate load for the ads_interid unit.
        AdRequestBuilder builder = new AdRequestBuilder(14);
        AdRequest request = new AdRequest(builder);
        // The outcome goes to AdLoadCallback mode 0 with this activity, which receives the load
        // result.
        InterstitialAdManager.load(
                this,
                getResources().getString(all.language.translator.hub.koreantoturkmentranslator.R.string.ads_interid),
                request,
                new AdLoadCallback(this, 0)
        );
    }

    public final void setupAppUpdater() {
        // The updater is bound to this activity and to a new AppUpdateManager, and its listener is
        // registered at once. onStop removes the listener and onRestart adds it back.
        AppUpdater appUpdater2 = new AppUpdater();
        appUpdater2.activity = this;
        AppUpdateManager updateManager = AppUpdateManagerFactory.create(this);
        appUpdater2.updateManager = updateManager;
        // The listener is stored on the updater so that onStop and onDestroy can unregister the
        // same instance.
        AppUpdateListener callback = (AppUpdateListener) (appUpdater2.updateListener = new AppUpdateListener(appUpdater2));
        if (updateManager != null) {
            updateManager.registerListener(callback);
        }
        ComponentActivity hostActivity = (FragmentActivity) appUpdater2.activity;
        ActivityResultContracts.StartIntentSenderForResult resultContract = new ActivityResultContracts.StartIntentSenderForResult();
        // The result launcher for update intents is registered here, so it exists before any
        // update flow needs it; UpdateCallback mode 0 receives the result.
        appUpdater2.resultLauncher = hostActivity.registerForActivityResult(resultContract, new UpdateCallback(0));
        // The field is assigned before the update info is requested, so the lifecycle methods can
        // use it even if those tasks are still pending.
        this.appUpdater = appUpdater2;
        AppUpdateManager appUpdateManager = (AppUpdateManager) appUpdater2.updateManager;
        if (appUpdateManager != null) {
            // A success listener on the main-thread executor passes the update info to
            // UpdateStatusHandler mode 2 for this updater.
            Task updateInfoTask = appUpdateManager.getAppUpdateInfo();
            if (updateInfoTask != null) {
                UpdateStatusHandler statusHandler = new UpdateStatusHandler(appUpdater2, 2);
                UpdateSuccessListener successListener = new UpdateSuccessListener(statusHandler, 0);
                updateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, successListener);
            }
        }
        AppUpdateManager appUpdateManager2 = (AppUpdateManager) appUpdater2.updateManager;
        if (appUpdateManager2 != null) {
            // getAppUpdateInfo is called a second time just to attach UpdateCallback mode 1 as a
            // failure listener. No executor is given for it.
            Task updateInfoTask2 = appUpdateManager2.getAppUpdateInfo();
            if (updateInfoTask2 != null) {
                updateInfoTask2.addOnFailureListener(new UpdateCallback(1));
            }
        }
    }

    /**
     * Builds the exit dialog with the custom layout and the AlertDialog style. It is made
     * non-cancelable, so only its two buttons close it.
     */
    public static final void showExitDialog(MainActivity activity) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity, R.style.AlertDialog);
        String string = activity.getResources().getString(R.string.exit_title);
        alertDialogBuilder.setTitle(string);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        NullChecks.checkExpressionValue(layoutInflater, "getLayoutInflater(...)");
        View view = layoutInflater.inflate(R.layout.layout_custom_dialog, null);
        alertDialogBuilder.setView(view);
        alertDialogBuilder.setCancelable(false);
        // Both banner containers are hidden (8) before the dialog opens. They are not made visible
        // again anywhere in this file.
        FrameLayout frameLayout = activity.adTopViewContainer;
        if (frameLayout == null) {
            NullChecks.uninitialized("adtopviewcontainer");
            throw null;
        }
        frameLayout.setVisibility(8);
        FrameLayout frameLayout2 = activity.adViewContainer;
        if (frameLayout2 == null) {
            NullChecks.uninitialized("adviewcontainer");
            throw null;
        }
        frameLayout2.setVisibility(8);
        String nativeAdUnitId = activity.getResources().getString(R.string.admob_native);
        // The native ad unit id and the registry's client provider feed a NativeAdBuilderFactory;
        // create is called with false for this activity.
        AdClientProvider clientProvider = AdsRegistry.instance.clientProvider;
        NativeAdOptions nativeAdOptions = new NativeAdOptions();
        clientProvider.getClass();
        NativeAdBuilderFactory builderFactory = new NativeAdBuilderFactory(clientProvider, activity, nativeAdUnitId,
                nativeAdOptions);
        NativeAdBuilder nativeAdBuilder = (NativeAdBuilder) builderFactory.create(activity, false);
        // NativeAdCallback mode 1 receives the dialog's inflated view and the activity, and is
        // wrapped in the native ad listener. A RemoteException while adding it is only logged.
        NativeAdCallback nativeAdCallback = new NativeAdCallback(view, 1, activity);
        try {
            nativeAdBuilder.addNativeAdListener(new NativeAdListener(1, nativeAdCallback));
        } catch (RemoteException e) {
            AdLog.warn("Failed to add google native ad listener", e);
        }
        AdLoader adLoader;
        // If building the loader throws, a loader around an empty AdLoaderParams wrapper is used
        // instead, so loadAd below is still called on a non-null loader.
        try {
            adLoader = new AdLoader(activity, nativeAdBuilder.build());
        } catch (RemoteException e) {
            AdLog.error("Failed to build AdLoader.", e);
            AdLoaderParams loaderParams = new AdLoaderParams();
            adLoader = new AdLoader(activity, new AdLoaderWrapper(loaderParams));
        }
        AdRequestBuilder requestBuilder = new AdRequestBuilder(14);
        adLoader.loadAd(new AdRequest(requestBuilder));
        String string2 = activity.getResources().getString(R.string.exit_no);
        // The "no" button uses ExitDialogListener mode 0 and the "yes" button uses mode 1, both
        // bound to the activity.
        ExitDialogListener exitDialogListener = new ExitDialogListener(activity, 0);
        alertDialogBuilder.setNegativeButton(string2, exitDialogListener);
        String string3 = activity.getResources().getString(R.string.exit_yes);
        ExitDialogListener dialogListener = new ExitDialogListener(activity, 1);
        alertDialogBuilder.setPositiveButton(string3, dialogListener);
        // The dialog is shown right after the ad load request is sent, so it can appear before any
        // native ad is ready.
        alertDialogBuilder.create().show();
    }

}
