/*
 * Hosts a screen where the user types or pastes text, translates it on a background thread, and
 * can speak, copy, share or clear it. One click listener handles every registered view by its id.
 * The language pair, its tags and its aliases live in AppState and are swapped in place here.
 * Every action except the two speak taps ends in showAdIfDue, which advances a counter in AppState
 * and loads or shows an interstitial. init runs from onCreate before any click can arrive, binding
 * the lateinit views and the analytics and remote-config instances that later calls read.
 * Text-to-speech engines are created per tap and stopped in onStop and onDestroy.
 */
package all.language.translator.hub.koreantoturkmentranslator

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.text.method.ScrollingMovementMethod
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView

import app.translate.AdLoadCallback
import app.translate.AdManager
import app.translate.AppState
import app.translate.BackPressCallback
import app.translate.BackgroundTask
import app.translate.BannerLoader
import app.translate.MessageHandler
import app.translate.TtsInitListener

import config.RemoteConfig

import ads.AdRequest as AdLoadRequest
import ads.BannerAdView

import com.google.firebase.analytics.FirebaseAnalytics

import messaging.InAppMessaging

import androidx.appcompat.app.AppCompatActivity as BaseActivity
import core.RequestBuilder

import interstitial.InterstitialAdManager

import network.NetworkUtils

import util.LanguageUtils

import feedback.MessageBar

class TextTranslateActivity : BaseActivity(), View.OnClickListener {
    lateinit var mToolbar: Toolbar
    @JvmField
    var bannerAd: BannerAdView? = null
    lateinit var adTopViewContainer: FrameLayout
    lateinit var mProgressBar: ProgressBar
    lateinit var mSourceText: EditText
    lateinit var mCardSourceSpeak: CardView
    lateinit var mCardPast: CardView
    lateinit var mCardClear: CardView
    lateinit var mCardTargetSpeak: CardView
    lateinit var mCardCopy: CardView
    lateinit var mCardShare: CardView
    lateinit var mTargetText: TextView
    lateinit var mSourceLanguage: TextView
    lateinit var mTargetLanguage: TextView
    lateinit var mSwap: LinearLayout
    lateinit var mTranslate: Button
    @JvmField
    var mSourceTts: TextToSpeech? = null
    @JvmField
    var mTargetTts: TextToSpeech? = null

    @JvmField
    var interstitialAd: InterstitialAdManager? = null
    lateinit var adManager: AdManager
    /**
     * Registered with the dispatcher in init, with this activity as its lifecycle owner.
     */
    val onBackPressedCallback = BackPressCallback(this, 6)

    @JvmField
    val uiHandler = MessageHandler(this, Looper.myLooper()!!, 3)
    lateinit var mAnalytics:FirebaseAnalytics
    lateinit var mInAppMessaging: InAppMessaging
    lateinit var mRemoteConfig: RemoteConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_text_translate)
        mToolbar = findViewById(R.id.toolbar)
        // Set before init calls setSupportActionBar, so the toolbar shows this title.
        mToolbar.setTitle(resources.getString(R.string.translate_text_string))
        init()
    }

    /**
     * Order matters: views must be bound before listeners are attached, and remote config must
     * exist before the banner choice reads it.
     */
    private fun init() {
        setSupportActionBar(mToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.show()
        }

        mAnalytics = FirebaseAnalytics.getInstance(this)
        mInAppMessaging =  InAppMessaging.getInstance().apply {
            initialize()
            setMessagesSuppressed(false)
        }
        mRemoteConfig = RemoteConfig.getInstance().apply {
            val configSettings = androidx.emoji2.text.x_2()
            configSettings.a = 60L
            configSettings.b = 360000L
            setConfigSettings(configSettings)
            fetch()
            activate()
        }
        adTopViewContainer = findViewById(R.id.ad_top_view_container)
        // The tag is compared ignoring case, so "Come" or "COME" also shows the top container and
        // posts a BannerLoader to it. Any other value, including an empty one, creates a
        // BannerAdView and leaves the container hidden.
        if (mRemoteConfig.handler.getString("app_single_topbanner_tag").equals("come",
                ignoreCase = true)) {
            adTopViewContainer.visibility = View.VISIBLE
            adTopViewContainer.post(BannerLoader(3, this))
        }else{
            bannerAd = BannerAdView(this).apply {
                setAdUnitId(resources.getString(R.string.ads_bannerid))
            }
            adTopViewContainer.visibility = View.GONE
        }

        onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback
        )
        adManager = AdManager(this)

        mProgressBar = findViewById(R.id.progressBar)
        mSourceText = findViewById(R.id.source_text)
        mCardSourceSpeak = findViewById(R.id.card_source_speak)
        mCardPast = findViewById(R.id.card_past)
        mCardClear = findViewById(R.id.card_clear)
        mCardTargetSpeak = findViewById(R.id.card_target_spear)
        mCardCopy = findViewById(R.id.card_copy)
        mCardShare = findViewById(R.id.card_share)
        mTargetText = findViewById(R.id.target_text)
        mSourceLanguage = findViewById(R.id.source_language)
        mTargetLanguage = findViewById(R.id.target_language)
        mSwap = findViewById(R.id.swap)
        mTranslate = findViewById(R.id.translate)

        mCardSourceSpeak.setOnClickListener(this)
        mCardPast.setOnClickListener(this)
        mCardClear.setOnClickListener(this)
        mCardTargetSpeak.setOnClickListener(this)
        mCardCopy.setOnClickListener(this)
        mCardShare.setOnClickListener(this)
        mSwap.setOnClickListener(this)
        mTranslate.setOnClickListener(this)

        mSourceText.setText("")
        mTargetText.text = ""

        // Lets long translations scroll inside the TextView instead of growing the layout.
        mTargetText.movementMethod = ScrollingMovementMethod()
        // The labels are read from AppState, so a pair swapped here is what the next screen reads
        // from AppState.
        mSourceLanguage.text = AppState.sourceLanguage
        mTargetLanguage.text = AppState.targetLanguage
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.history_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == R.id.action_history) {
            val intent = Intent(this, TextHistoryListActivity::class.java)
            // If the target activity is already in the task, the activities above it are finished
            // and the existing instance is brought forward.
            intent.flags= Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            showAdIfDue()
        } else if (itemId == android.R.id.home) {
            val intent = Intent(this, MainActivity::class.java)
            intent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            showAdIfDue()
        }
        // Returns true only for the two handled ids and false for any other item, without calling
        // super.
        return itemId == R.id.action_history || itemId == android.R.id.home
    }

    override fun onClick(view: View) {
        if (view.id == R.id.card_source_speak) {
            // A new engine is created on each tap. The listener argument 1 marks it as the
            // source-side engine, and 0 is used for the target side.
            // The previous engine is shut down first, so its service binding is released.
            mSourceTts?.shutdown()
            mSourceTts = TextToSpeech(this,
                TtsInitListener(this, 1))
        } else if (view.id == R.id.card_past) {
            try {
                // A missing clip makes primaryClip!! throw, and the outer catch turns that into
                // the please_copy_text message.
                val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val primaryClip = clipboard.primaryClip
                val itemAt = primaryClip!!.getItemAt(0)
                val result = itemAt.text.toString()
                mSourceText.setText(result)
                if (mSourceText.text.toString().isNotEmpty()) {
                    if (NetworkUtils.isConnected(this)) {
                        // A failure during translation is only printed here, so it does not fall
                        // through to the clipboard message.
                        try {
                            translateText(mSourceText.text.toString().trim { it <= ' ' })

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        MessageBar.make(view, getString(R.string.check_internet)).show()
                    }
                } else {
                    MessageBar.make(view, getString(R.string.enter_text)).show()
                }
            } catch (e: Exception) {
                MessageBar.make(view, getString(R.string.please_copy_text)).show()
            }
            // Runs whatever the paste outcome was, so a failed paste still advances the ad
            // counter.
            showAdIfDue()
        } else if (view.id == R.id.card_clear) {
            mSourceText.setText("")
            mTargetText.text = ""
            showAdIfDue()
        } else if (view.id == R.id.card_target_spear) {
            mTargetTts?.shutdown()
            mTargetTts = TextToSpeech(this,
                TtsInitListener(this, 0))
        } else if (view.id == R.id.card_copy) {
            // Copy is refused on an empty result, while share below sends the text even when it is
            // empty.
            if (mTargetText.text.toString().isNotEmpty()) {
                val clipboard1 = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // The label "key" is only the clip's description; only the text is pasted
                // elsewhere.
                val clip = ClipData.newPlainText("key", mTargetText.text.toString())
                clipboard1.setPrimaryClip(clip)
                MessageBar.make(view, getString(R.string.text_copied)).show()
            } else {
                MessageBar.make(view, resources.getString(R.string.no_text_copy)).show()
            }
            showAdIfDue()
        } else if (view.id == R.id.card_share) {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.share_translate))
            sharingIntent.putExtra(Intent.EXTRA_TEXT, mTargetText.text.toString())
            startActivity(Intent.createChooser(sharingIntent, resources.getString(R.string.app_name)))
            showAdIfDue()
        } else if (view.id == R.id.swap) {
            // The rotate animation is purely visual and does not delay the swap below.
            val swapAnim = AnimationUtils.loadAnimation(applicationContext, R.anim.rotate)
            mSwap!!.startAnimation(swapAnim)
            // Each pair is swapped by storing the concatenation first and splitting it back
            val sourceNextValue = AppState.sourceLanguage + AppState.targetLanguage
            LanguageUtils.setSourceLanguage(sourceNextValue)
            // With the pair stored as "KoreanTurkmen" and target "Turkmen" (7 chars), the first
            // 13-7=6 chars, "Korean", become the target.
            var newStr =
                AppState.sourceLanguage.substring(0, AppState.sourceLanguage.length - AppState.targetLanguage.length)
            AppState.targetLanguage = newStr
            // This uses the new target's length (6), so the suffix "Turkmen" becomes the source.
            // Swapping these two steps would cut at the wrong place.
            newStr = AppState.sourceLanguage.substring(AppState.targetLanguage.length)
            AppState.sourceLanguage = newStr
            mSourceLanguage.text = AppState.sourceLanguage
            mTargetLanguage.text = AppState.targetLanguage

            // The tags go through the same store-then-split sequence, using setSourceCode.
            var sourceCode = AppState.sourceTag + AppState.targetTag
            LanguageUtils.setSourceCode(sourceCode)
            sourceCode = AppState.sourceTag.substring(0, AppState.sourceTag.length - AppState.targetTag.length)
            AppState.targetTag = sourceCode
            sourceCode = AppState.sourceTag.substring(AppState.targetTag.length)
            AppState.sourceTag = sourceCode

            // The aliases are swapped the same way, using setSourceSpeechCode.
            var apiLan = AppState.sourceAlias + AppState.targetAlias
            LanguageUtils.setSourceSpeechCode(apiLan)
            apiLan = AppState.sourceAlias.substring(0, AppState.sourceAlias.length - AppState.targetAlias.length)
            AppState.targetAlias = apiLan
            apiLan = AppState.sourceAlias.substring(AppState.targetAlias.length)
            AppState.sourceAlias = apiLan
            // Non-empty source text is translated again in the new direction right after the swap.
            if (mSourceText.text.toString().isNotEmpty()) {
                if (NetworkUtils.isConnected(this)) {
                    translateText(mSourceText.text.toString().trim { it <= ' ' })
                } else {
                    MessageBar.make(view, getString(R.string.check_internet)).show()
                }
            } else {
                MessageBar.make(view, getString(R.string.enter_text)).show()
            }
            showAdIfDue()
        } else if (view.id == R.id.translate) {
            // This check trims first, unlike paste and swap, so whitespace-only input shows
            // enter_text here.
            if (mSourceText.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                if (NetworkUtils.isConnected(applicationContext)) {
                    translateText(mSourceText.text.toString().trim { it <= ' ' })
                } else {
                    MessageBar.make(view, getString(R.string.check_internet)).show()
                }
            } else {
                MessageBar.make(view, getString(R.string.enter_text)).show()
            }
            showAdIfDue()
        }
    }

    override fun onDestroy() {
        // Each ad and speech resource is released before super.onDestroy tears down the activity.
        if (bannerAd != null) {
            bannerAd!!.destroy()
        }
        if (mSourceTts != null) {
            mSourceTts!!.stop()
            mSourceTts!!.shutdown()
        }
        if (mTargetTts != null) {
            mTargetTts!!.stop()
            mTargetTts!!.shutdown()
        }
        super.onDestroy()
    }

    override fun onPause() {
        if (bannerAd != null) {
            bannerAd!!.pause()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (bannerAd != null) {
            bannerAd!!.resume()
        }
    }

    /**
     * The engines are stopped and shut down whenever the screen leaves view. The fields keep their
     * references, so a later speak tap replaces them.
     */
    override fun onStop() {
        super.onStop()
        if (mSourceTts != null) {
            mSourceTts!!.stop()
            mSourceTts!!.shutdown()
        }
        if (mTargetTts != null) {
            mTargetTts!!.stop()
            mTargetTts!!.shutdown()
        }
    }

    // Shows the interstitial on the eighth action and preloads it on the seventh
    fun showAdIfDue() {
        // At 8 the counter resets to 1 whether or not an ad was stored, so the cycle restarts at
        // once.
        if (AppState.adCounter == 8) {
            AppState.adCounter = 1
            if (interstitialAd != null) {
                interstitialAd!!.show(this)
            } else {
                loadInterstitialAd()
            }
        } else if (AppState.adCounter == 7) {
            // With the counter at 7, it becomes 8 and a load starts, so the next action finds it
            // at 8.
            AppState.adCounter += 1
            loadInterstitialAd()
            // The analytics call is made only when "inapp_ads" equals "on", ignoring case.
            if (mRemoteConfig.handler.getString("inapp_ads")
                    .equals("on", ignoreCase = true)
            ) {
                val interstitialAdLoad = Bundle()
                mAnalytics.a(interstitialAdLoad)
            }
        } else {
            AppState.adCounter += 1
        }
    }

    /**
     * Each call starts a fresh load with the ad unit id from resources, and the result goes to
     * AdLoadCallback.
     */
    fun loadInterstitialAd() {
        val defaultInter = resources.getString(R.string.ads_interid)
        val interstialCallback = RequestBuilder(14)
        val request = AdLoadRequest(interstialCallback)
        InterstitialAdManager.load(this, defaultInter, request, AdLoadCallback(this, 5))
    }

    fun translateText(input: String) {
        // The progress bar is shown here but not hidden in this method. The work runs on a new
        // thread, so the UI thread is not blocked.
        mProgressBar.visibility = View.VISIBLE
        Thread(BackgroundTask(input,3, this)).start()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
