// Stand-in for JPush's JPushInterface (not served by Maven Central): push service that cannot run here; it never registers.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /** "" because this device never registers with the push service. */
    public static String getRegistrationID(Context context) {
        return "";
    }
}
