/*
 * Two-outcome callback: doSure on confirm, doNo on cancel, so callers handle both branches.
 */
package com.beltato.xylive.ui.inf;

/**
 * 说明：要操作确定或取消操作时
 *
 */
public interface IDoTwoCallBack {
	void doSure();

	void doNo();
}
