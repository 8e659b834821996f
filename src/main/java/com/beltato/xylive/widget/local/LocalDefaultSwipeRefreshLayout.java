/*
 * Subclass of DefaultSwipeRefreshLayout that offers only the constructor used for XML inflation
 * and adds no behaviour.
 */
package com.beltato.xylive.widget.local;

import android.content.Context;
import android.util.AttributeSet;

import com.zalrezo.widget.swiperefreshlayout.DefaultSwipeRefreshLayout;

public class LocalDefaultSwipeRefreshLayout extends DefaultSwipeRefreshLayout {

    public LocalDefaultSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
