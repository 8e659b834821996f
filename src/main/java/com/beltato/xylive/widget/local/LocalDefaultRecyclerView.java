/*
 * Abstract list view that adds scroll helpers over the mRecyclerView inherited from
 * DefaultRecyclerView.
 */
package com.beltato.xylive.widget.local;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.beltato.xylive.ui.widget.WaitDialog;
import com.beltato.xylive.widget.base.ui.DefaultRecyclerView;

public abstract class LocalDefaultRecyclerView extends DefaultRecyclerView {

    public LocalDefaultRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LocalDefaultRecyclerView(Context context) {
        super(context);
    }

    public void scrollToPos(int pos) {
        // scrollToPosition jumps without animation.
        mRecyclerView.scrollToPosition(pos);
    }

    public RecyclerView.LayoutManager getLocalRecyclerViewManager() {
        return mRecyclerView.getLayoutManager();
    }

    public void scrollToTop() {
        mRecyclerView.scrollToPosition(0);
        // After the jump to the top it also shows a wait dialog with this view's context; nothing
        // here dismisses it.
        WaitDialog.showDialog(getContext());
    }
}
