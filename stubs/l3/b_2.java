// Stand-in for the image-picker library (ImagePicker): its Builder (a provider, c crop, d/e max width/height, f max size; b = createIntent).
package l3;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class b_2 {
    public static final int RESULT_ERROR = 64;
    public static final String EXTRA_ERROR = "extra.error";

    public final Activity activity;
    public m3.a_2 a = m3.a_2.GALLERY;
    public boolean c;
    public int d;
    public int e;
    public long f;

    public b_2(Activity activity) {
        this.activity = activity;
    }

    /** Builds the gallery or camera intent and hands it to the callback, which launches it. */
    public void b(Function1<? super Intent, Unit> onResult) {
        // c, d, e and f are never read: no crop or size limit, unlike ImagePicker.
        Intent intent;
        if (a == m3.a_2.CAMERA) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri output = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new ContentValues());
            if (output != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        onResult.invoke(intent);
    }
}
