/*
 * Relays install-state changes to the log and, on a finished download, calls completeUpdate on the
 * updater's updateManager; the AppUpdater given at construction is its only state.
 */
package app;

import android.util.Log;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import updater.AppUpdater;

/** Follows a flexible update's download and installs it once it is downloaded. */
public final class AppUpdateListener implements InstallStateUpdatedListener {
    public final AppUpdater updater;

    public AppUpdateListener(AppUpdater updater) {
        this.updater = updater;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        Log.d("AppUpdater", "Install status: " + state.installStatus());
        // Only DOWNLOADED acts; every other status is only logged.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            this.updater.updateManager.completeUpdate();
        }
    }
}
