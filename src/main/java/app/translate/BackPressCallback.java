package app.translate;

import all.language.translator.hub.koreantoturkmentranslator.MainActivity;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.ActionMenuItem;

/**
 * Back press of each screen; the kind names the screen. Kind 2 is the main screen, which asks
 * before leaving; every other screen goes back the way its Up button does.
 */
public final class BackPressCallback extends OnBackPressedCallback {
    public final AppCompatActivity activity;
    public final int kind;

    public BackPressCallback(AppCompatActivity activity, int kind) {
        // Passing true enables the callback at once, so it takes over Back for as long as it is
        // registered.
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        if (this.kind == 2) {
            MainActivity.showExitDialog((MainActivity) this.activity);
            return;
        }
        // A synthetic home item sends Back through the screen's own Up handling, so both paths
        // behave alike.
        this.activity.onOptionsItemSelected(new ActionMenuItem(this.activity, 0, android.R.id.home, 0, 0, null));
    }
}
