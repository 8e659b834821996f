/*
 * TextView that sets its text to the jbs_call_tip string when inflated, replacing any text given
 * in XML.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.brabenex.khb.R;

/**
 * 私聊页顶部的邀请私聊提示
 */
public class InitiateJBSCallTipView extends TextView {

    public InitiateJBSCallTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.jbs_call_tip);
    }
}
