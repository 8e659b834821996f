/*
 * Plain holder, not Parcelable, for a gift effect's source paths, styled and plain description,
 * show flag, show time and dialog class name.
 */
package com.beltato.xylive.bean.gift;

import android.text.SpannableStringBuilder;

import java.util.List;

/**
 * @Description 礼物特效信息
 */
public class GiftSpecialInfo {
    public List<String> sourPaths;
    public SpannableStringBuilder desStyle;
    public String desStr;
    public boolean isShowDes;
    public int showTime;
    public String showDlgClassName;
}
