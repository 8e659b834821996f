// Stand-in for the Weibo SDK (com.sina.weibo.sdk, older IWBAPI signatures): the Weibo app is not installed here, so sign-in and share answer so.
package com.sina.weibo.sdk.api;

import android.net.Uri;

import java.util.ArrayList;

public class MultiImageObject {
    public ArrayList<Uri> imageList;
}
