/*
 * Renders a plain text chat message: the body is padded and colored by direction, taps and long
 * presses on the text view go to the holder's handlers, and face codes in the text become inline
 * images sized from 18sp.
 */
package com.beltato.xylive.mxt.function.chat.adapter.viewholder;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.mxt.function.chat.adapter.BaseChatMsgAdapter;
import com.beltato.xylive.tools.face.FaceManager;
import com.zalrezo.util.ScreenUtil;
import com.beltato.xylive.tools.utils.Util;
import com.brabenex.khb.R;

public class MsgViewHolderText extends MsgViewHolderBase {

    public MsgViewHolderText(BaseChatMsgAdapter msgAdapter, View rootView) {
        super(msgAdapter, rootView);
    }

    @Override
    protected void inflateContentView() {
    }

    @Override
    protected void bindContentView() {
        layoutDirection();
        TextView textView = (TextView) findViewById(R.id.nim_message_item_text_body);
        textView.setTextColor(isReceivedMessage() ? Color.BLACK : Color.parseColor("#252329"));
        // With its own listeners the text view takes the touches, so taps are forwarded to
        // onItemClick and long presses to the base longClickListener.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick();
            }
        });
        textView.setOnLongClickListener(longClickListener);
        // The 18sp face size is converted to pixels before the text is parsed.
        int size = Util.sp2px(BaseApplication.getInstance(), 18);
        // The builder starts from the raw text, and FaceManager receives both it and the plain
        // string to place the face spans.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getDisplayText());
        // 解析文本和表情混合的字符串信息
        textView.setText(FaceManager.getInstance().parsLocalFace(size, spannableStringBuilder, getDisplayText()));
    }

    /**
     * Both directions get the same padding, 14dp left and right, 10dp top and 11dp bottom, each
     * converted to pixels through ScreenUtil.
     */
    private void layoutDirection() {
        TextView textView = (TextView) findViewById(R.id.nim_message_item_text_body);
        if (isReceivedMessage()) {
            textView.setPadding(ScreenUtil.dip2px(BaseApplication.getInstance(), 14), ScreenUtil.dip2px(BaseApplication.getInstance(), 10), ScreenUtil.dip2px(BaseApplication.getInstance(), 14), ScreenUtil.dip2px(BaseApplication.getInstance(), 11));
        } else {
            textView.setPadding(ScreenUtil.dip2px(BaseApplication.getInstance(), 14), ScreenUtil.dip2px(BaseApplication.getInstance(), 10), ScreenUtil.dip2px(BaseApplication.getInstance(), 14), ScreenUtil.dip2px(BaseApplication.getInstance(), 11));
        }
    }

    /**
     * Returns an empty string instead of null when there is no message or its body is empty, so
     * the span builder and face parser never receive null.
     */
    protected String getDisplayText() {
        if (msgbaseInfo != null && !TextUtils.isEmpty(msgbaseInfo.realmGet$Msg())) {
            return msgbaseInfo.realmGet$Msg();
        } else {
            return "";
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_text;
    }
}
