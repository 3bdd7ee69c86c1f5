package updater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/** What the in-app update check of a screen needs: the screen, Play's update manager, its listener and the flow's launcher. */
public final class AppUpdater {
    public FragmentActivity activity;
    public AppUpdateManager updateManager;
    public InstallStateUpdatedListener updateListener;
    /**
     * UpdateStatusHandler starts the flexible flow through this launcher, and the flow's result
     * comes back to the launcher's callback.
     */
    public ActivityResultLauncher<IntentSenderRequest> resultLauncher;
}
