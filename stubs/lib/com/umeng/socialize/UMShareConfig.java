// Stand-in for Umeng's UMShareConfig (not served by Maven Central): sign-in options; sign-in always fails here, so they are not kept.
package com.umeng.socialize;

public class UMShareConfig {

    public void isNeedAuthOnGetUserInfo(boolean need) {
    }
}
