/*
 * A runnable Robolectric entry point: it starts the translation server, launches the app and
 * prints the toolbar title and each card's label. It then renders the window into
 * target/main-screen.png. Native graphics mode is what makes the drawing produce real pixels.
 */
package all.language.translator.hub.koreantoturkmentranslator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): launches the app in Robolectric from its launcher, prints what the
 * main screen shows and writes a picture of it to target/main-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * The eight cards in print order, rate us and privacy policy included.
     */
    static final int[] CARDS = {R.id.text_translate, R.id.voice_translate, R.id.image_translate, R.id.camera_translate,
        R.id.translate_text_chat, R.id.voice_translate_chat, R.id.rate_us, R.id.privacy_policy};

    @Test
    public void start() throws Exception {
        System.out.println("Translation services (stand-in): " + server.TranslationServer.start());
        MainActivity main = AppLauncher.launch();
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        System.out.println("Screen: " + main.getClass().getSimpleName() + " - " + toolbar.getTitle());
        for (int id : CARDS) {
            System.out.println("  [" + label(main.findViewById(id)) + "]");
        }
        View root = main.getWindow().getDecorView();
        // The decor view is measured and laid out at exactly 720x1280, the bitmap's size, before
        // drawing. The relative path resolves against the working directory, whose target folder
        // must exist.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture of the window: target/main-screen.png");
    }

    /**
     * A TextView, buttons included, gives its text, and a ViewGroup joins its children's non-empty
     * labels with single spaces, depth first. Any other view gives an empty string, so a card made
     * of an icon and a title prints just the title.
     */
    static String label(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String child = label(group.getChildAt(i));
                if (!child.isEmpty()) {
                    text.append(text.length() > 0 ? " " : "").append(child);
                }
            }
        }
        return text.toString();
    }
}
