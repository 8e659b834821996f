/*
 * An ImageSpan that centers its drawable vertically on the text line. getSize reserves line height
 * around the drawable and returns its right bound as the width, and draw places it midway between
 * the font's ascent and descent around the baseline.
 */
package com.beltato.xylive.function.starcircle.view.emotion;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterImageSpan extends ImageSpan {
    public CenterImageSpan(Drawable d) {
        super(d);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {

        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;

            // The drawable's height is split around the baseline and lifted by a quarter of the
            // font height; for example a 40 px drawable with 20 px font height gives top -25 and
            // bottom 15.
            int top =  -(drHeight / 2 +  fontHeight / 4 );
            int bottom = drHeight / 2 -  fontHeight / 4;

            fm.ascent = top;
            fm.top = top;
            fm.bottom = bottom;
            fm.descent = bottom;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        Paint.FontMetricsInt pmp= paint.getFontMetricsInt();
        // Half of the baseline offsets y+descent plus y+ascent, minus half the drawable's bottom,
        // gives the top at which the drawable's middle sits on the text's middle.
        int transY = (int)((y + pmp.descent + y + pmp.ascent - d.getBounds().bottom) * 0.5f);

        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();

    }
}
