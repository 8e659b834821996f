/*
 * Draws a single line built from a nickname and a second value, formatted through the im_title
 * string resource, and shortens only the nickname with an ellipsis when the whole line is wider
 * than the view. setContentText stores the two values and requests a layout pass. Under an AT_MOST
 * or EXACTLY width, onMeasure then cuts the text against the width it is offered and caches it in
 * mDisplayContent. onDraw paints that cached text at the left padding, roughly centred vertically.
 * The paint's text size comes from the nick_text_size attribute, falling back to 35 pixels.
 */
package com.beltato.xylive.function.starcircle.view.widgetview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.beltato.xylive.application.BaseApplication;
import com.brabenex.khb.R;

/**
 * <p>
 *     一个显示昵称和介绍的view,文字过长会截断昵称部分，后面的内容完全显示
 * </p>
 */

public class NickNameView extends View{


    private Paint mPaint = new Paint();
    /**
     * 默认字体大小
     */
    private float mTextSize = 35;
    /**
     * Text actually drawn; it is recomputed on each measure pass with an AT_MOST or EXACTLY width
     * and left unchanged otherwise.
     */
    private String mDisplayContent;
    private String mNickName;
    private String mUserLiang;

    public NickNameView(Context context) {
        this(context, null);
    }

    public NickNameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public NickNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(attrs, defStyleAttr, 0);
    }


    private void initView(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.NickNameView, defStyleAttr, 0);
        if (a != null) {
            // getDimension returns pixels, so the 35 fallback is in pixels too, matching the field
            // default.
            mTextSize = a.getDimension(R.styleable.NickNameView_nick_text_size, 35);
            a.recycle();
            mPaint.setTextSize(mTextSize);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);


        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);


        int width = 0;
        int height = 0;


        /*************  计算宽度   *************/
        if (widthSpecMode == MeasureSpec.AT_MOST) {//wrap_content

            // 根据内容长度，宽度会有变化
            mDisplayContent = getDisplayText(mNickName, mUserLiang, widthSpecSize);
            if (!TextUtils.isEmpty(mDisplayContent)) {
                width = (int) mPaint.measureText(mDisplayContent);
                width = width + (getPaddingLeft() + getPaddingRight());//宽度+左右padding
                // Clamp to the parent's limit: text of 300 px plus 20 px padding, offered 250 px,
                // gives 250.
                width = width < widthSpecSize ? width : widthSpecSize;
            }
        } else if (widthSpecMode == MeasureSpec.EXACTLY) {//固定宽度或match_parent
            mDisplayContent = getDisplayText(mNickName, mUserLiang, widthSpecSize);
            width = widthSpecSize;
        }

        /*************  计算高度   *************/
        if (heightSpecMode == MeasureSpec.AT_MOST) {//wrap_content
            height = (int) mTextSize;
            height = height + (getPaddingTop() + getPaddingBottom());
            height = height < widthSpecSize ? height : heightSpecSize;

        } else if (heightSpecMode == MeasureSpec.EXACTLY) {
            height = heightSpecSize;
        }

        // With UNSPECIFIED specs width and height stay 0 here.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);


    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!TextUtils.isEmpty(mDisplayContent)) {
            // bl x
            int blX = getPaddingLeft();
            // bl y
            int blY = (getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - (int) mTextSize) / 2 + (int) mTextSize;

            canvas.drawText(mDisplayContent, blX, blY, mPaint);
        }

    }

    String getFullContent(String nineId, String userLiang) {
       return             String.format(BaseApplication.getInstance().getString(R.string.im_title), nineId, userLiang);
    }

    /**
     * 根据内容长度和视图宽度生成显示文本，过长时截断昵称并加省略号
     */
    String getDisplayText(String nineId, String userLiang, int viewWidthMeasureSize) {
        String fullContent = getFullContent(nineId, userLiang);
        // A null nickname or an empty formatted string yields empty text, which makes onMeasure
        // report zero width under wrap_content and makes onDraw draw nothing.
        if (nineId == null || TextUtils.isEmpty(fullContent)) {
            return "";
        }

        // Assumes nineId occurs in the formatted string; indexOf returning -1 would make the
        // substring bounds wrong.
        String sufix = fullContent.substring(fullContent.indexOf(nineId) + nineId.length());
        // The formatted string is split around the first occurrence of the nickname into the text
        // before it and the text after it.
        String preFix = fullContent.substring(0, fullContent.indexOf(nineId));

        float totalWidth = mPaint.measureText(fullContent);
        if (totalWidth > viewWidthMeasureSize) {

            String temp = "..." + sufix;
            float sufixWidth = mPaint.measureText(temp);
            float preFixWidth = mPaint.measureText(preFix);
            // Room left for the nickname once the prefix and the ellipsis-plus-suffix are
            // reserved; e.g. width 400, prefix 60 and "..." plus suffix 140 leaves 200.
            float needDisplayNameWidth = viewWidthMeasureSize - sufixWidth - preFixWidth;


            float[] widths = new float[1];
            widths[0] = 0;
            // breakText counts how many leading characters of the nickname fit in that width,
            // measuring forward; exactly that many are kept before the ellipsis.
            int numbers = mPaint.breakText(mNickName, 0, mNickName.length(), true, needDisplayNameWidth, widths);


            String displayNickName = mNickName.substring(0, numbers);

            fullContent = preFix + displayNickName + temp;
        }
        return fullContent;
    }



    public void setContentText(String nickName, String userLiang) {
        mNickName = nickName;
        mUserLiang = userLiang;

        // The display text is computed in onMeasure, so new content needs a layout pass to be re-cut.
        requestLayout();
        invalidate();
    }
}
