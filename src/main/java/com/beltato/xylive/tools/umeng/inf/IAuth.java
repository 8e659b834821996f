/*
 * Declares a single no-argument auth action for implementing classes.
 */
package com.beltato.xylive.tools.umeng.inf;

public interface IAuth
{
	public void auth();
}
