// Stands in for MagicIndicator (net.lucode.hackware.magicindicator), not served by any registry:
// a rounded line at the bottom under the selected title, sliding with the pager. In MODE_EXACTLY the
// line is lineWidth wide and centred under the title; otherwise it spans the title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_EXACTLY = 2;

    private int mMode;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    private List<View> mTitles;
    private int mPosition;
    private float mOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    /** The line takes the first colour. */
    public void setColors(Integer... colors) {
        if (colors.length > 0) {
            mPaint.setColor(colors[0]);
        }
    }

    @Override
    public void onTitlesProvided(List<View> titleViews) {
        mTitles = titleViews;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitles == null || mPosition < 0 || mPosition >= mTitles.size()) {
            return;
        }
        View current = mTitles.get(mPosition);
        View next = mTitles.get(Math.min(mPosition + 1, mTitles.size() - 1));
        float left = lineLeft(current) + (lineLeft(next) - lineLeft(current)) * mOffset;
        float right = lineRight(current) + (lineRight(next) - lineRight(current)) * mOffset;
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    private float lineLeft(View title) {
        return mMode == MODE_EXACTLY ? title.getLeft() + (title.getWidth() - mLineWidth) / 2 : title.getLeft();
    }

    private float lineRight(View title) {
        return mMode == MODE_EXACTLY ? lineLeft(title) + mLineWidth : title.getRight();
    }
}
