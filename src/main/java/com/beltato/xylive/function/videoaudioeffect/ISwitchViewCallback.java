/*
 * Callback through which a view switch is requested, identified by one string argument.
 */
package com.beltato.xylive.function.videoaudioeffect;

public interface ISwitchViewCallback {
    void switchView(String str);
}
