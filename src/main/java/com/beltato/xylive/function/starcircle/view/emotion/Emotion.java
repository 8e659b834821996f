/*
 * Pairs an emoticon's bracketed text tag with the drawable resource id shown for it.
 */
package com.beltato.xylive.function.starcircle.view.emotion;

public class Emotion {
    public String text ; // 文字
    public int drawableRes ; // 对应的drawable资源ID
    public Emotion(String s, int drawable) {
        this.text = s;
        this.drawableRes = drawable;
    }
}
