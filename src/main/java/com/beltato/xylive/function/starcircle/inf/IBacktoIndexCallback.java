package com.beltato.xylive.function.starcircle.inf;

/**
 * What the main screen's presenter offers to screens that send the user back to the index.
 */
public interface IBacktoIndexCallback {

    void getAdInfo(boolean isGetUpdateInfo);

    void checkUpdateVersion();

    void switchTabFragment(int index, int type);
}
