/*
 * Shows a GIF chat message. Binding aligns the image left or right by direction with 10 dp padding
 * on every side, routes taps on the image to onItemClick(), and loads the GIF through GlideManager
 * from the message text field. Nothing is looked up in inflateContentView(), because each bind
 * finds the image by id.
 */
package com.beltato.xylive.mxt.function.chat.adapter.viewholder;

import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.mxt.function.chat.adapter.BaseChatMsgAdapter;
import com.zalrezo.util.ScreenUtil;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

/**
 * GIF图片消息
 */

public class MsgViewHolderGifImg  extends MsgViewHolderBase {


    public MsgViewHolderGifImg(BaseChatMsgAdapter adapter, View view) {
        super(adapter, view);
    }

    /**
     * Left empty; bindContentView() looks up the image itself on each bind.
     */
    @Override
    protected void inflateContentView() {

    }

    @Override
    protected void bindContentView() {
        layoutDirection();

        ImageView contentTextView =  (ImageView)findViewById(R.id.message_item_gif_content) ;
        // The image gets its own listener so that taps on it reach onItemClick(), just as taps on
        // the base container do.
        contentTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClick();
            }
        });
        // The message body from realmGet$Msg is passed as the GIF source.
        GlideManager.getImageLoad().loadGif(context,contentTextView,msgbaseInfo.realmGet$Msg());
    }

    /**
     * 设置GIF图片的布局
     */
    private void layoutDirection () {

        ImageView text = (ImageView) findViewById(R.id.message_item_gif_content);

        // Only gravity differs between the two directions; padding is the same 10 dp on every side
        // in both.
        if (isReceivedMessage()) {
            setGravity(text, Gravity.CENTER_VERTICAL | Gravity.LEFT);
            text.setPadding(ScreenUtil.dip2px(BaseApplication.getInstance(),10), ScreenUtil.dip2px(BaseApplication.getInstance(),10), ScreenUtil.dip2px(BaseApplication.getInstance(),10), ScreenUtil.dip2px(BaseApplication.getInstance(),10));
        } else {
            setGravity(text, Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            text.setPadding(ScreenUtil.dip2px(BaseApplication.getInstance(),10), ScreenUtil.dip2px(BaseApplication.getInstance(),10), ScreenUtil.dip2px(BaseApplication.getInstance(),10), ScreenUtil.dip2px(BaseApplication.getInstance(),10));
        }
    }

    @Override
    protected int getContentResId() {
        return R.layout.nim_message_item_gif;
    }

}
