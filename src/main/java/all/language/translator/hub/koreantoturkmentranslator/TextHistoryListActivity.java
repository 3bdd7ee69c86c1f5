/*
 * Shows the user's saved translation history, read newest-first from the SQLite table translator,
 * either as a RecyclerView list or as an empty-history message, and surrounds it with ads chosen
 * by remote config. onCreate wires views, analytics, in-app messaging, remote config and the
 * back-press callback, then calls loadHistoryList and sets up the top and bottom banner areas. The
 * lifecycle methods reload the list and pause, resume or destroy whichever banners exist. State
 * shared with other screens lives in static AppState fields: historyItems holds the rows last
 * loaded and actionCount paces interstitial ads across calls. The options menu offers a delete-all
 * dialog with a native ad inside it and an up action that returns to MainActivity.
 */
package all.language.translator.hub.koreantoturkmentranslator;

import app.translate.HistoryItemClickListener;
import app.translate.AdManager;
import app.translate.TextHistoryListAdLoader;
import app.translate.AdLoadCallback;
import app.translate.BackPressCallback;
import app.translate.HistoryDbHelper;
import app.translate.HistoryDialogClickListener;
import app.translate.HistoryItem;
import app.translate.HistoryListAdapter;
import app.translate.NativeAdLoader;
import app.translate.AppState;
import app.translate.StringTrimUtil;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.emoji2.text.x_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import remoteconfig.RemoteConfig;

import ads.AdLifecycle;
import ads.AdLoaderHandle;
import ads.AdRequest;
import ads.BannerAdView;

import config.AppConfig;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.pp1;
import com.google.android.gms.internal.ads.ps;
import com.google.android.gms.internal.ads.qn;
import com.google.android.gms.internal.ads.rn;
import com.google.android.gms.internal.ads.si;
import com.google.android.gms.internal.ads.tl;
import com.google.firebase.analytics.FirebaseAnalytics;

import messaging.InAppMessaging;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;
import compat.RequestBuilder;

import adclient.ClientRegistry;
import adclient.FallbackLoader;
import adclient.FallbackLoaderClient;
import adclient.LoaderClient;
import adclient.LoaderTask;

import java.util.ArrayList;

import interstitial.InterstitialAdManager;

import androidx.appcompat.app.ActionBar;

/**
 * Implements HistoryItemClickListener so that the HistoryListAdapter built in loadHistoryList can
 * call back into this activity for each row.
 */
public final class TextHistoryListActivity extends AppCompatActivity implements HistoryItemClickListener {

    /**
     * Both banner fields stay null unless remote config leaves their tag at something other than
     * "come"; every lifecycle method null-checks them for that reason.
     */
    public BannerAdView topBannerAdView;
    public BannerAdView bottomBannerAdView;
    public RecyclerView historyList;

    /**
     * Carries the context, the SQLiteOpenHelper and the SQLiteDatabase that loadHistoryList fills
     * and uses; it must exist before the first loadHistoryList call.
     */
    public AdManager historyAdapter;
    public TextView emptyHistoryText;
    public FirebaseAnalytics analytics;
    public InAppMessaging inAppMessaging;
    public RemoteConfig remoteConfig;
    public Toolbar toolbar;
    public FrameLayout adTopViewContainer;
    public FrameLayout adViewContainer;

    public static final int DEFAULT_FLAG = 0;
    public static final int initialFlag = 0;

    /**
     * Only read in showInterstitialAdOnBack; while it is null, that method starts a new load
     * instead of showing.
     */
    public InterstitialAdManager interstitialAd;


    /**
     * Created at field initialisation so it already exists when onCreate registers it with the
     * back-press dispatcher.
     */
    public final BackPressCallback interstitialDismissListener = new BackPressCallback(this, 5);


    /**
     * Setup order matters: historyAdapter and the two views must be assigned before
     * loadHistoryList runs, and remoteConfig must be assigned before the banner tags are read
     * further down.
     */
    @Override
    public final void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_text_history_list);


        // The toolbar becomes the support action bar; with home-as-up enabled, the up arrow
        // arrives in onOptionsItemSelected as android.R.id.home.
        View findViewById = findViewById(R.id.toolbar);
        pp1.d(findViewById, "findViewById(...)");
        toolbar = (Toolbar) findViewById;
        toolbar.setTitle(getResources().getString(R.string.title_activity_text_history_list));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            ActionBar supportActionBar = getSupportActionBar();
            pp1.b(supportActionBar);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            ActionBar supportActionBar2 = getSupportActionBar();
            pp1.b(supportActionBar2);
            supportActionBar2.setDisplayShowHomeEnabled(true);
        }
        // Created before loadHistoryList at the try block below, which reads its context and
        // stores the database helper on it.
        historyAdapter = new AdManager(this);
        View findViewById2 = findViewById(R.id.history_list);
        pp1.d(findViewById2, "findViewById(...)");
        historyList = (RecyclerView) findViewById2;
        View findViewById3 = findViewById(R.id.tvHistory);
        pp1.d(findViewById3, "findViewById(...)");
        emptyHistoryText = (TextView) findViewById3;
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(this);
        pp1.d(instance, "getInstance(...)");
        analytics = instance;
        InAppMessaging instance2 = InAppMessaging.getInstance();
        pp1.d(instance2, "getInstance(...)");
        this.inAppMessaging = instance2;
        instance2.initialize();
        InAppMessaging inAppMessaging = this.inAppMessaging;
        if (inAppMessaging == null) {
            pp1.t("mInAppMessaging");
            throw null;
        }
        // The messaging instance has just been assigned, so this null check cannot fail here;
        // setSuppressed(false) follows initialize on the same instance.
        inAppMessaging.setSuppressed(Boolean.FALSE);
        RemoteConfig instance3 = RemoteConfig.getInstance();
        pp1.d(instance3, "getInstance(...)");
        this.remoteConfig = instance3;
        int[] intervals = AppConfig.retryIntervals;
        x_2 settings = new x_2();
        settings.a = 60L;
        settings.b = 360000L;
        instance3.applySettings(settings);
        RemoteConfig remoteConfig = this.remoteConfig;
        if (remoteConfig == null) {
            pp1.t("firebaseRemoteConfig");
            throw null;
        }
        // Defaults are loaded and a refresh is started before the two tag reads below, which take
        // whatever values the config holds at that moment.
        remoteConfig.loadDefaults();
        RemoteConfig remoteConfig2 = this.remoteConfig;
        if (remoteConfig2 == null) {
            pp1.t("firebaseRemoteConfig");
            throw null;
        }
        remoteConfig2.refresh();
        View findViewById4 = findViewById(R.id.ad_top_view_container);
        pp1.d(findViewById4, "findViewById(...)");
        adTopViewContainer = (FrameLayout) findViewById4;
        View findViewById5 = findViewById(R.id.ad_view_container);
        pp1.d(findViewById5, "findViewById(...)");
        adViewContainer = (FrameLayout) findViewById5;
        // Binding the callback to this activity as lifecycle owner ties its registration to the
        // activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, interstitialDismissListener);
        // A failure while reading history is printed and swallowed, so the screen and its ads
        // still finish setting up.
        try {
            loadHistoryList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        RemoteConfig remoteConfig3 = this.remoteConfig;
        if (remoteConfig3 == null) {
            pp1.t("firebaseRemoteConfig");
            throw null;
        }
        // The comparison is case-insensitive, so "COME" or "Come" also selects the
        // container-and-loader branch.
        String topBannerTag = remoteConfig3.values.getString("app_list_topbanner_tag");
        if (topBannerTag.equalsIgnoreCase("come")) {
            FrameLayout frameLayout = adTopViewContainer;
            if (frameLayout == null) {
                pp1.t("adtopviewcontainer");
                throw null;
            }
            frameLayout.setVisibility(View.VISIBLE);
            FrameLayout frameLayout2 = adTopViewContainer;
            if (frameLayout2 == null) {
                pp1.t("adtopviewcontainer");
                throw null;
            }
            // View.post queues the loader on the UI thread, so it runs after onCreate returns; the
            // 0 and 1 arguments tell the top and bottom loaders apart.
            frameLayout2.post(new TextHistoryListAdLoader(this, 0));
        } else {
            // In this branch a banner object is created with the shared banner unit id while its
            // container is set to GONE.
            topBannerAdView = new BannerAdView(this);
            topBannerAdView.setAdUnitId(getResources().getString(R.string.ads_bannerid));
            FrameLayout frameLayout3 = adTopViewContainer;
            if (frameLayout3 == null) {
                pp1.t("adtopviewcontainer");
                throw null;
            }
            frameLayout3.setVisibility(View.GONE);
        }
        RemoteConfig remoteConfig4 = this.remoteConfig;
        if (remoteConfig4 == null) {
            pp1.t("firebaseRemoteConfig");
            throw null;
        }
        // The bottom area follows the same rule as the top, but keyed on a separate config entry,
        // so each can be set independently.
        String bottomBannerTag = remoteConfig4.values.getString("app_list_bottombanner_tag");
        if (bottomBannerTag.equalsIgnoreCase("come")) {
            FrameLayout frameLayout4 = adViewContainer;
            if (frameLayout4 == null) {
                pp1.t("adviewcontainer");
                throw null;
            }
            frameLayout4.setVisibility(View.VISIBLE);
            FrameLayout frameLayout5 = adViewContainer;
            if (frameLayout5 == null) {
                pp1.t("adviewcontainer");
                throw null;
            }
            frameLayout5.post(new TextHistoryListAdLoader(this, 1));
            // Returning here skips the banner creation below, leaving bottomBannerAdView null in
            // the "come" case.
            return;
        }
        bottomBannerAdView = new BannerAdView(this);
        bottomBannerAdView.setAdUnitId(getResources().getString(R.string.ads_bannerid));
        FrameLayout frameLayout6 = adViewContainer;
        if (frameLayout6 == null) {
            pp1.t("adviewcontainer");
            throw null;
        }
        frameLayout6.setVisibility(View.GONE);
    }



    /**
     * Counts calls in the static AppState.actionCount, which is shared by every instance. Starting
     * from 1, calls at counts 1 to 6 only increment, the call at 7 preloads and moves to 8, and
     * the call at 8 shows the ad (or loads one if none is ready) and resets to 1, so one cycle
     * spans 8 calls.
     */
    public final void showInterstitialAdOnBack() {
        // Reset to 1 rather than 0, so the next cycle again needs six plain increments before
        // reaching 7.
        if (AppState.actionCount == 8) {
            AppState.actionCount = 1;
            InterstitialAdManager interstitialManager = interstitialAd;
            if (interstitialManager != null) {
                interstitialManager.show(this);
                return;
            } else {
                loadInterstitialAd();
                return;
            }
        }
        // Preloading one call early gives the load a chance to finish before the counter reaches
        // 8; the analytics call depends on the inapp_ads entry being "on", case-insensitively.
        if (AppState.actionCount == 7) {
            AppState.actionCount++;
            loadInterstitialAd();
            RemoteConfig remoteConfig = this.remoteConfig;
            if (remoteConfig == null) {
                pp1.t("firebaseRemoteConfig");
                throw null;
            }
            String eventName = remoteConfig.values.getString("inapp_ads");
            if (eventName.equalsIgnoreCase("on")) {
                FirebaseAnalytics analytics2 = analytics;
                if (analytics2 != null) {
                    analytics2.a(new Bundle());
                    return;
                } else {
                    pp1.t("mFirebaseAnalytics");
                    throw null;
                }
            }
            return;
        }
        // Any other value, including one already above 8, is just incremented and never reaches 7
        // or 8 again.
        AppState.actionCount++;
    }

    /**
     * The result arrives asynchronously through the AdLoadCallback built with this activity, not
     * through a return value.
     */
    public final void loadInterstitialAd() {
        RequestBuilder builder = new RequestBuilder(14);
        AdRequest adRequest = new AdRequest(builder);

        InterstitialAdManager.load(this, getResources().getString(R.string.ads_interid), adRequest, new AdLoadCallback(this, 4));
    }

    /**
     * Returning true makes the menu inflated from history_list_menu visible.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.history_list_menu, menu);
        return true;
    }


    /**
     * Handles two ids: the delete-all item builds and shows a confirmation dialog, and the home
     * item navigates to MainActivity and counts toward an interstitial.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        pp1.f(item, "item");
        int id = item.getItemId();
        if (id == R.id.action_deleteall) {
            // setCancelable(false) below means the dialog can only close through its two buttons.
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialog);
            String message = getResources().getString(R.string.delete_all_data);
            builder.setMessage(message);
            builder.setIcon(R.drawable.alert);
            LayoutInflater layoutInflater = getLayoutInflater();
            pp1.d(layoutInflater, "getLayoutInflater(...)");
            View v = layoutInflater.inflate(R.layout.layout_custom_dialog, null);
            builder.setView(v);
            builder.setCancelable(false);
            // Both banner containers are hidden while the dialog is built, so the only ad shown is
            // the native one inside the dialog.
            FrameLayout frameLayout = adTopViewContainer;
            if (frameLayout == null) {
                pp1.t("adtopviewcontainer");
                throw null;
            }
            frameLayout.setVisibility(View.GONE);
            FrameLayout frameLayout2 = adViewContainer;
            if (frameLayout2 == null) {
                pp1.t("adviewcontainer");
                throw null;
            }
            frameLayout2.setVisibility(View.GONE);
            // The native ad is loaded into v, the custom view already attached to the dialog
            // builder, through the NativeAdLoader built below.
            String relativePath = getResources().getString(R.string.admob_native);
            android.support.v4.media.b_2 builder2 = ClientRegistry.current.factory;
            tl nullableOrder = new tl();
            builder2.getClass();

            // The LoaderTask result is cast to LoaderClient and then receives a listener and
            // produces the loader.
            LoaderClient nativeAdFactory = (LoaderClient) new LoaderTask(builder2, this, relativePath, nullableOrder).run(this, false);
            NativeAdLoader nativeAdLoader = new NativeAdLoader(v, this, 0);
            try {
                // A RemoteException while adding the listener is only logged, and loading
                // continues without it.
                nativeAdFactory.addListener(new si(1, nativeAdLoader));
            } catch (RemoteException e) {
                ps.h("Failed to add google native ad listener", e);
            }
            AdLoaderHandle nativeAdFactory2;
            // If building throws a RemoteException, a handle around a FallbackLoader is used
            // instead, so nativeAdFactory2 is never left unassigned before load.
            try {
                nativeAdFactory2 = new AdLoaderHandle(this, nativeAdFactory.build());
            } catch (RemoteException e2) {
                ps.e("Failed to build AdLoader.", e2);
                FallbackLoaderClient nativeAdFactoryBuilder = new FallbackLoaderClient();
                nativeAdFactory2 = new AdLoaderHandle(this, new FallbackLoader(nativeAdFactoryBuilder));

            }
            RequestBuilder builder22 = new RequestBuilder(14);
            AdRequest adRequest = new AdRequest(builder22);
            nativeAdFactory2.load(adRequest);
            // Yes and No each get a HistoryDialogClickListener, told apart by 0 and 1; the dialog
            // is shown only after both buttons are set.
            String yesText = getResources().getString(R.string.delete_yes);
            HistoryDialogClickListener yesListener = new HistoryDialogClickListener(this, 0);
            builder.setPositiveButton(yesText, yesListener);
            String noText = getResources().getString(R.string.delete_no);
            HistoryDialogClickListener noListener = new HistoryDialogClickListener(this, 1);
            builder.setNegativeButton(noText, noListener);
            builder.create().show();
        } else if (id == android.R.id.home) {
            Intent intent = new Intent(this, MainActivity.class);
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP (0x04000000): if MainActivity is already
            // on the back stack, the activities above it are cleared rather than a new copy being
            // stacked.
            intent.setFlags(67108864);
            startActivity(intent);
            showInterstitialAdOnBack();
        }
        return onContextItemSelected(item);
    }


    /**
     * Reloads on restart so rows changed while the activity was stopped are shown; a failure is
     * printed and ignored, as in onCreate.
     */
    @Override
    public final void onRestart() {
        super.onRestart();
        try {
            loadHistoryList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The list is rebuilt on every resume, then whichever banners exist are resumed.
     */
    @Override
    public final void onResume() {
        super.onResume();
        try {
            loadHistoryList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdLifecycle bannerView = bottomBannerAdView;
        if (bannerView != null) {
            bannerView.resume();
        }
        AdLifecycle bannerView2 = topBannerAdView;
        if (bannerView2 != null) {
            bannerView2.resume();
        }
    }

    /**
     * Banners are paused before super.onPause, the reverse of the order used in onResume.
     */
    @Override
    public final void onPause() {
        AdLifecycle bannerView = bottomBannerAdView;
        if (bannerView != null) {
            bannerView.pause();
        }
        AdLifecycle bannerView2 = topBannerAdView;
        if (bannerView2 != null) {
            bannerView2.pause();
        }
        super.onPause();
    }

    /**
     * Banners are destroyed before super.onDestroy; the null checks cover the "come" branches,
     * where no banner was created.
     */
    @Override
    public final void onDestroy() {
        AdLifecycle bannerView = bottomBannerAdView;
        if (bannerView != null) {
            bannerView.destroy();
        }
        AdLifecycle bannerView2 = topBannerAdView;
        if (bannerView2 != null) {
            bannerView2.destroy();
        }
        super.onDestroy();
    }


    /**
     * Opens a readable database through a new HistoryDbHelper, reads every translator row newest
     * first, trims each column with the same two-ended scan, builds HistoryItem objects, publishes
     * them in AppState.historyItems and attaches a fresh adapter. An empty table shows
     * emptyHistoryText and hides the list instead.
     */
    public final void loadHistoryList() {

        // The views are looked up again, so this method also works when called before or apart
        // from onCreate's own lookups.
        View findViewById = findViewById(R.id.history_list);
        pp1.d(findViewById, "findViewById(...)");
        this.historyList = (RecyclerView) findViewById;
        View findViewById2 = findViewById(R.id.tvHistory);
        pp1.d(findViewById2, "findViewById(...)");
        this.emptyHistoryText = (TextView) findViewById2;
        // The shared list is emptied first; if anything throws before the end, callers catch it
        // and AppState.historyItems stays empty.
        AppState.historyItems = new ArrayList();
        ArrayList<HistoryItem> historyItems = new ArrayList();
        AdManager adp = this.historyAdapter;
        if (adp == null) {
            pp1.t("adp");
            throw null;
        }
        Context context = adp.context;
        // Each call replaces adp.helper and adp.database with a new helper and database, which
        // this method closes again in both branches below.
        adp.database = (adp.helper = new HistoryDbHelper(adp, context)).getReadableDatabase();

        // Sorting by created_at descending puts the newest entry first, so it becomes item 0 of
        // the adapter.
        String query = "select * from translator ORDER BY created_at DESC";
        AdManager adp2 = this.historyAdapter;
        if (adp2 == null) {
            pp1.t("adp");
            throw null;
        }
        SQLiteDatabase database = adp2.database;
        pp1.b(database);
        Cursor rawQuery = database.rawQuery(query, null);
        pp1.d(rawQuery, "rawQuery(...)");
        // The cursor is moved to the first row before the loop because each pass reads the current
        // row and then calls moveToNext at its end.
        rawQuery.moveToFirst();
        int count = rawQuery.getCount();
        // A count of zero skips the loop entirely and takes the empty-history branch.
        if (rawQuery.getCount() > 0) {
            TextView textView = this.emptyHistoryText;
            if (textView == null) {
                pp1.t("tvHistory");
                throw null;
            }
            textView.setVisibility(View.GONE);
            RecyclerView recyclerView = this.historyList;
            if (recyclerView == null) {
                pp1.t("historylist");
                throw null;
            }
            recyclerView.setVisibility(View.VISIBLE);
            // Runs exactly count times, so moveToNext is called once per row and the loop never
            // reads past the last row.
            for (int i = 0; i < count; i++) {
                HistoryItem dataset = new HistoryItem();
                String id = rawQuery.getString(rawQuery.getColumnIndex("_id"));
                pp1.d(id, "getString(...)");
                // Two-ended scan: i2 moves forward over characters flagged by the pp1.g test
                // against 32; once an unflagged one is found, startMatch switches to moving length
                // backward over flagged characters. For example, if positions 0, 1 and 4 of a
                // 5-character string are flagged, i2 ends at 2 and length at 3, keeping positions
                // 2 to 3. An empty string gives length -1, so the loop does not run.
                int length = id.length() - 1;
                int i2 = 0;
                boolean startMatch = false;
                while (i2 <= length) {
                    boolean whitespace = pp1.g(id.charAt(startMatch ? length : i2), 32) <= 0;
                    if (startMatch) {
                        if (!whitespace) {
                            break;
                        }
                        length--;
                    } else if (whitespace) {
                        i2++;
                    } else {
                        startMatch = true;
                    }
                }
                // The indices found by the scan are handed to StringTrimUtil.slice; the same
                // scan-then-slice pattern repeats for every column below.
                String string = StringTrimUtil.slice(length, 1, id, i2);
                String string2 = rawQuery.getString(rawQuery.getColumnIndex("strlang1"));
                pp1.d(string2, "getString(...)");
                int length2 = string2.length() - 1;
                int i3 = 0;
                boolean matches2 = false;
                while (i3 <= length2) {
                    boolean whitespace2 = pp1.g(string2.charAt(matches2 ? length2 : i3), 32) <= 0;
                    if (matches2) {
                        if (!whitespace2) {
                            break;
                        }
                        length2--;
                    } else if (whitespace2) {
                        i3++;
                    } else {
                        matches2 = true;
                    }
                }
                String string3 = StringTrimUtil.slice(length2, 1, string2, i3);
                String string4 = rawQuery.getString(rawQuery.getColumnIndex("strlang2"));
                pp1.d(string4, "getString(...)");
                int length3 = string4.length() - 1;
                int i4 = 0;
                boolean matches3 = false;
                while (i4 <= length3) {
                    boolean whitespace3 = pp1.g(string4.charAt(matches3 ? length3 : i4), 32) <= 0;
                    if (matches3) {
                        if (!whitespace3) {
                            break;
                        }
                        length3--;
                    } else if (whitespace3) {
                        i4++;
                    } else {
                        matches3 = true;
                    }
                }
                String string5 = StringTrimUtil.slice(length3, 1, string4, i4);
                String string6 = rawQuery.getString(rawQuery.getColumnIndex("taglang1"));
                pp1.d(string6, "getString(...)");
                int length4 = string6.length() - 1;
                int i5 = 0;
                boolean matches4 = false;
                while (i5 <= length4) {
                    boolean whitespace4 = pp1.g(string6.charAt(matches4 ? length4 : i5), 32) <= 0;
                    if (matches4) {
                        if (!whitespace4) {
                            break;
                        }
                        length4--;
                    } else if (whitespace4) {
                        i5++;
                    } else {
                        matches4 = true;
                    }
                }
                String string7 = StringTrimUtil.slice(length4, 1, string6, i5);
                String string8 = rawQuery.getString(rawQuery.getColumnIndex("taglang2"));
                pp1.d(string8, "getString(...)");
                int length5 = string8.length() - 1;
                int i6 = 0;
                boolean matches5 = false;
                while (i6 <= length5) {
                    boolean whitespace5 = pp1.g(string8.charAt(matches5 ? length5 : i6), 32) <= 0;
                    if (matches5) {
                        if (!whitespace5) {
                            break;
                        }
                        length5--;
                    } else if (whitespace5) {
                        i6++;
                    } else {
                        matches5 = true;
                    }
                }
                String string9 = StringTrimUtil.slice(length5, 1, string8, i6);
                String string10 = rawQuery.getString(rawQuery.getColumnIndex("speaklang1"));
                pp1.d(string10, "getString(...)");
                int length6 = string10.length() - 1;
                int i7 = 0;
                boolean matches6 = false;
                while (i7 <= length6) {
                    boolean whitespace6 = pp1.g(string10.charAt(matches6 ? length6 : i7), 32) <= 0;
                    if (matches6) {
                        if (!whitespace6) {
                            break;
                        }
                        length6--;
                    } else if (whitespace6) {
                        i7++;
                    } else {
                        matches6 = true;
                    }
                }
                String string11 = StringTrimUtil.slice(length6, 1, string10, i7);
                String string12 = rawQuery.getString(rawQuery.getColumnIndex("speaklang2"));
                pp1.d(string12, "getString(...)");
                int length7 = string12.length() - 1;
                int i8 = 0;
                boolean matches7 = false;
                while (i8 <= length7) {
                    boolean whitespace7 = pp1.g(string12.charAt(matches7 ? length7 : i8), 32) <= 0;
                    if (matches7) {
                        if (!whitespace7) {
                            break;
                        }
                        length7--;
                    } else if (whitespace7) {
                        i8++;
                    } else {
                        matches7 = true;
                    }
                }
                String string13 = StringTrimUtil.slice(length7, 1, string12, i8);
                // created_at is trimmed like the other columns and ends up in
                // HistoryItem.createdAt.
                String string14 = rawQuery.getString(rawQuery.getColumnIndex("created_at"));
                pp1.d(string14, "getString(...)");
                int length8 = string14.length() - 1;
                int i9 = 0;
                boolean matches8 = false;
                while (i9 <= length8) {
                    boolean whitespace8 = pp1.g(string14.charAt(matches8 ? length8 : i9), 32) <= 0;
                    if (matches8) {
                        if (!whitespace8) {
                            break;
                        }
                        length8--;
                    } else if (whitespace8) {
                        i9++;
                    } else {
                        matches8 = true;
                    }
                }
                String string15 = StringTrimUtil.slice(length8, 1, string14, i9);
                String string16 = rawQuery.getString(rawQuery.getColumnIndex("fav"));
                pp1.d(string16, "getString(...)");
                int length9 = string16.length() - 1;
                int i10 = 0;
                boolean matches9 = false;
                while (i10 <= length9) {
                    boolean whitespace9 = pp1.g(string16.charAt(matches9 ? length9 : i10), 32) <= 0;
                    if (matches9) {
                        if (!whitespace9) {
                            break;
                        }
                        length9--;
                    } else if (whitespace9) {
                        i10++;
                    } else {
                        matches9 = true;
                    }
                }
                string16.subSequence(i10, length9 + 1).toString();
                // Each trimmed value goes into the matching HistoryItem field, and the item is
                // added in cursor order, newest first.
                dataset.createdAt = string15;
                dataset.id = string;
                dataset.sourceText = string3;
                dataset.targetText = string5;
                dataset.sourceLanguage = string7;
                dataset.targetLanguage = string9;
                dataset.sourceLanguageCode = string11;
                dataset.targetLanguageCode = string13;
                historyItems.add(dataset);
                rawQuery.moveToNext();
            }
            AdManager adp3 = this.historyAdapter;
            if (adp3 == null) {
                pp1.t("adp");
                throw null;
            }
            // The helper is closed once all rows have been read; the cursor itself is closed after
            // the if/else.
            SQLiteOpenHelper helper = adp3.helper;
            pp1.b(helper);
            helper.close();
        } else {
            TextView textView2 = this.emptyHistoryText;
            if (textView2 == null) {
                pp1.t("tvHistory");
                throw null;
            }
            textView2.setVisibility(View.VISIBLE);
            RecyclerView recyclerView2 = this.historyList;
            if (recyclerView2 == null) {
                pp1.t("historylist");
                throw null;
            }
            recyclerView2.setVisibility(View.GONE);
            this.historyAdapter.helper.close();
        }
        rawQuery.close();
        // AppState.historyItems and the adapter's items are the same list object, so other code
        // that reads AppState.historyItems sees the rows that are displayed.
        AppState.historyItems = historyItems;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        RecyclerView recyclerView3 = this.historyList;
        if (recyclerView3 != null) {
            recyclerView3.setLayoutManager(layoutManager);
            ArrayList arrayList = AppState.historyItems;
            pp1.b(arrayList);
            // A new adapter and layout manager are created on every call instead of updating the
            // old ones; this activity is set as the item click listener.
            HistoryListAdapter historyListAdapter = new HistoryListAdapter();
            historyListAdapter.items = arrayList;
            historyListAdapter.itemClickListener = this;
            RecyclerView recyclerView4 = this.historyList;
            if (recyclerView4 != null) {
                recyclerView4.setAdapter(historyListAdapter);
            } else {
                pp1.t("historylist");
                throw null;
            }
        } else {
            pp1.t("historylist");
            throw null;
        }
    }


    /**
     * Static, so it needs no activity instance. The nine asset views are first assigned to the
     * NativeAdView from the inflated layout and then filled from nativead; the headline and media
     * are always set, while each optional value is checked for null.
     */
    public static void populateNativeAdView(rn nativead, NativeAdView adView) {
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        // The headline text and the media content are set without null checks, unlike the optional
        // fields below.
        View headlineView = adView.getHeadlineView();
        pp1.b(headlineView);
        ((TextView) headlineView).setText(nativead.b());
        MediaView mediaView = adView.getMediaView();
        pp1.b(mediaView);
        mediaView.setMediaContent(nativead.e());
        // A null value sets its view to INVISIBLE, which keeps the view's space in the layout, so
        // the ad keeps the same layout whether a field is present or not.
        if (nativead.a() == null) {
            View bodyView = adView.getBodyView();
            pp1.b(bodyView);
            bodyView.setVisibility(View.INVISIBLE);
        } else {
            View bodyView2 = adView.getBodyView();
            pp1.b(bodyView2);
            bodyView2.setVisibility(View.VISIBLE);
            View bodyView3 = adView.getBodyView();
            pp1.b(bodyView3);
            ((TextView) bodyView3).setText(nativead.a());
        }
        if (nativead.d() == null) {
            View callToActionView = adView.getCallToActionView();
            pp1.b(callToActionView);
            callToActionView.setVisibility(View.INVISIBLE);
        } else {
            View callToActionView2 = adView.getCallToActionView();
            pp1.b(callToActionView2);
            callToActionView2.setVisibility(View.VISIBLE);
            View callToActionView3 = adView.getCallToActionView();
            pp1.b(callToActionView3);
            ((Button) callToActionView3).setText(nativead.d());
        }
        // The icon is the one exception: when it is null its view is set to GONE and collapses, so
        // neighbouring views can take its space.
        qn icon = nativead.c;
        if (icon == null) {
            View iconView = adView.getIconView();
            pp1.b(iconView);
            iconView.setVisibility(View.GONE);
        } else {
            View iconView2 = adView.getIconView();
            pp1.b(iconView2);
            ((ImageView) iconView2).setImageDrawable(icon.b);
            View iconView3 = adView.getIconView();
            pp1.b(iconView3);
            iconView3.setVisibility(View.VISIBLE);
        }
        if (nativead.f() == null) {
            View priceView = adView.getPriceView();
            pp1.b(priceView);
            priceView.setVisibility(View.INVISIBLE);
        } else {
            View priceView2 = adView.getPriceView();
            pp1.b(priceView2);
            priceView2.setVisibility(View.VISIBLE);
            View priceView3 = adView.getPriceView();
            pp1.b(priceView3);
            ((TextView) priceView3).setText(nativead.f());
        }
        if (nativead.h() == null) {
            View storeView = adView.getStoreView();
            pp1.b(storeView);
            storeView.setVisibility(View.INVISIBLE);
        } else {
            View storeView2 = adView.getStoreView();
            pp1.b(storeView2);
            storeView2.setVisibility(View.VISIBLE);
            View storeView3 = adView.getStoreView();
            pp1.b(storeView3);
            ((TextView) storeView3).setText(nativead.h());
        }
        // The rating is applied only when the star view is non-null, then the view is shown; the
        // double is narrowed to float for RatingBar.setRating.
        if (nativead.g() == null) {
            View starRatingView = adView.getStarRatingView();
            pp1.b(starRatingView);
            starRatingView.setVisibility(View.INVISIBLE);
        } else {
            View starRatingView2 = adView.getStarRatingView();
            if (starRatingView2 != null) {
                Double g = nativead.g();
                pp1.b(g);
                ((RatingBar) starRatingView2).setRating((float) g.doubleValue());
            }
            View starRatingView3 = adView.getStarRatingView();
            pp1.b(starRatingView3);
            starRatingView3.setVisibility(View.VISIBLE);
        }
        if (nativead.c() == null) {
            View advertiserView = adView.getAdvertiserView();
            pp1.b(advertiserView);
            advertiserView.setVisibility(View.INVISIBLE);
        } else {
            View advertiserView2 = adView.getAdvertiserView();
            pp1.b(advertiserView2);
            ((TextView) advertiserView2).setText(nativead.c());
            View advertiserView3 = adView.getAdvertiserView();
            pp1.b(advertiserView3);
            advertiserView3.setVisibility(View.VISIBLE);
        }
        // setNativeAd comes last, after every asset view has been assigned and filled.
        adView.setNativeAd(nativead);
    }

}
