/*
 * Right-side panel that inflates its layout and keeps the drawer it sits in. init finds the inner
 * root group; bindData stores the drawer, the drawer child and a listener, and must run before
 * hideDraw, which closes that child through the drawer. showRootView makes the inner root visible.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.view.right;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.beltato.xylive.function.live.LiveDataModel;
import com.beltato.xylive.function.live.operation.official_voice_room.model.OfficialLiveUserModel;
import com.brabenex.khb.R;

public class OfficialRoomRightView extends LinearLayout {
    private Context mContext;

    private DrawerLayout drawerLayout;
    private ViewGroup viewGroup;

    private OfficialRoomRightViewListener listener;

    private ViewGroup rootView;

    public OfficialRoomRightView(Context context) {
        super(context);
        init(context);
    }

    public OfficialRoomRightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;

        // The lookup runs on the hierarchy just inflated under this view, so rootView is the inner
        // live_right_operatview group, not this LinearLayout.
        rootView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.official_voice_room_right_view,this).findViewById(R.id.live_right_operatview);

    }

    public void bindData(DrawerLayout dtawerView,ViewGroup viewGroup, LiveDataModel dataModel, OfficialLiveUserModel userModel, OfficialRoomRightViewListener officialRoomRightViewListener) {
        this.drawerLayout = dtawerView;
        this.viewGroup = viewGroup;
        this.listener = officialRoomRightViewListener;

    }


    public void updateView() {

    }





    /**
     * closeDrawer expects viewGroup to be a drawer child of drawerLayout; both come from bindData.
     */
    public void hideDraw() {
        drawerLayout.closeDrawer(viewGroup);
    }


    public void showRootView() {
        rootView.setVisibility(VISIBLE);
    }
}
