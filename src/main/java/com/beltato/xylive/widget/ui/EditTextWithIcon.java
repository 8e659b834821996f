/*
 * Draws a centered search icon followed by a hint string inside the edit field whenever its text
 * is empty, on top of the normal text drawing. Icon size, hint color and hint size come from the
 * EditTextWithIcon attributes. The icon is loaded when the view is attached and released when it
 * is detached.
 */
package com.beltato.xylive.widget.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.zalrezo.util.ScreenUtil;
import com.brabenex.khb.R;

public class EditTextWithIcon extends AppCompatEditText {

	private Paint paint;
	private Drawable mDrawable;
	private float searchSize = 0;
	private float textSize = 0;
	private int textColor = Color.BLACK;
	private int resId = 0;
	private String hintText = "输入主播ID或者昵称";

	public void setHintText(String text) {
		this.hintText = text;
	}

	public EditTextWithIcon(Context ctx, AttributeSet attrs) {
		super(ctx, attrs);
		InitResource(ctx, attrs);
		InitPaint();
	}

	private void InitResource(Context ctx, AttributeSet attrs) {

		TypedArray typedArray = ctx.obtainStyledAttributes(attrs, R.styleable.EditTextWithIcon);
		float scale = ctx.getResources().getDisplayMetrics().density;
		// The default icon size is 18dp rounded, e.g. 18 × 3.0 + 0.5 = 54.5px.
		searchSize = typedArray.getDimension(R.styleable.EditTextWithIcon_search_icon_size, 18 * scale + 0.5f);
		// The hint color used when the text color attribute is absent.
		int defaultColor = 0xff848484;
		textColor = typedArray.getColor(R.styleable.EditTextWithIcon_search_text_color, defaultColor);
		textSize = typedArray.getDimension(R.styleable.EditTextWithIcon_search_text_size, 14 * scale + 0.5f);
		// A value of 0 means no icon attribute was set; loading it later then fails, and only the
		// hint text is drawn.
		resId = typedArray.getResourceId(R.styleable.EditTextWithIcon_search_icon, 0);
		typedArray.recycle();
	}

	private void InitPaint() {

		paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(textColor);
		paint.setTextSize(textSize);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		DrawSearchIcon(canvas);
	}

	private void DrawSearchIcon(Canvas canvas) {

		if (getText().toString().length() == 0) {
			float textWidth = paint.measureText(hintText);
			float fontLeading = getFontLeading(paint);

			// Centers the icon, a 5dp gap and the text as one group. For example, width 1000, icon
			// 54.5, text 300 and gap 15 give a left shift of (1000-54.5-300-15)/2 = 315.25px.
			float translateLeft = (getWidth() - searchSize - textWidth - ScreenUtil.dip2px(getContext(), 5)) / 2;
			// For example, a height of 120 with a 54.5 icon gives a top shift of 32.75px.
			float translateTop = (getHeight() - searchSize) / 2;
			canvas.save();
			canvas.translate(getScrollX() + translateLeft, getScrollY() + translateTop);

			if (mDrawable != null) {
				mDrawable.draw(canvas);
			}
			// The y value undoes translateTop and places the baseline at the bottom of a
			// fontLeading-high box centered in the view, minus the font's bottom metric.
			canvas.drawText(
					hintText,
					getScrollX() + searchSize + ScreenUtil.dip2px(getContext(), 5),
					getScrollY() + getHeight() - ((getHeight() - fontLeading) / 2) - paint.getFontMetrics().bottom
							- translateTop, paint);
			canvas.restore();
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (mDrawable == null) {
			try {
				mDrawable = getContext().getResources().getDrawable(resId);
				// Bounds start at the translated origin, so the icon fills a searchSize square
				// there.
				mDrawable.setBounds(0, 0, (int) searchSize, (int) searchSize);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		if (mDrawable != null) {
			mDrawable.setCallback(null);
			// Nulling the drawable lets a later attach load it again.
			mDrawable = null;
		}
		super.onDetachedFromWindow();
	}

	/**
	 * Returns the full line height from the top to the bottom metric, which is used to center the
	 * hint vertically.
	 */
	public float getFontLeading(Paint paint) {
		Paint.FontMetrics fm = paint.getFontMetrics();
		return fm.bottom - fm.top;
	}
}
