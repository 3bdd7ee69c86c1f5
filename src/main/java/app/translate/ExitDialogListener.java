/*
 * Handles the two buttons of the main screen's exit dialog: one dismisses it and brings the banner
 * containers back, and the other closes the activity and ends the process.
 */
package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.MainActivity;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.internal.ads.pp1;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the dismiss branch; any other value selects the exit branch.
     */
    public final int action;
    public final MainActivity mainActivity;

    public ExitDialogListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.mainActivity = mainActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        MainActivity mainActivity = this.mainActivity;
        switch (action) {
            case 0:
                // Shows the banner containers again and closes the dialog
                pp1.f(mainActivity, "this$0");
                pp1.f(dialogInterface, "dialog");
                View topContainer = mainActivity.adTopViewContainer;
                if (topContainer == null) {
                    pp1.t("adtopviewcontainer");
                    throw null;
                }
                // 0 is View.VISIBLE. A null container throws before the dialog is cancelled.
                topContainer.setVisibility(0);
                View bottomContainer = mainActivity.adViewContainer;
                if (bottomContainer == null) {
                    pp1.t("adviewcontainer");
                    throw null;
                }
                bottomContainer.setVisibility(0);
                dialogInterface.cancel();
                return;
            default:
                // Leaves the app and ends its process
                pp1.f(mainActivity, "this$0");
                pp1.f(dialogInterface, "dialog");
                // The steps run in order: dismiss the dialog, send the task to the background,
                // finish the activity, then kill the process.
                dialogInterface.cancel();
                mainActivity.moveTaskToBack(true);
                mainActivity.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
                // Reached only if System.exit returns, which it does not do normally. The throw
                // keeps the branch from falling out of the switch.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }
}
