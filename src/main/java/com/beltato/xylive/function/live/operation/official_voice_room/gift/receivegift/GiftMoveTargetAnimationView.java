/*
 * Plain FrameLayout created from XML attributes; it adds no behavior beyond the layout's own.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.gift.receivegift;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 礼物/互动表情飞向目标座位的动画层
 */
public class GiftMoveTargetAnimationView extends FrameLayout {

    public GiftMoveTargetAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
