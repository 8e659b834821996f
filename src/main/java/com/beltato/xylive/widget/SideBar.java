/*
 * Splits its height into 27 equal cells, one per letter. Each touch maps its y to a cell and
 * remembers it in choose, which highlights that letter; the listener is called only when the cell
 * changes. The optional text view is the bubble: the bar reads its size to place it and hides it
 * on release.
 */
package com.beltato.xylive.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical index of the letters A-Z and "#" beside a list. Touching or sliding over it reports
 * the letter under the finger, with the position where the letter bubble should stand (in the
 * coordinates of this bar's parent); lifting the finger hides the bubble.
 */
public class SideBar extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private TextView textView;
    /**
     * -1 means no letter is touched, so none is highlighted.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.onTouchingLetterChangedListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.parseColor("#fa326e") : Color.parseColor("#666666"));
            // Subtracting half of ascent plus descent moves the baseline so the glyph's middle
            // sits on the cell's centre line.
            canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + cell / 2f - (paint.ascent() + paint.descent()) / 2f, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float cell = getHeight() / (float) LETTERS.length;
        // For example, a height of 540 gives cells of 20, so y 45 is index 2, "C"; a finger below
        // the bar gives 27 or more, which the range check skips.
        int index = (int) (event.getY() / cell);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            choose = -1;
            if (textView != null) {
                textView.setVisibility(View.INVISIBLE);
            }
        } else if (index != choose && index >= 0 && index < LETTERS.length) {
            choose = index;
            if (onTouchingLetterChangedListener != null) {
                int bubbleWidth = textView != null ? textView.getWidth() : 0;
                int bubbleHeight = textView != null ? textView.getHeight() : 0;
                onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index],
                        getX() - bubbleWidth, getY() + cell * index + cell / 2f - bubbleHeight / 2f);
            }
        }
        invalidate();
        // Touches are handled here instead of in onTouchEvent and always consumed, so the bar gets
        // the whole gesture and touch listeners set on it are not called.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter, float x, float y);
    }
}
