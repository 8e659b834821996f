package com.beltato.xylive.ui.views.help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

/**
 * Puts a toolbar above a screen's layout: the content view is a column of the toolbar and the
 * inflated layout, which takes the rest of the height.
 */
public class ToolbarHelper {

    private final LinearLayout contentView;
    private final Toolbar toolBar;

    public ToolbarHelper(Context context, int layoutId) {
        contentView = new LinearLayout(context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        toolBar = new Toolbar(context);
        contentView.addView(toolBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LayoutInflater.from(context).inflate(layoutId, contentView, true);
    }

    public LinearLayout getContentView() {
        return contentView;
    }

    public Toolbar getToolBar() {
        return toolBar;
    }
}
