/*
 * Lets album-selection logic reach the hosting screen's context, title views, grid adapter,
 * selected-count label and the callback that receives the chosen media.
 */
package com.beltato.xylive.widget.album.inf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zalrezo.widget.recyclerview.adapter.CYJHRecyclerAdapter;

/**
 * 多媒体浏览和选择界面的View交互接口
 */
public interface IAlbumsSelectContract {

    public Context getCurContext();

    public View getTitleViewGroup();

    public TextView getCenterTitle();

    public CYJHRecyclerAdapter getRecyclerViewAdapter();

    public void setRightTextNum(int selectedCount, int maxNum);

    public ISelectPhotoCallback getCallback();
}
