package com.belvoro.huojiaserver.bean;

/**
 * EventBus payload: type names the screen that should react (e.g. "updateOneFragment"), context
 * carries an optional value such as the page to reload.
 */
public class MessageBean {

    private String type;
    private String context;

    public MessageBean(String type) {
        this.type = type;
    }

    public MessageBean(String type, String context) {
        this.type = type;
        this.context = context;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
