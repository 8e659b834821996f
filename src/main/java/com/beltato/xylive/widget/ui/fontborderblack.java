/*
 * Draws text with a black outline by keeping a second TextView that copies this view's text and
 * layout and is painted as a stroke under the normal fill. Each constructor builds the outline
 * view with the same arguments so it shares their attributes, and init then turns its paint into a
 * stroke. Layout params, measure and layout are passed on to the outline view so that both views
 * place their glyphs in the same spots.
 */
package com.beltato.xylive.widget.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

public class fontborderblack  extends TextView {
    private TextView outlineTextView = null;

    public fontborderblack(Context context) {
        super(context);
        this.outlineTextView = new TextView(context);
        init();
    }

    public fontborderblack(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.outlineTextView = new TextView(context, attrs);
        init();
    }

    public fontborderblack(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.outlineTextView = new TextView(context, attrs, defStyle);
        init();
    }

    public void init(){
        TextPaint tp = this.outlineTextView.getPaint();

        tp.setStrokeWidth(4);
        tp.setStyle(Paint.Style.STROKE);
        this.outlineTextView.setTextColor(Color.parseColor("#000000"));
        this.outlineTextView.setGravity(this.getGravity());
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        this.outlineTextView.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        CharSequence tt1 = this.outlineTextView.getText();
        // Text is copied only when it differs, and postInvalidate asks for a redraw so the outline
        // catches up with any text set since the last pass.
        if(tt1 == null || !tt1.equals(this.getText())){
            this.outlineTextView.setText(this.getText());
            postInvalidate();
        }
        this.outlineTextView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.outlineTextView.layout(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The order matters: the stroke is drawn first, so the fill from super.onDraw covers its
        // inner half and only the outer edge stays visible.
        this.outlineTextView.draw(canvas);
        super.onDraw(canvas);
    }
}
