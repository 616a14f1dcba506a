// Stand-in for okhttputils' StringCallback (not served by Maven Central): receives, on the main thread, the response body as a String or the failure.
package com.zhy.http.okhttp.callback;

import com.squareup.okhttp.Request;

public abstract class StringCallback {
    public abstract void onError(Request request, Exception e);

    public abstract void onResponse(String response);
}
