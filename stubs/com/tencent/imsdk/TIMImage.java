// Stand-in for the Tencent IM SDK (old TIM API, com.tencent.imsdk): the served build is native and does not load here.
package com.tencent.imsdk;

/** One uploaded copy of an image; the in-process upload keeps the file's own URI. */
public class TIMImage {
    private final String url;

    TIMImage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
