/*
 * Screen where the user types text, or starts from the source-image card, and sends it to
 * translateText, which runs BackgroundTask on a new thread; the result is shown with buttons to
 * speak, copy, share, clear and swap the language pair. A single onClick handles every button by
 * view id, and most branches then call maybeShowInterstitial, which advances AppState.actionCount
 * and loads or shows an ad on a fixed cycle. The source-image card launches pickMediaLauncher on
 * Android 13 and above and configures l3.b_2 below that, while recognizeText keeps a progress
 * dialog in the dialog field while its asynchronous task runs. Language names, codes and locales
 * live in AppState; they are read when the screen is created and rewritten by the swap button.
 */
package all.language.translator.hub.koreantoturkmentranslator

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import app.translate.AdLoadListener
import app.translate.AdManager
import app.translate.AppState
import app.translate.BackPressCallback
import app.translate.BackgroundTask
import app.translate.BannerLoader
import app.translate.ImageTranslateResultHandler
import app.translate.MessageHandler
import app.translate.ImagePickResultHandler
import app.translate.FunctionResultCallback
import app.translate.TtsInitListener2
import b9.b_2
import config.AppConfig as g_2
import com.google.android.gms.internal.ads.gc1
import com.google.firebase.analytics.FirebaseAnalytics
import e.d_2
import androidx.activity.result.contract.ActivityResultContracts
import f8.t_2
import androidx.appcompat.app.AlertDialog.Builder as h_2
import androidx.appcompat.app.AlertDialog as i_2
import androidx.appcompat.app.AppCompatActivity as l_2
import g.s_2
import m4.a_2
import network.NetworkUtils
import util.LanguageUtils
import com.google.android.gms.tasks.TaskExecutors
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import java.io.IOException

/**
 * The activity is its own OnClickListener, so every card, the translate button and the swap row
 * share one handler that tells them apart only by view id.
 */
class ImageTranslateActivity : l_2(),
    View.OnClickListener {

    /**
     * Read by maybeShowInterstitial on the show step; while this is null, the safe call yields
     * null and loadInterstitial runs instead.
     */
    @JvmField
    var interstitialAd: a_2? = null
    @JvmField
    var secondInterstitialAd: a_2? = null

    /**
     * Every lateinit view here is assigned in onCreate after setContentView; reading one earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var sourcetext: EditText
    lateinit var cardsourceimage: CardView
    lateinit var progressBar: ProgressBar
    lateinit var cardtargetspeak: CardView
    lateinit var cardcopy: CardView
    lateinit var cardshare: CardView
    lateinit var cardclear: CardView

    lateinit var sourcelanguage: TextView
    lateinit var targetlanguage: TextView
    /**
     * Null until the speak card is first tapped; each tap replaces it with a new engine, and
     * onStop and onDestroy stop and shut down whichever engine is current.
     */
    @JvmField
    var textToSpeech: TextToSpeech?=null

    lateinit var toolbar:androidx.appcompat.widget.Toolbar
    lateinit var swap: LinearLayout
    lateinit var targettext: TextView

    lateinit var mInAppMessaging: t_2
    lateinit var adtopviewcontainer: FrameLayout
    /**
     * Assigned from b_2.b() in onCreate, so maybeShowInterstitial, which passes the key inapp_ads
     * through its h.b, must not run before onCreate.
     */
    lateinit var firebaseRemoteConfig: b_2
    /**
     * Created only when the top-banner key is not come; it stays null otherwise, which is why
     * onPause, onResume and onDestroy guard every call on it.
     */
    @JvmField
    var adView: c4.i_2? = null
    @JvmField
    var translationHelper: AdManager? = null
    lateinit var mFirebaseAnalytics: FirebaseAnalytics
    /**
     * Assigned only inside recognizeText, so any code that dismisses it must run after that method
     * has been called.
     */
    lateinit var dialog: i_2

    companion object {
        /**
         * Passed to AdLoadListener by loadCameraInterstitial, where loadInterstitial passes the
         * literal 1.
         */
        const val initialFlag = 0
    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; registering later, for example inside onClick, throws
     * IllegalStateException.
     */
    val pickMediaLauncher = registerForActivityResult(d_2(), ImagePickResultHandler(this, 0) as ActivityResultCallback<Uri>)

    /**
     * Added to onBackPressedDispatcher in onCreate with this activity as lifecycle owner, so the
     * dispatcher drops it when the activity is destroyed.
     */
    val backPressedCallback = BackPressCallback(this, 1)

    /**
     * Same registration rule as pickMediaLauncher; its results go to ImagePickResultHandler with
     * argument 1 instead of 0.
     */
    @JvmField
    val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImagePickResultHandler(this, 1) as ActivityResultCallback<ActivityResult>)

    /**
     * Bound to the looper of the thread that constructs the activity, which is the main thread;
     * the !! throws if that thread has no looper.
     */
    val messageHandler = MessageHandler(this, Looper.myLooper()!!, 1)

    /**
     * Runs an eight-step cycle on AppState.actionCount, which lives outside this activity and so
     * persists across its instances. Starting from 1, calls at values 1 to 6 only increment, the
     * call at 7 moves the count to 8 and preloads, and the call at 8 resets it to 1 and shows, so
     * one show happens every eight calls with a load started one call earlier.
     */
    fun maybeShowInterstitial() {
        when (AppState.actionCount) {
            8 -> {
                // Reset count before showing ads
                AppState.actionCount = 1
                // Show the ad if loaded, otherwise load one
                interstitialAd?.c(this) ?: loadInterstitial()
            }

            7 -> {
                // Increment count and load ads
                AppState.actionCount += 1
                loadInterstitial()
                // The inapp_ads key is checked only on the preload step; when its string equals
                // on, ignoring case, mFirebaseAnalytics.a is called with an empty Bundle.
                val value: String = firebaseRemoteConfig.h.b("inapp_ads")
                if (value.equals("on", ignoreCase = true)) {
                    mFirebaseAnalytics.a(Bundle())
                }
            }

            else -> {
                // Increment count
                AppState.actionCount += 1
            }
        }

    }

    /**
     * Shows a cancelable spinner dialog, then builds an input from imageUri with o9.a_2.a and
     * passes it to gc1.I(s9.a_2.c).d; the outcome arrives later through the listeners, so this
     * method returns while the dialog is still showing. imageUri must be non-null because of the
     * !! below.
     */
    fun recognizeText(imageUri: Uri?) {
        val dialogBuilder: h_2 = h_2(this)
        val message: String = resources.getString(R.string.recognize_text)
        val layout = LinearLayout(this)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.setPadding(30, 30, 30, 30)
        layout.gravity = Gravity.CENTER
        // The same params object is given to both the row and the spinner; the label receives its
        // own fresh instance further down.
        var llParam = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        llParam.gravity = Gravity.CENTER
        layout.layoutParams = llParam


        val progressBar = ProgressBar(this)
        progressBar.isIndeterminate = true
        // Padding is in pixels; the 30 on the right separates the spinner from the label beside
        // it.
        progressBar.setPadding(0, 0, 30, 0)
        progressBar.layoutParams = llParam

        llParam = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        llParam.gravity = Gravity.CENTER
        val tvText = TextView(this)
        tvText.text = message
        tvText.setTextColor(Color.parseColor("#000000"))
        tvText.textSize = 20.toFloat()
        tvText.layoutParams = llParam

        layout.addView(progressBar)
        layout.addView(tvText)

        // Cancelable dialog showing the layout above
        dialogBuilder.setCancelable(true)
        dialogBuilder.setView(layout)
        dialog = dialogBuilder.create()
        // Copying the current attributes first keeps every other window setting and changes only
        // width and height to WRAP_CONTENT, so the dialog shrinks to the row.
        if (dialog.window != null) {
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog.window?.attributes)
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window?.attributes = layoutParams
        }
        // Shown before the try block, so the catch below has to dismiss it when building the input
        // fails.
        dialog.show()
        try {
            val image = o9.a_2.a(
                this,
                imageUri!!
            )

            val task = gc1.I(s9.a_2.c).d(image)
            // Success is delivered on TaskExecutors.MAIN_THREAD, so
            // ImageTranslateResultHandler(this, 1), wrapped in FunctionResultCallback with
            // argument 2, runs on the UI thread; the failure listener is added without an explicit
            // executor.
            task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, FunctionResultCallback(ImageTranslateResultHandler(this, 1), 2))
            task.addOnFailureListener(ImagePickResultHandler(this, 2))

        } catch (e: IOException) {
            // Only IOException from building the input is handled; dismissing the dialog keeps the
            // spinner from staying on screen.
            e.printStackTrace()
            dialog.dismiss()
        }
    }



    /**
     * Called once from onCreate, unlike loadInterstitial, which maybeShowInterstitial calls on
     * every cycle; it uses the ads_camera_interid string and initialFlag as the listener argument.
     */
    fun loadCameraInterstitial() {
        a_2.a(
            this,
            resources.getString(R.string.ads_camera_interid),
            c4.f_2(s_2(14)),
            AdLoadListener(this, initialFlag)
        )
    }



    /**
     * Started from the preload step of maybeShowInterstitial and as the fallback when
     * interstitialAd is null on the show step; each call builds a fresh c4.f_2 request.
     */
    fun loadInterstitial() {
        a_2.a(
            this,
            resources.getString(R.string.ads_interid), // Ad Unit ID
            c4.f_2(s_2(14)), // Create an AdRequest
            AdLoadListener(this, 1)
        )

    }

    /**
     * Makes the progress bar visible on the calling thread, then runs BackgroundTask on a new
     * thread so the task stays off the UI thread; each call starts its own thread, so repeated
     * taps can run several tasks at once.
     */
    fun translateText(input: String) {
       progressBar.visibility = View.VISIBLE
        val thread = Thread(BackgroundTask(input, 1, this))
        thread.start()
    }

    /**
     * view must be non-null or the !! throws. Clear, copy, share and swap always call
     * maybeShowInterstitial, translate calls it only after starting a translation, and the speak
     * and image branches never do.
     */
    override fun onClick(view: View?) {
        if (view!!.id == R.id.translate) {
            // True when characters remain after trimming; trim with it <= ' ' strips leading and
            // trailing spaces and control characters, so two spaces trim to empty and take the
            // enter_text branch, while ' hi ' trims to 'hi'.
            val blank = sourcetext.text.toString().trim { it <= ' ' }.length > 0
            if (blank) {
                val networkAvailable = NetworkUtils.isConnected(this)
                if (networkAvailable) {
                    // translateText runs before maybeShowInterstitial, so the work has already
                    // started when the ad cycle advances.
                    val trim = sourcetext.text.toString().trim { it <= ' ' }
                    translateText(trim)
                    maybeShowInterstitial()
                } else t6.l_2.f(
                    view,
                    getString(R.string.check_internet)
                ).g()
            } else t6.l_2.f(
                view,
                getString(R.string.enter_text)
            ).g()
        } else if (view.id == R.id.card_clear) {
            // Both fields are cleared with no network or emptiness check.
            sourcetext.setText("")
            targettext.setText("")
            maybeShowInterstitial()

        } else if (view.id == R.id.card_target_spear) {

            // A new engine is created on every tap and the previous one is shut down first.
            // Speech starts from the init listener, not from this line.
            textToSpeech?.shutdown()
            // TtsInitListener2(this, 1) receives the init result; because the engine is rebuilt on
            // each tap, settings made on an earlier engine do not carry over.
            textToSpeech =
                TextToSpeech(this, TtsInitListener2(this, 1))

        } else if (view.id == R.id.card_copy) {

            // Only the displayed translation is copied, under the clip label key; the counter
            // advances whether or not anything was copied.
            val isTextAvailable = targettext.text.toString().length > 0
            if (isTextAvailable) {
                val clipboard =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                val clip =
                    ClipData.newPlainText("key", targettext.text.toString())
                clipboard.setPrimaryClip(clip)
                t6.l_2.f(
                    view,
                    getString(R.string.text_copied)
                ).g()
            } else {
                t6.l_2.f(
                    view,
                    resources.getString(R.string.no_text_copy)
                ).g()
            }
            maybeShowInterstitial()

        } else if (view.id == R.id.card_share) {
            // The target text is sent as is, with no emptiness check, under the share_translate
            // subject; the chooser title is the app name.
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.type = "text/plain"
            val shareBody: String =
                resources.getString(R.string.share_translate)
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareBody)
            sharingIntent.putExtra(Intent.EXTRA_TEXT, targettext.text.toString())
            startActivity(
                Intent.createChooser(
                    sharingIntent,
                    resources.getString(R.string.app_name)
                )
            )

            maybeShowInterstitial()

        } else if (view.id == R.id.swap) {

            val animation = AnimationUtils.loadAnimation(
                this@ImageTranslateActivity,
                R.anim.rotate
            )
            swap.startAnimation(animation)
            // Each source/target pair is swapped through its concatenation
            val total = AppState.sourceLanguageName + AppState.targetLanguageName
            LanguageUtils.setSourceLanguage(total)
            // The split recovers the old pair only if LanguageUtils.setSourceLanguage stores the
            // concatenation back into AppState.sourceLanguageName. Example: Korean and Turkmen
            // give KoreanTurkmen, 13 chars; target becomes substring(0, 13 - 7) = Korean, then
            // source becomes substring(6, 13) = Turkmen, using the new target length, so these
            // assignments must stay in this order.
            AppState.targetLanguageName =
                AppState.sourceLanguageName.substring(0, AppState.sourceLanguageName.length - AppState.targetLanguageName.length)
            AppState.sourceLanguageName =
                AppState.sourceLanguageName.substring(AppState.targetLanguageName.length, AppState.sourceLanguageName.length)
            sourcelanguage.text = AppState.sourceLanguageName
            targetlanguage.text = AppState.targetLanguageName

            // Codes and locales go through the same concatenate-and-split steps using
            // setSourceCode and setSourceSpeechCode, relying on each setter to store into the
            // matching source field; only the two labels above are refreshed on screen.
            val totalsource = AppState.sourceLanguageCode + AppState.targetLanguageCode
            LanguageUtils.setSourceCode(totalsource)
            AppState.targetLanguageCode =
                AppState.sourceLanguageCode.substring(0, AppState.sourceLanguageCode.length - AppState.targetLanguageCode.length)
            AppState.sourceLanguageCode =
                AppState.sourceLanguageCode.substring(AppState.targetLanguageCode.length, AppState.sourceLanguageCode.length)

            val
                    totaltarget = AppState.sourceLocale + AppState.targetLocale
            LanguageUtils.setSourceSpeechCode(totaltarget)
            AppState.targetLocale =
                AppState.sourceLocale.substring(0, AppState.sourceLocale.length - AppState.targetLocale.length)
            AppState.sourceLocale =
                AppState.sourceLocale.substring(AppState.targetLocale.length, AppState.sourceLocale.length)

            // After the swap, any existing source text is translated again into the new target
            // language.
            val isTextAvailable = sourcetext.text.toString().length > 0
            if (isTextAvailable) {
                val networkAvailable = NetworkUtils.isConnected(this)
                if (networkAvailable) {
                    val trim: String =
                        sourcetext.text.toString().trim { it <= ' ' }

                    translateText(trim)
                } else {
                    t6.l_2.f(
                        view,
                        getString(R.string.check_internet)
                    ).g()
                }
            } else {
                t6.l_2.f(
                    view,
                    getString(R.string.enter_text)
                ).g()
            }

            // Unlike the translate button, this branch advances the counter even when no
            // translation is started.
            maybeShowInterstitial()


        } else if (view.id == R.id.card_source_image) {

            // The source field is cleared before the picker opens, whatever the outcome of the
            // pick.
            sourcetext.setText("")
            // On TIRAMISU, API 33, and above, the request built from e.b_2.a goes through
            // pickMediaLauncher to ImagePickResultHandler(this, 0); below that, l3.b_2 is
            // configured and given ImageTranslateResultHandler(this, 0) through its b method.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val mediaType = e.b_2.a
                androidx.activity.result.j_2(0).y = mediaType
                val request = androidx.activity.result.k_2()
                request.a = mediaType
                pickMediaLauncher.launch(request)
            } else {
                val config = l3.b_2(this)
                config.c = true
                config.a = m3.a_2.GALLERY
                config.d = 720
                config.e = 1080
                // 1024 * 1024 is computed as Int and then widened, giving 1048576L; the product
                // fits in Int, so it does not overflow.
                config.f = (1024 * 1024).toLong()
                config.b(ImageTranslateResultHandler(this, 0))

            }

        }
    }



    /**
     * setContentView must come before every findViewById, and the toolbar is installed as action
     * bar before its up arrow is enabled. firebaseRemoteConfig is assigned before the banner
     * branch because that branch reads app_single_topbanner_tag through it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_translate)
        toolbar=findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(resources.getString(R.string.image_translate))
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.show()
        }
        adtopviewcontainer = findViewById(R.id.ad_top_view_container)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        mInAppMessaging = t_2.a()
        mInAppMessaging.b()
        mInAppMessaging.c(false)

        firebaseRemoteConfig = b_2.b()

        val configBuilder = g_2.j

        val configSettings = androidx.emoji2.text.x_2()
        configSettings.a = 60L
        configSettings.b = 360000L

        firebaseRemoteConfig.c(configSettings)
        firebaseRemoteConfig.e()
        firebaseRemoteConfig.a()

        val value: String = firebaseRemoteConfig.h.b("app_single_topbanner_tag")
        // For come, the container is made visible and BannerLoader is posted, so it runs later on
        // the UI thread rather than inside onCreate. Any other value creates adView with the
        // ads_bannerid unit but leaves the container GONE, and this code never adds adView to it.
        if (value.equals("come", ignoreCase = true)) {
            adtopviewcontainer.visibility = View.VISIBLE
            adtopviewcontainer.post(BannerLoader(1, this))

        } else {
            adView = c4.i_2(this)
            adView?.setAdUnitId(resources.getString(R.string.ads_bannerid))
            adtopviewcontainer.visibility = View.GONE
        }

        // Only the camera unit is requested at startup; the regular unit waits for the counter in
        // maybeShowInterstitial.
        loadCameraInterstitial()

        this.onBackPressedDispatcher.addCallback(this, backPressedCallback)

        translationHelper = AdManager(this)

        progressBar = findViewById<ProgressBar>(R.id.progressBar)

        sourcetext = findViewById<EditText>(R.id.source_text)
        cardsourceimage = findViewById<CardView>(R.id.card_source_image)
        cardtargetspeak = findViewById<CardView>(R.id.card_target_spear)
        cardcopy = findViewById<CardView>(R.id.card_copy)
        cardclear = findViewById<CardView>(R.id.card_clear)
        cardshare = findViewById<CardView>(R.id.card_share)
        // The five cards here and the translate button and swap row below all route to onClick.
        cardsourceimage.setOnClickListener(this)
        cardtargetspeak.setOnClickListener(this)
        cardcopy.setOnClickListener(this)
        cardclear.setOnClickListener(this)
        cardshare.setOnClickListener(this)

        targettext = findViewById<TextView>(R.id.target_text)
        sourcelanguage = findViewById<TextView>(R.id.source_language)
        targetlanguage = findViewById<TextView>(R.id.target_language)
        swap = findViewById<LinearLayout>(R.id.swap)

        (findViewById<Button>(R.id.translate) as Button).setOnClickListener(this)
        (swap as LinearLayout).setOnClickListener(this)
        ((findViewById<Button>(R.id.translate)) as Button).setOnClickListener(this)
        (swap as LinearLayout).setOnClickListener(this)


        sourcetext.setText("")
        targettext.setText("")

        // ScrollingMovementMethod lets long translations scroll inside the target TextView's own
        // bounds.
        targettext.setMovementMethod(ScrollingMovementMethod())

        // The labels show whatever pair is currently in AppState, including one left by an earlier
        // swap.
        sourcelanguage.text = AppState.sourceLanguageName
        targetlanguage.text = AppState.targetLanguageName
    }


    /**
     * Returning true makes the history_menu items appear in the options menu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.history_menu, menu)
        return true
    }


    /**
     * adView.a() runs only when onCreate created a banner view; the speech engine is stopped and
     * shut down before super.onDestroy.
     */
    override fun onDestroy() {
        if (adView != null) {
            adView!!.a()
        }
        if(textToSpeech!=null){
            textToSpeech!!.stop()
            textToSpeech!!.shutdown()
        }
        super.onDestroy()
    }


    /**
     * Both items open their screen with FLAG_ACTIVITY_CLEAR_TOP, which, if that activity is
     * already in the task, closes the activities above it instead of stacking another copy. The
     * result is true only for these two ids, so any other item is reported as unhandled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.id.action_history) {
            val intent = Intent(this, TextHistoryListActivity::class.java)

            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

            startActivity(intent)

            maybeShowInterstitial()

        } else if (id == android.R.id.home) {
            // The up arrow starts MainActivity explicitly instead of simply finishing this screen.
            val intent = Intent(this, MainActivity::class.java)

            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP

            startActivity(intent)

            maybeShowInterstitial()

        }

        return id == R.id.action_history || id == android.R.id.home
    }

    override fun onPause() {
        // adView.c runs before super.onPause and adView.d after super.onResume, so the two calls
        // bracket the time the activity is in the foreground.
        adView?.c()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        adView?.d()
    }



    override fun onStop() {
        super.onStop()
        // Speech stops once the screen is no longer visible; textToSpeech keeps pointing at the
        // shut-down engine until the next tap on the speak card creates a new one.
        if(textToSpeech!=null){
            textToSpeech!!.stop()
            textToSpeech!!.shutdown()
        }
    }


}
