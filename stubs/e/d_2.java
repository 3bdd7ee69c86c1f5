// Stand-in for androidx.activity PickVisualMedia (activity 1.6+): the contract, giving the picked Uri (null when cancelled).
package e;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.k_2;

public final class d_2 extends ActivityResultContract<k_2, Uri> {
    @Override
    public Intent createIntent(Context context, k_2 request) {
        // Ignores the request's media type and always asks for images, unlike androidx.
        Intent intent = new Intent(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? MediaStore.ACTION_PICK_IMAGES : Intent.ACTION_OPEN_DOCUMENT);
        intent.setType("image/*");
        return intent;
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
    }
}
