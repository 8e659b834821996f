/*
 * Binds each audio resource row: the resource name, a playing tag and a play/stop icon, all driven
 * by the item's selected flag. Taps on the icon go to the adapter's child-click listener.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.bean.respone.play.base.OtherResourceInfo;
import com.brabenex.khb.R;

public class PlayAudiorRvAdapter extends BaseQuickAdapter<OtherResourceInfo, BaseViewHolder> {

    public PlayAudiorRvAdapter() {
        super(R.layout.dialog_play_audio_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherResourceInfo item) {
        // Registers the icon as a clickable child, so taps on it reach the listener set with
        // setOnItemChildClickListener.
        helper.addOnClickListener(R.id.dialog_play_audio_item_play_iv);
        helper.setText(R.id.dialog_play_audio_item_name_tv, item.realmGet$ResourceName());
        TextView mPlayingTagTv = helper.getView(R.id.dialog_play_audio_item_playing_tag_tv);
        ImageView mControlIv =  helper.getView(R.id.dialog_play_audio_item_play_iv);
        // Both branches set the tag, the icon and the name colour, so a recycled row never keeps
        // the playing look of an item it showed before.
        if (item.realmGet$isSelect()) {
            mPlayingTagTv.setText("正在播放...");
            mControlIv.setImageResource(R.drawable.ic_larp_room_music_stop);
            helper.setTextColor(R.id.dialog_play_audio_item_name_tv, Color.parseColor("#fa326e"));
        } else {

            mPlayingTagTv.setText("");
            mControlIv.setImageResource(R.drawable.ic_larp_room_music_play);
            helper.setTextColor(R.id.dialog_play_audio_item_name_tv, Color.parseColor("#333333"));
        }
    }
}
