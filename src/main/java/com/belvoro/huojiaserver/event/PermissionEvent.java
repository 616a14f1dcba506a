package com.belvoro.huojiaserver.event;

/**
 * The permissions asked for under this description (e.g. "PermissionMain") were granted.
 */
public class PermissionEvent {

    private final String requestCode;

    public PermissionEvent(String requestCode) {
        this.requestCode = requestCode;
    }

    public String getRequestCode() {
        return requestCode;
    }
}
