// Stand-in for GalleryFinal's EasyPermissions (not served by Maven Central): asks the system whether permissions are granted.
package cn.finalteam.galleryfinal.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

public class EasyPermissions {

    /** True when every one of perms is granted to context. */
    public static boolean hasPermissions(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
