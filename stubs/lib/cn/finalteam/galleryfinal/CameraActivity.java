// Stand-in for GalleryFinal's camera screen (not served by Maven Central): runs the device camera into a new MediaStore picture and reports its path.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.Collections;

import cn.finalteam.galleryfinal.model.PhotoInfo;

public class CameraActivity extends Activity {

    private static final int REQUEST_TAKE_PHOTO = 1;

    private Uri photoUri;
    private String photoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            photoUri = savedInstanceState.getParcelable("photoUri");
            photoPath = savedInstanceState.getString("photoPath");
            return;
        }
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            photoUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (photoUri != null) {
                Cursor cursor = getContentResolver().query(photoUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        photoPath = cursor.getString(0);
                    }
                    cursor.close();
                }
            }
            if (photoPath == null) {
                finishWithFailure("cannot create a picture file");
                return;
            }
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, photoUri), REQUEST_TAKE_PHOTO);
        } catch (SecurityException | ActivityNotFoundException e) {
            finishWithFailure("camera not available");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("photoUri", photoUri);
        outState.putString("photoPath", photoPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_TAKE_PHOTO) {
            return;
        }
        if (resultCode == RESULT_OK) {
            GalleryFinal.succeed(Collections.singletonList(new PhotoInfo(photoPath)));
            finish();
        } else {
            finishWithFailure("cancelled");
        }
    }

    private void finishWithFailure(String errorMsg) {
        if (photoUri != null) {
            getContentResolver().delete(photoUri, null, null);
        }
        GalleryFinal.fail(errorMsg);
        finish();
    }
}
