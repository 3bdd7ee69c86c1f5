/*
 * Logs the two ways the in-app update can go wrong. onActivityResult gets the update flow's result
 * and logs its code, and onFailure logs the message of the update check's exception. The kind is
 * stored, but neither method reads it.
 */
package app;

import android.app.Activity;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnFailureListener;

/** Kind 0 receives the result of the update flow; kind 1 is told when the update check fails. */
public final class UpdateCallback implements ActivityResultCallback<ActivityResult>, OnFailureListener {
    public final int kind;

    public UpdateCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // Every code other than RESULT_OK is logged, a user's cancel included. Nothing else is
        // done.
        if (result.getResultCode() != Activity.RESULT_OK) {
            Log.d("AppUpdater", "Update flow failed, result code: " + result.getResultCode());
        }
    }

    @Override
    public final void onFailure(Exception e) {
        Log.d("AppUpdater", "Update check failed: " + e.getMessage());
    }
}
