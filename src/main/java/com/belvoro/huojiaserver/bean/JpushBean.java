/*
 * Mutable holder for a single string, extra_key, reached through one getter-setter pair.
 */
package com.belvoro.huojiaserver.bean;

public class JpushBean {

    private String  extra_key;

    public String getExtra_key() {
        return extra_key;
    }

    public void setExtra_key(String extra_key) {
        this.extra_key = extra_key;
    }
}
