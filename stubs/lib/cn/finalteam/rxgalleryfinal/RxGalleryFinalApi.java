// Stand-in for RxGalleryFinal's RxGalleryFinalApi (not served by Maven Central): runs the device camera into a new MediaStore picture.
package cn.finalteam.rxgalleryfinal;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class RxGalleryFinalApi {

    /** The file the last openZKCamera call asked the camera to write. */
    public static File fileImagePath;

    /**
     * Starts the camera for result with request code 19001; the photo is written to fileImagePath.
     * Starts nothing when no picture file can be made or there is no camera app.
     */
    public static void openZKCamera(Activity activity) {
        Uri uri = null;
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) {
                return;
            }
            String path = null;
            Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(0);
                }
                cursor.close();
            }
            if (path == null) {
                activity.getContentResolver().delete(uri, null, null);
                return;
            }
            fileImagePath = new File(path);
            activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, uri), 19001);
        } catch (SecurityException | ActivityNotFoundException e) {
            if (uri != null) {
                activity.getContentResolver().delete(uri, null, null);
            }
        }
    }
}
