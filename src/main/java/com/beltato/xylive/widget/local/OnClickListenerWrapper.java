/*
 * Wraps a click listener in a new listener that forwards each click to it, and returns null for a
 * null listener.
 */
package com.beltato.xylive.widget.local;

import android.content.Context;
import android.view.View;

public class OnClickListenerWrapper {

    public static View.OnClickListener getLoadViewOnClick(final Context mContext, final View.OnClickListener clickListener) {
        // Returning null instead of a wrapper lets callers leave a view without a listener.
        if (clickListener == null)
            return null;
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clickListener.onClick(v);
            }
        };
    }
}
