/*
 * Decides, from the update info it is handed, whether to start an in-app update. The flexible flow
 * starts only when an update is available and the flexible type is allowed. It runs through the
 * AppUpdater's update manager, and its result goes to the AppUpdater's launcher. Any other info is
 * ignored.
 */
package app;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import updater.AppUpdater;

/** Handles the store's update info: starts a flexible update when one is available. The kind does not change the result. */
public final class UpdateStatusHandler implements Function1 {
    public final AppUpdater updater;
    public final int kind;

    public UpdateStatusHandler(AppUpdater updater, int kind) {
        this.updater = updater;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        AppUpdateInfo info = (AppUpdateInfo) obj;
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            this.updater.updateManager.startUpdateFlowForResult(info, this.updater.resultLauncher,
                    AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
        }
        // Unit is returned because the class implements Kotlin's Function1 as a raw type; the
        // value carries nothing.
        return Unit.INSTANCE;
    }
}
