package com.belvoro.huojiaserver.event;

/**
 * Asks MainActivity for a fresh location fix. The tag names the list that asked ("home" or a
 * tab's tag); it comes back on the OrderEvent posted after the fix.
 */
public class MainLocationEvent {

    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
