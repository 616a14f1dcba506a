// Stand-in for AMap's Tip (not served by Maven Central): one place suggested for typed text.
package com.amap.api.services.help;

public class Tip {

    private final String name;
    private final String address;

    public Tip(String name, String address) {
        this.name = name;
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
