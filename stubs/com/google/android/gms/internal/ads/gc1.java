// Stand-in for ML Kit text recognition: TextRecognizer (I = TextRecognition.getClient, d = process), handing the image to tesseract.
package com.google.android.gms.internal.ads;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import recognition.RecognizedBlock;
import recognition.RecognizedLine;
import recognition.RecognizedText;

public final class gc1 {
    private gc1() {
    }

    /**
     * The options are ignored here; ML Kit's getClient uses them to choose the recognizer.
     */
    public static gc1 I(s9.a_2 options) {
        return new gc1();
    }

    /** Runs `tesseract <file> stdout` off the main thread; blocks are the paragraphs, lines their text lines. */
    public Task<RecognizedText> d(o9.a_2 image) {
        TaskCompletionSource<RecognizedText> source = new TaskCompletionSource<>();
        new Thread(() -> {
            try {
                Process process = new ProcessBuilder("tesseract", image.file.getAbsolutePath(), "stdout")
                        .redirectError(ProcessBuilder.Redirect.DISCARD).start();
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = process.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                int code = process.waitFor();
                if (code != 0) {
                    throw new IOException("tesseract exited with " + code);
                }
                source.setResult(parse(out.toString(StandardCharsets.UTF_8.name())));
            } catch (IOException | InterruptedException e) {
                source.setException(e);
            }
        }, "text-recognition").start();
        return source.getTask();
    }

    /**
     * Blocks here are runs of non-blank output lines split at blank lines, and lines carry only
     * trimmed text, unlike ML Kit, which also gives boxes, corner points and languages.
     */
    private static RecognizedText parse(String output) {
        List<RecognizedBlock> blocks = new ArrayList<>();
        List<RecognizedLine> lines = new ArrayList<>();
        // The -1 keeps the empty last piece, so the last paragraph is closed as a block too.
        for (String line : (output + "\n").split("\r?\n", -1)) {
            if (line.trim().isEmpty()) {
                if (!lines.isEmpty()) {
                    blocks.add(new RecognizedBlock(lines));
                    lines = new ArrayList<>();
                }
            } else {
                lines.add(new RecognizedLine(line.trim()));
            }
        }
        return new RecognizedText(blocks);
    }
}
