package com.belvoro.huojiaserver.bean;

/**
 * Posted by MainActivity once a location fix arrived for a MainLocationEvent: the tag of the list
 * that asked, and the type of the load step to confirm.
 */
public class OrderEvent {

    private String tag;
    private String type;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
