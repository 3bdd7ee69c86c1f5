/*
 * Shows one saved translation pair taken from shared app state, lets the user hear, copy or share
 * either side, and surrounds it with banner and interstitial ad handling. onCreate reads remote
 * config to decide, per banner, whether its container is shown and filled by a posted runnable or
 * hidden while a detached banner view is built. It then binds the text views and routes every card
 * tap to onClick. Copy, share and Up navigation each call showInterstitialIfDue, which advances a
 * shared action counter and loads or shows an interstitial at fixed counts. Speech engines are
 * created per tap and released in onStop and onDestroy.
 */
package all.language.translator.hub.koreantoturkmentranslator

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.text.method.ScrollingMovementMethod
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.emoji2.text.x_2

import app.translate.AdLoadCallback
import app.translate.AppState
import app.translate.BackPressCallback
import app.translate.TextHistoryAdLoader as BannerPostRunnable
import app.translate.TtsInitListener3 as TtsInitListener

import remoteconfig.RemoteConfig

import ads.AdRequest
import ads.BannerAdView

import com.google.firebase.analytics.FirebaseAnalytics

import inappmessaging.InAppMessaging

import androidx.appcompat.app.AppCompatActivity as BaseActivity
import common.RequestBuilder

import feedback.MessageBar

import interstitial.InterstitialAdManager

class TextHistoryActivity : BaseActivity(), View.OnClickListener {

    lateinit var toolbar: Toolbar

    //  firebase
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var inAppMessaging: InAppMessaging
    lateinit var firebaseRemoteConfig: RemoteConfig
    lateinit var adViewContainer : FrameLayout
    lateinit var adTopViewContainer: FrameLayout
    @JvmField
    var topAdView: BannerAdView? = null
    @JvmField
    var bottomAdView: BannerAdView? = null

    //  Views
    lateinit var sourceText: TextView
    lateinit var targetText: TextView
    lateinit var cardSourceSpeak: androidx.cardview.widget.CardView
    lateinit var cardTargetSpeak: androidx.cardview.widget.CardView
    lateinit var cardCopy: androidx.cardview.widget.CardView
    lateinit var cardShare: androidx.cardview.widget.CardView
    lateinit var cardHeaderCopy: androidx.cardview.widget.CardView

    //  Audio
    @JvmField
    var sourceSpeech: TextToSpeech? = null
    @JvmField
    var targetSpeech: TextToSpeech? = null

    @JvmField
    var interstitialAd: InterstitialAdManager? = null
    /**
     * Registered with the back-press dispatcher in onCreate, with this activity as lifecycle
     * owner, so it only receives back presses while the activity is active.
     */
    val onBackPressedCallback = BackPressCallback(this,4)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_text_history)

        toolbar = findViewById(R.id.toolbar)
            // Built from AppState, so source "Korean" and target "Turkmen" give "Korean --->
            // Turkmen " followed by the header_translate string.
            toolbar.title = "${AppState.selectedSourceLanguage} ---> ${AppState.selectedTargetLanguage} ${getString(R.string.header_translate)}"
        setSupportActionBar(toolbar)

        // The Up arrow enabled here is handled in onOptionsItemSelected as android.R.id.home.
        if (getSupportActionBar() != null) {
            getSupportActionBar()!!.setDisplayHomeAsUpEnabled(true)
            getSupportActionBar()!!.setDisplayShowHomeEnabled(true)
        }

        //  Fire base
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        inAppMessaging = InAppMessaging.getInstance()
        inAppMessaging.initialize()
        inAppMessaging.setMessagesSuppressed(false)
        // Get Firebase Remote Config instance
        firebaseRemoteConfig = RemoteConfig.getInstance()
        // Configure the fetch settings for Remote Config
        val configSettings = x_2()
        configSettings.a = 60L
        configSettings.b = 360000L
        firebaseRemoteConfig.setConfigSettings(configSettings)
        // Fetch and activate remote config values
        firebaseRemoteConfig.fetch()
        firebaseRemoteConfig.activate()


        adTopViewContainer = findViewById(R.id.ad_top_view_container)
        adViewContainer = findViewById(R.id.ad_view_container)


        /////////////////////////////////////    Banner Top
        // Check the top tag in Firebase
        val bannerTopTag = firebaseRemoteConfig.values.getString("app_topbanner_tag")
        // The match ignores case, so "Come" or "COME" also show the container, and any other value
        // takes the else branch. View.post queues the runnable on the UI thread, so it runs after
        // onCreate returns.
        if (bannerTopTag.equals("come", ignoreCase = true)) {
            adTopViewContainer.visibility = View.VISIBLE
            adTopViewContainer.post(BannerPostRunnable(this, 0))
        } else {
            // Here the banner gets a unit ID but is never added to the hidden container. The
            // lifecycle methods use ?. so they also cope with topAdView staying null in the branch
            // above.
            topAdView = BannerAdView(this)
            topAdView?.setAdUnitId(resources.getString(R.string.ads_bannerid))
            adTopViewContainer.visibility = View.GONE
        }

        /////////////////////////////////////    Banner Bottom
        // Check the bottom tag in Firebase
        val bannerBottomTag = firebaseRemoteConfig.values.getString("app_bottombanner_tag")
        // Same rule as the top banner, but keyed on app_bottombanner_tag and passing 1 to the
        // runnable instead of 0.
        if (bannerBottomTag.equals("come", ignoreCase = true)) {
            adViewContainer.visibility = View.VISIBLE
            adViewContainer.post(BannerPostRunnable(this, 1))
        } else {
            bottomAdView = BannerAdView(this)
            bottomAdView?.setAdUnitId(resources.getString(R.string.ads_bannerid))
            adViewContainer.visibility = View.GONE
        }


        //  Back press handling
        getOnBackPressedDispatcher().addCallback(this, onBackPressedCallback)

        //  Views
        sourceText = findViewById(R.id.source_text)
        targetText = findViewById(R.id.target_text)
        cardSourceSpeak = findViewById(R.id.card_source_speak)
        cardTargetSpeak = findViewById(R.id.card_target_spear)
        cardCopy = findViewById(R.id.card_copy)
        cardShare = findViewById(R.id.card_share)
        cardHeaderCopy = findViewById(R.id.card_header_copy)

        // The texts come from AppState rather than intent extras, so the screen shows whatever
        // pair was last stored there.
        sourceText.text = AppState.selectedSourceText
        targetText.text = AppState.selectedTargetText

        // Lets long translations scroll inside their TextViews instead of being cut off.
        sourceText.movementMethod = ScrollingMovementMethod()
        targetText.movementMethod = ScrollingMovementMethod()


        //  Listeners
        cardSourceSpeak.setOnClickListener(this)
        cardTargetSpeak.setOnClickListener(this)
        cardHeaderCopy.setOnClickListener(this)
        cardCopy.setOnClickListener(this)
        cardShare.setOnClickListener(this)

    }

    companion object {
        /**
         * ZERO is the flag given to the target-side speech listener, while the source side passes
         * 1.
         */
        const val ZERO = 0
        const val initialFlag = 0
    }

    /** Called when leaving the activity  */
    public override fun onPause() {
        // Banners are paused before super.onPause and resumed after super.onResume, mirroring the
        // lifecycle order.
        topAdView?.pause()
        bottomAdView?.pause()
        super.onPause()
    }

    /** Called when returning to the activity  */
    public override fun onResume() {
        super.onResume()
        topAdView?.resume()
        bottomAdView?.resume()
    }
    /** Called before the activity is destroyed  */
    public override fun onDestroy() {
        // onStop has usually already stopped and shut down the engines; the references are not
        // cleared there, so these calls repeat on the same objects.
        bottomAdView?.destroy()
        topAdView?.destroy()
        sourceSpeech?.stop()
        sourceSpeech?.shutdown()
        targetSpeech?.stop()
        targetSpeech?.shutdown()
        super.onDestroy()
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // FLAG_ACTIVITY_CLEAR_TOP makes an existing list activity in the task come forward and
        // finishes the activities above it, including this one. The counter advances after that,
        // and super's result is returned in every case.
        if (itemId == android.R.id.home) {
            val intent = Intent(this, TextHistoryListActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            showInterstitialIfDue()
        }
        return super.onOptionsItemSelected(item)
    }
    override fun onClick(view: View) {
        if (view.id == R.id.card_source_speak) {
            // A new engine is created on every tap, replacing the previous reference after
            // shutting it down. Speaking happens in the init listener once the engine is ready.
            sourceSpeech?.shutdown()
            sourceSpeech = TextToSpeech(
                this,
                TtsInitListener(this, view, 1)
            )
        } else if (view.id == R.id.card_target_spear) {
            // Same pattern as the source side, passing the tapped view and the ZERO flag to the
            // listener.
            targetSpeech?.shutdown()
            targetSpeech = TextToSpeech(
                this,
                TtsInitListener(this, view, ZERO)
            )
        } else if (view.id == R.id.card_header_copy) {
            // An empty text shows the no_text_copy message instead of writing to the clipboard.
            // The interstitial counter advances either way.
            if (sourceText.text.toString().length > 0) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // "key" is only the clip's label; the clipboard content is the source text.
                val clip = ClipData.newPlainText("key", sourceText.getText().toString())
                clipboard.setPrimaryClip(clip)
                MessageBar.make(view, getString(R.string.text_copied)).show()
            } else {
                MessageBar.make(view, resources.getString(R.string.no_text_copy))
                    .show()
            }
            showInterstitialIfDue()
        } else if (view.id == R.id.card_copy) {
            // Mirrors the header copy branch, but copies the target text.
            if (targetText.text.toString().length > 0) {
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("key", targetText.getText().toString())
                clipboard.setPrimaryClip(clip)
                MessageBar.make(view, getString(R.string.text_copied)).show()
            } else {
                MessageBar.make(view, resources.getString(R.string.no_text_copy))
                    .show()
            }
            showInterstitialIfDue()
        } else if (view.id == R.id.card_share) {
            // Only the target text is shared. createChooser shows the picker, titled with the app
            // name, on every share instead of reusing a default app.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.share_translate))
                putExtra(Intent.EXTRA_TEXT, targetText.text.toString())
            }
            startActivity(
                Intent.createChooser(
                    sendIntent,
                    resources.getString(R.string.app_name)
                )
            )
            showInterstitialIfDue()
        }
    }

    /**
     * Trace after a reset to 1: six calls step the counter to 7, the seventh preloads an ad and
     * sets 8, and the eighth shows it and resets to 1. So there is one interstitial per eight
     * counted actions.
     */
    fun showInterstitialIfDue() {
        // -------------- Interstitial Ads logic -------------- //
        when {
            AppState.actionCount == 8 -> {
                AppState.actionCount = 1  // reset counter
                // The elvis branch runs when interstitialAd is null (or show yields null). It then
                // starts a load, so that action shows nothing.
                interstitialAd?.show(this)
                    ?: loadInterstitialAd()
            }
            AppState.actionCount == 7 -> {
                AppState.actionCount++
                // preload for the next interstitial
                loadInterstitialAd()
                // This runs in the same call as the preload. When inapp_ads reads "on" in any
                // case, an empty Bundle is passed to firebaseAnalytics.a.
                val showBannerTag = firebaseRemoteConfig.values.getString("inapp_ads")
                if (showBannerTag.equals("on", ignoreCase = true)) {
                    val bundle = Bundle()
                    firebaseAnalytics.a(bundle)
                }
            }
            else -> AppState.actionCount++
        }
    }

    fun loadInterstitialAd() {
        // Create a new ad request
        val builder = RequestBuilder(14)
        val adRequest = AdRequest(builder)
        // load an interstitial ad
        InterstitialAdManager.load(this, "${resources.getString(R.string.ads_interid)}",adRequest, AdLoadCallback(this,3))
    }


    /**
     * Releasing both engines here stops speech once the screen is hidden. No restart is needed
     * later, because each speak tap in onClick builds a fresh engine.
     */
    override fun onStop() {
        super.onStop()
        sourceSpeech?.stop()
        sourceSpeech?.shutdown()
        targetSpeech?.stop()
        targetSpeech?.shutdown()
    }

}
