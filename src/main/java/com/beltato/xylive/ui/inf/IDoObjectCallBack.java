/*
 * Confirmation callback carrying an untyped result object that implementers must cast.
 */
package com.beltato.xylive.ui.inf;

/**
 * 说明：要操作返回带实体类的确定操作时
 *
 */
public interface IDoObjectCallBack {

	void doSure(Object obj);
}
