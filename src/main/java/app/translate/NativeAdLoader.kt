/*
 * Shows a native ad that has finished loading inside the fl_adplaceholder frame of the given root
 * view. It inflates the ad_unified layout through the activity's inflater and fills it with
 * TextHistoryListActivity.populateNativeAdView.
 */
package app.translate

import ads.OnNativeAdLoadedListener
import all.language.translator.hub.koreantoturkmentranslator.R
import all.language.translator.hub.koreantoturkmentranslator.TextHistoryListActivity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.rn

class NativeAdLoader(
    val root: View,
    val activity: TextHistoryListActivity,
    val mode: Int
) : OnNativeAdLoadedListener {

    override fun onNativeAdLoaded(nativeAd: rn) {
        // Both branches take the same steps, so mode does not change the result.
        when (mode) {
            0 -> {
                val frameLayout: FrameLayout =
                    root.findViewById(R.id.fl_adplaceholder)
                // The cast fails with ClassCastException unless the root of ad_unified is a
                // NativeAdView.
                val adView: NativeAdView = activity.layoutInflater
                    .inflate(
                        R.layout.ad_unified,
                        null
                    ) as NativeAdView
                TextHistoryListActivity.populateNativeAdView(nativeAd, adView)
                // Clearing the frame first makes a later load replace the shown ad instead of
                // stacking a second one.
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }
            else -> {
                val frameLayout: FrameLayout =
                    root.findViewById(R.id.fl_adplaceholder)
                val adView: NativeAdView = activity.layoutInflater
                    .inflate(
                        R.layout.ad_unified,
                        null
                    ) as NativeAdView
                TextHistoryListActivity.populateNativeAdView(nativeAd, adView)
                frameLayout.removeAllViews()
                frameLayout.addView(adView)
            }
        }
    }

}
