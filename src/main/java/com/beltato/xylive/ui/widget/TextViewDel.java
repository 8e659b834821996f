package com.beltato.xylive.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that can strike its text through with a line of a chosen colour and width
 * (a crossed-out old price).
 */
public class TextViewDel extends AppCompatTextView {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isDel;

    public TextViewDel(Context context) {
        this(context, null);
    }

    public TextViewDel(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(getCurrentTextColor());
        linePaint.setStrokeWidth(1);
    }

    /**
     * true draws the strike-through line, false removes it.
     */
    public void setTv(boolean isDel) {
        this.isDel = isDel;
        invalidate();
    }

    public void setColor(String color) {
        linePaint.setColor(Color.parseColor(color));
        invalidate();
    }

    public void setLineSize(int size) {
        linePaint.setStrokeWidth(size);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isDel) {
            float y = getHeight() / 2f;
            canvas.drawLine(getPaddingLeft(), y, getWidth() - getPaddingRight(), y, linePaint);
        }
    }
}
