/*
 * Single-method callback that hands a finished NinePatchDrawable back to the caller.
 */
package com.beltato.xylive.ui.inf;

import android.graphics.drawable.NinePatchDrawable;

/**
 * 说明：线程加载完成后的操作
 *
 */
public interface IDoCallBack {
	void doing(NinePatchDrawable ninePatchDrawable);
}
