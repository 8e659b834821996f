/*
 * Reports a clicked item's view together with its position.
 */
package com.beltato.xylive.ui.inf;

import android.view.View;

/**
 * 说明：列表的点击事件返回
 *
 */
public interface OnItemClickListener {

    void onItemCLick(View view, int position);
}
