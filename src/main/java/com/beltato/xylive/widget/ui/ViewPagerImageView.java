/*
 * An ImageView for pages of a ViewPager that can hold a click callback set through setOnClicImage.
 * Its three constructors only pass their arguments on to ImageView.
 */
package com.beltato.xylive.widget.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ViewPagerImageView extends ImageView {
    private long currentTime ;
    /** 给viewpager里面的imageview点击事件使用 */
    private OnClickImage onClickImage;

    public ViewPagerImageView(Context context) {
        super(context);
    }

    public ViewPagerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /** 给viewpager里面的imageview点击事件使用 */
    public interface OnClickImage {
        void OnClickImage();
    }
    /** 给viewpager里面的imageview点击事件使用 */
    public void setOnClicImage(OnClickImage onClickImage){
        // Replaces any callback set earlier; passing null clears it.
        this.onClickImage = onClickImage;
    }
    private  boolean isClickUp = false;

    private boolean isClickDown = false;
}
