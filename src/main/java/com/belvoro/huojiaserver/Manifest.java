/*
 * Holds the fully qualified name of the app's JPUSH_MESSAGE permission as a constant.
 */
package com.belvoro.huojiaserver;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String JPUSH_MESSAGE = "com.belvoro.huojiaserver.permission.JPUSH_MESSAGE";
    }
}
