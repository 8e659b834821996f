/*
 * Reserves a gap of the line thickness below and/or to the right of each item through
 * getItemOffsets, then draws the line into that gap in onDraw. The mode picks which: horizontal
 * lines go only below, vertical lines only to the right, and grid draws both.
 */
package com.beltato.xylive.widget.base.recyclerview;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider lines between list or grid items, of a colour and thickness, dashed when a dash width
 * and gap are given.
 */
public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

    public static final int MODE_HORIZONTAL = 0;
    public static final int MODE_VERTICAL = 1;
    public static final int MODE_GRID = 2;

    private final int mode;
    private final int thickness;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RecyclerViewItemDecoration(int mode, int color, int thickness, int dashWidth, int dashGap) {
        this.mode = mode;
        this.thickness = thickness;
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(thickness);
        if (dashWidth > 0 && dashGap > 0) {
            // Dashes only when both lengths are positive: for example, 6 and 4 draw 6px of line
            // and then leave 4px empty, repeating.
            paint.setPathEffect(new DashPathEffect(new float[]{dashWidth, dashGap}, 0));
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, mode == MODE_HORIZONTAL ? 0 : thickness, mode == MODE_VERTICAL ? 0 : thickness);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // A stroke is centred on its path, so drawing at the edge plus half the thickness fills
        // the gap exactly: a thickness of 2 draws at bottom + 1, covering bottom to bottom + 2.
        float half = thickness / 2f;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (mode != MODE_VERTICAL) {
                // The end at right + thickness reaches into the vertical gap, so in a grid the two
                // lines meet at the corner.
                c.drawLine(child.getLeft(), child.getBottom() + half, child.getRight() + thickness, child.getBottom() + half, paint);
            }
            if (mode != MODE_HORIZONTAL) {
                c.drawLine(child.getRight() + half, child.getTop(), child.getRight() + half, child.getBottom() + thickness, paint);
            }
        }
    }
}
