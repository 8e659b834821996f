/*
 * Binds one prop page of the banner in PlayToolsInfoDialog: loads the prop picture, shows the pass
 * and use buttons from the prop's flags, and forwards taps on them to the PlayToolsInfoListener
 * given at construction. Tapping the picture opens it full size.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.beltato.xylive.bean.respone.play.base.PropInfo;
import com.beltato.xylive.function.live.operation.official_voice_room.play.inf.PlayToolsInfoListener;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.util.ArrayList;

public class PlayPropInfoItem extends Holder<PropInfo> {
    private ImageView propIv;
    private TextView passTv, useTv, collectTv;
    private PlayToolsInfoListener listener;
    private long RoomId;
    private Context context;

    public PlayPropInfoItem(View itemView, Context context,long RoomId, PlayToolsInfoListener listener) {
        super(itemView);
        this.context = context;
        this.listener = listener;
        this.RoomId = RoomId;
    }

    @Override
    protected void initView(View itemView) {
        propIv = itemView.findViewById(R.id.dialog_play_prop_info_icon_iv);
        passTv = itemView.findViewById(R.id.dialog_play_prop_info_pass_tv);
        useTv = itemView.findViewById(R.id.dialog_play_prop_info_use_tv);
    }

    /**
     * Sets visibility and replaces all click handlers each time a prop is bound, so the handlers
     * always act on the item last passed in.
     */
    @Override
    public void updateUI(final PropInfo item) {
        GlideManager.getImageLoad().loadImage(context, propIv, item.realmGet$Picture(), R.drawable.default_shu_big_icon);

        // Pass button only for props that can be delivered.
        passTv.setVisibility(item.realmGet$CanDeliver() ? View.VISIBLE : View.GONE);

        // The use button shows only for a usable prop not used yet, so its click handler can only
        // be reached in that state.
        if (item.realmGet$CanUse()) {
            useTv.setVisibility(item.realmGet$IsUsed() ? View.GONE : View.VISIBLE);
        } else {
            useTv.setVisibility(View.GONE);
        }

        propIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the big photo screen with this single picture, starting at index 0.
                ArrayList<String> picList=new ArrayList<>();
                picList.add(item.realmGet$Picture());
                IntentUtil.toBigPhotoActivity(context,picList,false,0);
            }
        });

        passTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the visibility rule, so a tap forwards nothing for a prop that cannot be
                // delivered.
                if (!item.realmGet$CanDeliver())
                    return;

                listener.passOp(item.realmGet$PlayPropID());
            }
        });

        useTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.realmGet$CanUse() || item.realmGet$IsUsed()) {
                    // Forwards the prop ID together with its CanAssign flag.
                    listener.useOp(item.realmGet$PlayPropID(), item.realmGet$CanAssign());
                } else {
                    return;
                }
            }
        });
    }
}
