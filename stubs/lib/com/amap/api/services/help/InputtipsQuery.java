// Stand-in for AMap's InputtipsQuery (not served by Maven Central): typed text; the app never limits tips to a city, so the city and the limit are not kept.
package com.amap.api.services.help;

public class InputtipsQuery {

    final String keyword;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
    }

    public void setCityLimit(boolean cityLimit) {
    }
}
