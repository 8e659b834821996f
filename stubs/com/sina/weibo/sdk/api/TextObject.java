// Stand-in for the Weibo SDK (com.sina.weibo.sdk, older IWBAPI signatures): the Weibo app is not installed here, so sign-in and share answer so.
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;
}
