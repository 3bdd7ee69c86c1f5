package app

import android.util.Log

/** Told when Google's in-app review flow has finished; the flow does not say whether a review was left. */
object RatingListener : (Boolean) -> Unit {
    override fun invoke(successful: Boolean) {
        // The outcome is only logged; nothing else reacts to it.
        Log.i("awesome_app_rating", "In-app review completed: $successful")
    }
}
