/*
 * Contract for an operation ad area. It registers and unregisters events, fills or refreshes
 * itself from an ad list and a frequency, and adds indicator points for an index out of a size. It
 * can also jump to a page, report the current item and root view, and set visibility.
 */
package com.beltato.xylive.ui.inf;

import android.view.View;

import com.beltato.xylive.bean.AdInfo;

import java.util.List;

/**
 * 说明：运营位广告
 *
 */
public interface IIndexOperationAdView {

    void registerEvent();

    void unRegisterEvent();

    int getCurrentItemIndex();

    void refreshDataUI(List<AdInfo> adInfoList, long frequency);

    void initDataUI(List<AdInfo> adInfoList, long frequency);

    void addSelectPointUI(int index, int size);

    void setViewPagerForIndex(int index);

    View getCurRootView();

	void setAdVisible(int visible);
}
