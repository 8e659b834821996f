/*
 * Renders log messages as chat rows that each show the system avatar and the fixed "系统" name in a
 * fixed color beside the message's Msg text.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.bean.respone.play.base.ShowLogMsg;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

public class PlayUserLogRvAdapter extends BaseQuickAdapter<ShowLogMsg, BaseViewHolder> {
    public PlayUserLogRvAdapter() {
        super(R.layout.play_user_log_item);


    }

    @Override
    protected void convert(BaseViewHolder helper, ShowLogMsg item) {
        ImageView ivLeft = helper.getView(R.id.iv_photo_left);
        // Visibility, avatar and name are set on every bind whatever the message, so recycled rows
        // look the same. Only the content text depends on the item.
        ivLeft.setVisibility(View.VISIBLE);
        GlideManager.getImageLoad().loadCircleImage(mContext, ivLeft, R.drawable.ic_larp_system);
       TextView tvName = helper.getView(R.id.tv_name);
       tvName.setTextColor(Color.parseColor("#f11c12"));
       tvName.setText("系统");
        helper.setText(R.id.tv_content,item.Msg);
    }
}
