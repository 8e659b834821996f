/*
 * Renders each string item as a row with a rounded cover image and a fixed duration label; the
 * item value itself is never read, so rows look identical.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.info;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrezo.util.ScreenUtil;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

public class PlayInfoBottomRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PlayInfoBottomRvAdapter() {

        super(R.layout.play_info_bootom_item);

    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.iv_play_info_bottom_item_cover);
        // The image address is empty, and the 6dp corner radius is converted to pixels for this
        // screen's density.
        GlideManager.getImageLoad().loadRoundImage(mContext, iv
                , ""
                , R.drawable.default_shu_big_icon, ScreenUtil.dip2px(mContext, 6));
        helper.setText(R.id.tv_play_info_bottom_item_time, "视频的时长");
    }
}
