// Stands in for ConvenientBanner 2.1.x (com.bigkoo.convenientbanner), not served by any registry:
// makes the page holders of a banner from the page layout.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
