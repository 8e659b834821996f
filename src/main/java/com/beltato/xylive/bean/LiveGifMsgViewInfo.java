/*
 * Plain, non-parcelable holder pairing a View with a handler id, a remove flag and a delay that
 * defaults to 1000.
 */
package com.beltato.xylive.bean;

import android.view.View;

public class LiveGifMsgViewInfo {

    public View view;
    public int handlerId;
    public boolean isRemove;
    public int delayed = 1000;

}
