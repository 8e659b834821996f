// Stands in for ConvenientBanner 2.1.x (com.bigkoo.convenientbanner), not served by any registry:
// scrolling of the banner's page list and the page that settles on screen.
package com.bigkoo.convenientbanner.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnPageChangeListener {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);

    void onPageSelected(int index);
}
