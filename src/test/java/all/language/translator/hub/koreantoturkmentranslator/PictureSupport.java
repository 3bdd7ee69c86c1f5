package all.language.translator.hub.koreantoturkmentranslator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowLog;

/** What the OCR tests share: a picture drawn with a few words, waiting for background work, a fresh start. */
final class PictureSupport {
    private PictureSupport() {
    }

    /** Draws black words on white into a PNG file, as a photo or a picked picture of printed text. */
    static File drawWords(String words) throws Exception {
        // A text size of 56 on baseline 100 keeps the words inside the 160-pixel height, starting
        // 30 pixels from the left edge.
        Bitmap bitmap = Bitmap.createBitmap(640, 160, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(56);
        canvas.drawText(words, 30, 100, paint);
        // The file is deleted only when the JVM exits, so it stays readable for the whole test.
        File file = File.createTempFile("words", ".png");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality argument has no effect on PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A PNG cut short after its first bytes: no reader can decode it. */
    static File brokenPicture() throws Exception {
        byte[] whole = java.nio.file.Files.readAllBytes(drawWords("salam").toPath());
        File file = File.createTempFile("broken", ".png");
        file.deleteOnExit();
        // Keeping 100 bytes leaves a file that starts like a PNG but has its image data cut off,
        // so decoding fails.
        java.nio.file.Files.write(file.toPath(), java.util.Arrays.copyOf(whole, 100));
        return file;
    }

    /** Whether a full-screen ad stand-in has reported itself shown (the app logs it under "TAG"). */
    static boolean adShown() {
        return ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> log.msg.equals("The ad was shown."));
    }

    /** Runs the main looper until the work on other threads (OCR, translation) has answered. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The wait is capped at 60 seconds.
        AppLauncher.waitFor(60000, done);
    }

    /** The state a new user starts with: Korean to Turkmen, the action counter at 1, the translation server up. */
    static void freshStart() throws Exception {
        // The server is started before the user state is reset, so the first request after the
        // reset gets an answer.
        server.TranslationServer.start();
        AppLauncher.newUserState();
    }
}
