// Stand-in for ML Kit text recognition: InputImage (a = fromFilePath); holds the image as a local file.
package o9;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class a_2 {
    public final File file;

    private a_2(File file) {
        this.file = file;
    }

    public static a_2 a(Context context, Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            if (!file.canRead()) {
                throw new IOException("Cannot read " + uri);
            }
            return new a_2(file);
        }
        // Copies the bytes to a cache file undecoded; ML Kit's fromFilePath decodes the image into
        // a bitmap.
        File file = File.createTempFile("ocr", ".img", context.getCacheDir());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
                OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return new a_2(file);
    }
}
