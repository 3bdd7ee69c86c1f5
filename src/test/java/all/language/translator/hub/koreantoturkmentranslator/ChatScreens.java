package all.language.translator.hub.koreantoturkmentranslator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;

import app.translate.AppState;

/** Opens a chat screen from its main-screen card and reads the chat as the user sees it. */
final class ChatScreens {
    /**
     * Holds static helpers only and is never instantiated.
     */
    private ChatScreens() {
    }

    /** Starts the translation stand-in, puts the shared state back to a new user's and opens the card. */
    static <T extends Activity> T open(int card, Class<T> screen) throws Exception {
        server.TranslationServer.start();
        AppLauncher.newUserState();
        MainActivity main = AppLauncher.launch();
        // Under Robolectric the click only records the intent. The screen is built from that
        // intent so it gets whatever extras the main screen put in.
        main.findViewById(card).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        T activity = Robolectric.buildActivity(screen, next).setup().get();
        // Set after setup, so every chat test starts from the same action count whatever the
        // launch, tap and creation added.
        AppState.actionCount = 1;
        return activity;
    }

    /** Waits until the chat holds {@code count} bubbles (a translation comes from a background thread). */
    static RecyclerView waitForBubbles(Activity activity, int count) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Uses >= so a bubble arriving early doesn't keep the wait going.
        AppLauncher.waitFor(5000, () -> list.getAdapter().getItemCount() >= count);
        return list;
    }

    /** The shown bubbles, top to bottom, each as "me: text" or "other: text" by its layout. */
    static List<String> bubbles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Reads only the rows the RecyclerView has attached, so bubbles outside the laid-out area
        // are not listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            LinearLayout row = (LinearLayout) list.getChildAt(i);
            // Both kinds of bubble carry their text in text_mine. The side comes from the row's
            // gravity, not from the view id.
            TextView text = row.findViewById(R.id.text_mine);
            // Masked, so END combined with other gravity bits still counts as the user's own
            // bubble.
            boolean mine = (row.getGravity() & Gravity.END) == Gravity.END;
            out.add((mine ? "me: " : "other: ") + text.getText());
        }
        return out;
    }

    /**
     * Leaves the ConnectivityManager shadow with no active network, so getActiveNetworkInfo()
     * returns null from here on.
     */
    static void disconnect(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Whether the view or one of its descendants is a TextView showing exactly this text. */
    static boolean shows(View view, String text) {
        // Depth-first, and it stops at the first match. The text must match exactly, not as a
        // substring.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The text of the snackbar shown in the window, or null. */
    static String snackbarText(View view) {
        // Matches by Material's snackbar_text id, so it finds the first such view in depth-first
        // order. A window without a snackbar gives null.
        if (view.getId() == com.google.android.material.R.id.snackbar_text) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = snackbarText(group.getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }
}
