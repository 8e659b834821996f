/*
 * Frame that inflates its own toolbar layout and exposes only the edit button's click listener to
 * the hosting screen.
 */
package com.beltato.xylive.mxt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.brabenex.khb.R;

/**
 * Title bar of the "mine" tab, with the button that opens the profile editor.
 */
public class MxtMimeToolBar extends FrameLayout {

    private final View editView;

    public MxtMimeToolBar(Context context) {
        this(context, null);
    }

    public MxtMimeToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this frame makes the layout's views its children. The edit view can be
        // found only after this call.
        LayoutInflater.from(context).inflate(R.layout.mxt_mime_toolbar, this, true);
        editView = findViewById(R.id.tv_mxt_mime_toolbar_edit);
    }

    public void setEditOnClickListener(View.OnClickListener listener) {
        editView.setOnClickListener(listener);
    }
}
