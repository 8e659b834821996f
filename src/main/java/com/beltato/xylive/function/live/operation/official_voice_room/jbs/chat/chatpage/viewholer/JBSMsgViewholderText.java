/*
 * Renders a plain text private message as a bubble for the base row holder. It supplies the text
 * content layout and adjusts the text view's padding to the message side. It forwards taps on the
 * text to onItemClick and passes the message text through the face manager before display. Nothing
 * is inflated beyond the base class's one-time content inflation.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.chatpage.viewholer;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.function.live.operation.official_voice_room.jbs.chat.chatpage.adapter.MultipleMsgAdapter;
import com.beltato.xylive.tools.face.FaceManager;
import com.zalrezo.util.ScreenUtil;
import com.beltato.xylive.tools.utils.Util;
import com.brabenex.khb.R;

public class JBSMsgViewholderText extends JBSMsgViewholderBase {

    public JBSMsgViewholderText(MultipleMsgAdapter adapter, View itemView) {
        super(adapter, itemView);
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_text;
    }

    @Override
    public void inflateContentView() {
    }

    @Override
    public void bindContentView() {
        layoutDirection();
        TextView bodyTextView = findViewById(R.id.nim_message_item_text_body);
        bodyTextView.setTextColor(isReceivedMessage() ? Color.BLACK : Color.WHITE);
        // Taps on the text go to onItemClick, the same handler the content container uses.
        bodyTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick();
            }
        });
        bodyTextView.setOnLongClickListener(longClickListener);
        // 18sp converted to pixels is passed to parsLocalFace together with a builder of the text
        // and the raw text, and its result is what gets displayed.
        int textSize = Util.sp2px(BaseApplication.getInstance(), 18);

        SpannableStringBuilder spannableString = new SpannableStringBuilder(getDisplayText());
        CharSequence charSequence = FaceManager.getInstance().parsLocalFace(textSize, spannableString, getDisplayText());
        bodyTextView.setText(charSequence);
        int color = BaseApplication.getInstance().getResources().getColor(R.color.larp_user_light_gray);
        bodyTextView.setTextColor(color);
    }


    /**
     * 布局方向
     */
    private void layoutDirection() {
        TextView bodyTextView = findViewById(R.id.nim_message_item_text_body);
        // Received rows are padded 18, 12, 18, 16 dp and sent rows 16, 12, 18, 18 dp, in left,
        // top, right, bottom order, each converted to pixels for this screen.
        if (isReceivedMessage()) {
            bodyTextView.setPadding(ScreenUtil.dip2px(BaseApplication.getInstance(), 18)
                    , ScreenUtil.dip2px(BaseApplication.getInstance(), 12)
                    , ScreenUtil.dip2px(BaseApplication.getInstance(), 18)
                    , ScreenUtil.dip2px(BaseApplication.getInstance(), 16));
        } else {
            bodyTextView.setPadding(ScreenUtil.dip2px(BaseApplication.getInstance(), 16)
                    , ScreenUtil.dip2px(BaseApplication.getInstance(), 12)
                    , ScreenUtil.dip2px(BaseApplication.getInstance(), 18)
                    , ScreenUtil.dip2px(BaseApplication.getInstance(), 18));
        }
    }

    /**
     * Subclasses can override this to show other text; the default is the record's Msg, which the
     * adapter's replaceData updates after sending.
     */
    protected String getDisplayText() {
        return this.msgbaseInfo.Msg;
    }
}
