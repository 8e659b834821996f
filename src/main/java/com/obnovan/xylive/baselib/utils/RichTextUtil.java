/*
 * Builds colored text for display, either as a SpannableStringBuilder with a ForegroundColorSpan
 * over a range or the whole string, or as HTML strings that combine an img tag with font tags
 * through String.format. The String.format results contain their arguments verbatim.
 */
package com.obnovan.xylive.baselib.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

public class RichTextUtil {
    /**
     * 设置部分富文本内容颜色
     */
    public static SpannableStringBuilder setSpecifiedRangeTextColor(int color, int start, int end, String content) {
        // start and end must satisfy 0 <= start <= end <= content.length(), or setSpan throws.
        // INCLUSIVE_INCLUSIVE also colors text inserted later at either edge.
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        ssb.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ssb;
    }

    /**
     * 设置全部富文本内容颜色
     */
    public static SpannableStringBuilder genSpannableStringBuidler(String content, int color) {
        // EXCLUSIVE_EXCLUSIVE, unlike the ranged method, leaves text inserted later at the ends
        // uncolored.
        SpannableStringBuilder msp = new SpannableStringBuilder(content);
        // Span to set text color to some RGB value
        ForegroundColorSpan fcs = new ForegroundColorSpan(color);
        // Set the text color for the whole text
        msp.setSpan(fcs, 0, msp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return msp;
    }
    /**
     * 本地资源图片文字html格式
     */
    public static String genLocalHtmlRichText(String localImgUrl, String content) {
        // For example, path a.png and text Hi give <img title=""src="a.png"><font>Hi</font>.
        return String.format("<img title=\"\"" + "src=\"%s\">" + "<font>%s</font>", localImgUrl, content);
    }

    /**
     * 本地资源图片文字html格式(问答)
     */
    public static String genLocalImgAnswerHtmlRichText(String content1Color, String content1, String localImgUrl,
                                                       String content2Color, String content2, String content3Color, String content3) {
        // The seven arguments fill the %s slots in order: a color and text pair, the image path,
        // then two more color and text pairs. The image is fixed at 58px square.
        return String.format("<font color='%s'>%s</font>" + "<img src='%s' height='58px' width='58px'" + "/>" + "<font color='%s'>%s</font>"
                + "<font color='%s'>%s</font>", content1Color, content1, localImgUrl, content2Color, content2, content3Color, content3);
    }

    /**
     * 本地资源图片文字html格式(问答)
     */
    public static String genLocalHtmlRichTextAnswer(String localImgUrl, String answerResName, String content, String contentColor) {
        // The name appears bracketed as alt text, e.g. ok gives alt="[ok]"; the parameters list
        // content before color, but the markup takes color first.
        return String.format("<img src=\"%s\" alt=\"[%s]\"/>" + "<font color=\"%s\">%s</font>", localImgUrl, answerResName, contentColor, content);
    }


    /**
     * 本地资源图片文字html格式(问答)
     */
    public static String genLocalHtmlRichTextAnswer2(String localImgUrl, String answerResName, String content, String contentColor) {
        // Gives the same markup as genLocalHtmlRichTextAnswer, but with single-quoted attributes
        // and a fixed 58px image.
        return String.format("<img src='%s' alt='[%s]' height='58px' width='58px'/>" + "<font color='%s'>%s</font>", localImgUrl, answerResName,
                contentColor, content);
    }
}
