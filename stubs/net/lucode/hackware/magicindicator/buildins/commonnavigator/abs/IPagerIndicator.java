// Stands in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry:
// the mark drawn under the selected title; given the title views and the pager's scrolling.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onTitlesProvided(List<View> titleViews);

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
