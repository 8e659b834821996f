/*
 * Bottom bar of the official voice room with a chat button and a mic toggle. bindData stores the
 * listener and the shared data model; clicks forward chat taps to the listener and flip
 * dataModel.isOpenMic. The listener and the icon are kept in step with that flag, and the listener
 * always receives the inverse flag as a close state. bindData must run before any click, because
 * onClick dereferences both stored fields.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.foot;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.beltato.xylive.function.live.operation.official_voice_room.model.LiveOfficialDataModel;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.brabenex.khb.R;

/**
 * 官方语音房间底部View
 */

public class OfficialRoomFootView extends RelativeLayout implements View.OnClickListener {
    private Context mContext;
    private FrameLayout flHostChat;
    private FrameLayout flHostCloseMic;
    private ImageView ivHostCloseMic;

    private OfficialRoomFootViewListener listener;
    private LiveOfficialDataModel dataModel;
    private boolean isCloseMic = false;


    public OfficialRoomFootView(Context context) {
        super(context);
        init(context);

    }

    public OfficialRoomFootView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(mContext).inflate(R.layout.official_voice_room_foot_view, this);
        flHostChat = (FrameLayout) view.findViewById(R.id.fl_play_room_bottom_host_chat);
        flHostCloseMic = (FrameLayout) view.findViewById(R.id.fl_play_room_bottom_host_mic);
        ivHostCloseMic = (ImageView) view.findViewById(R.id.iv_play_room_bottom_host_mic);
        // For this login state both buttons are hidden, so neither click path can be reached.
        if (MxtLoginManager.getInstance().isXG()) {
            flHostChat.setVisibility(GONE);
            flHostCloseMic.setVisibility(GONE);
        }
        initListener();

    }


    private void initListener() {
        flHostChat.setOnClickListener(this);
        flHostCloseMic.setOnClickListener(this);
    }

    /**
     * Only non-anchors get their state pushed here: the listener receives the close state and the
     * icon follows the model. For an anchor, neither the listener nor the icon is touched.
     * Example: isOpenMic true calls myCloseMic(false) and shows the selected icon.
     */
    public void bindData(LiveOfficialDataModel dataModel, boolean isAnchor, OfficialRoomFootViewListener listener) {
        this.listener = listener;
        this.dataModel = dataModel;
        if (!isAnchor) {
            if (dataModel.isOpenMic) {
                listener.myCloseMic(false);
                setMicOpen(true);
            } else {
                listener.myCloseMic(true);
                setMicOpen(false);
            }
        }
    }




    /**
     * open selects the selected icon and closed the unselected one; the model flag is not changed
     * here.
     */
    public void setMicOpen(boolean open) {
        ivHostCloseMic.setImageResource(open ? R.drawable.play_room_bottom_select_mic_icon : R.drawable.play_room_bottom_unselect_mic_icon);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_play_room_bottom_host_chat:
                listener.showMsg();
                break;

            case R.id.fl_play_room_bottom_host_mic:
                // Flips the model flag first, then tells the listener the new close state, then
                // updates the icon. Example: isOpenMic true becomes false, myCloseMic(true) is
                // called and the unselected icon is shown.
                if (dataModel.isOpenMic) {
                    dataModel.isOpenMic = false;
                    listener.myCloseMic(true);
                    setMicOpen(false);
                } else {
                    dataModel.isOpenMic = true;
                    listener.myCloseMic(false);
                    setMicOpen(true);
                }
                break;
        }
    }

}
