/*
 * Callback interface that receives a share outcome as a single int.
 */
package com.beltato.xylive.tools.umeng;

/**
 * 分享结果回调
 */
public interface ShareResultCallback {

	public void onShareResult(int result);

}
