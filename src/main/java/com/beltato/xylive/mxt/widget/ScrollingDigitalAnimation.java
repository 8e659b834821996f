package com.beltato.xylive.mxt.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * TextView that counts its number up (or down) from one value to another, followed by a postfix
 * text. Text that is not a number is shown at once.
 */
public class ScrollingDigitalAnimation extends AppCompatTextView {

    private long duration = 1000;
    private String postfixString = "";
    private ValueAnimator animator;

    public ScrollingDigitalAnimation(Context context) {
        super(context);
    }

    public ScrollingDigitalAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Length of the next count.
     */
    public void setDuration(int duration) {
        // Only counts started later use the new length, while a running count keeps its own.
        this.duration = duration;
    }

    public void setPostfixString(String postfixString) {
        this.postfixString = postfixString == null ? "" : postfixString;
    }

    /**
     * Counts from numberStart to numberEnd, showing as many decimals as numberEnd has.
     */
    public void setNumberString(String numberStart, String numberEnd) {
        // A running count is cancelled so that two animators never write the text at once.
        if (animator != null) {
            animator.cancel();
        }
        final BigDecimal start;
        final BigDecimal end;
        try {
            start = new BigDecimal(numberStart);
            end = new BigDecimal(numberEnd);
        } catch (RuntimeException e) {
            setText(numberEnd + postfixString);
            return;
        }
        // For example, an end of "12.50" shows two decimals, while "1E+3" has a negative scale and
        // shows none.
        final int scale = Math.max(end.scale(), 0);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // For example, counting from 0 to 10.5, a fraction of 0.5 gives 5.25, shown as
                // "5.3". Rounding hides the float noise in the fraction.
                BigDecimal value = start.add(end.subtract(start).multiply(new BigDecimal(animation.getAnimatedFraction())));
                setText(value.setScale(scale, RoundingMode.HALF_UP).toPlainString() + postfixString);
            }
        });
        // The start value is shown at once, before the animator's first frame.
        setText(start.setScale(scale, RoundingMode.HALF_UP).toPlainString() + postfixString);
        animator.start();
    }
}
