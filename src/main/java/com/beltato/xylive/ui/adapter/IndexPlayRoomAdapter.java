/*
 * Binds ScreenTeamRoomInfo items into rows of a RecyclerView. Each row shows the room name and
 * number, a location line, the DM user's photo, name, sex icon and level badge, up to three album
 * photos, the start and session durations, a short tag line and a cover picture. createViewHolder
 * looks up the child views once per holder, and onMyBindViewHolder fills them from the item at the
 * position. Tapping a row opens the script screen when the room belongs to the logged-in user.
 * Otherwise it updates a per-user time in SharePreCfg and opens PlayTeamInviteDialog, passing the
 * isNoInfo flag set through setNoInfo.
 */
package com.beltato.xylive.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrezo.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.play.DMLevelInfo;
import com.beltato.xylive.bean.respone.play.ScreenTeamRoomInfo;
import com.beltato.xylive.constants.SharePreCfg;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.tools.preset.PresetManager;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.zalrezo.util.ScreenUtil;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.ui.dialog.PlayTeamInviteDialog;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.List;

public class IndexPlayRoomAdapter extends CYJHRecyclerAdapter {

    //是否显示无主持人和无预约空信息  true：需要显示空信息  false：不需要显示空信息
    private boolean isNoInfo = false;

    public IndexPlayRoomAdapter(Context context) {
        super(context);
    }

    /**
     * 设置是否显示无主持人和无预约空信息
     *
     * @param isNoInfo  true：需要显示空信息  false：不需要显示空信息
     */
    public void setNoInfo(boolean isNoInfo) {
        // Only the field is stored. Each row's click handler reads it when tapped, so a new value
        // applies to later taps without rebinding the rows.
        this.isNoInfo = isNoInfo;
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return LayoutInflater.from(mContext).inflate(R.layout.view_index_play_room_list_item, parent, false);
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position, List items) {
        ScreenTeamRoomInfo item = (ScreenTeamRoomInfo) items.get(position);
        ViewHolder myHolder = (ViewHolder) holder;

        // Room name, ID, location, DM user fields and start duration are written only when
        // RoomInfo exists; without it this bind leaves those views as they were.
        if (item.RoomInfo != null) {
            String roomName;
            // With preset switch 3155 open, the name is prefixed by two counts: AddTeamUserCount 2
            // and JoinUserCount 6 give "2/6 " followed by the screen name.
            if (PresetManager.getInstance().isOpen(3155)){
                roomName = item.RoomInfo.AddTeamUserCount + "/" + item.RoomInfo.JoinUserCount + " " + item.ScreenInfo.Name;
            }else {
                roomName = item.ScreenInfo.Name;
            }
            myHolder.tvRoomName.setText(roomName);
            myHolder.tvId.setText("房间ID:" + item.RoomInfo.RoomNumber);

            String loc;
            // A province that is exactly 未知星球 is shown alone and any city is ignored. Otherwise
            // province and city are joined with " | ": A and B give "A | B", only B gives "B", and
            // neither gives 未知星球.
            if (!TextUtils.isEmpty(item.RoomInfo.Province) && item.RoomInfo.Province.equals("未知星球")) {
                loc = "未知星球";
            } else {
                loc = "";
                if (!TextUtils.isEmpty(item.RoomInfo.Province)) {
                    loc = item.RoomInfo.Province;
                }
                if (!TextUtils.isEmpty(item.RoomInfo.City)) {
                    if (!TextUtils.isEmpty(loc)) {
                        loc += " | ";
                    }
                    loc += item.RoomInfo.City;
                }
                if (TextUtils.isEmpty(loc)) {
                    loc = "未知星球";
                }
            }
            myHolder.tvLoc.setText(loc);
            GlideManager.getImageLoad().loadCircleImage(mContext, myHolder.ivDmHead, item.RoomInfo.DMUserInfo.UserPhoto, R.drawable.mime_head_default_icon);
            myHolder.tvDmName.setText(item.RoomInfo.DMUserInfo.UserName);

            // DMSex 2 selects the red female icon; every other value shows the male icon.
            myHolder.ivDmSex.setImageResource(item.RoomInfo.DMUserInfo.DMSex == 2 ? R.drawable.sex_female_red : R.drawable.icon_man);
            myHolder.tvStartDuration.setText(item.RoomInfo.CreateTimeTip);
        }

        // With photos, all three slots are hidden first, so a recycled row that now has fewer
        // photos shows no leftover slot. Without photos, the strip is INVISIBLE and still keeps
        // its space.
        if (!Util.isCollectionEmpty(item.DMPhoto)) {
            myHolder.llAlbum.setVisibility(View.VISIBLE);
            myHolder.ivPhoto1.setVisibility(View.GONE);
            myHolder.ivPhoto2.setVisibility(View.GONE);
            myHolder.ivPhoto3.setVisibility(View.GONE);
            // Only indexes 0 to 2 have a slot, so photos past the third are not shown, though they
            // remain in the list given to the viewer.
            for (int i = 0; i < item.DMPhoto.size(); i++) {
                switch (i) {
                    case 0:
                        myHolder.ivPhoto1.setVisibility(View.VISIBLE);
                        // The corner radius is 4dp, converted to pixels through ScreenUtil.
                        GlideManager.getImageLoad().loadRoundImage(mContext, myHolder.ivPhoto1, item.DMPhoto.get(i), R.drawable.default_live_photo, ScreenUtil.dip2px(BaseApplication.getInstance(), 4.0F));
                        break;
                    case 1:
                        myHolder.ivPhoto2.setVisibility(View.VISIBLE);
                        GlideManager.getImageLoad().loadRoundImage(mContext, myHolder.ivPhoto2, item.DMPhoto.get(i), R.drawable.default_live_photo, ScreenUtil.dip2px(BaseApplication.getInstance(), 4.0F));
                        break;
                    case 2:
                        myHolder.ivPhoto3.setVisibility(View.VISIBLE);
                        GlideManager.getImageLoad().loadRoundImage(mContext, myHolder.ivPhoto3, item.DMPhoto.get(i), R.drawable.default_live_photo, ScreenUtil.dip2px(BaseApplication.getInstance(), 4.0F));
                        break;
                }

            }
            // Each slot opens the big-photo viewer over the whole DMPhoto list, starting at that
            // slot's index 0, 1 or 2.
            myHolder.ivPhoto1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.toBigPhotoForWatchActivity(mContext, (ArrayList) item.DMPhoto, false, true, 0);
                }
            });
            myHolder.ivPhoto2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.toBigPhotoForWatchActivity(mContext, (ArrayList) item.DMPhoto, false, true, 1);
                }
            });
            myHolder.ivPhoto3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentUtil.toBigPhotoForWatchActivity(mContext, (ArrayList) item.DMPhoto, false, true, 2);
                }
            });
        } else {
            myHolder.llAlbum.setVisibility(View.INVISIBLE);
        }

        // An empty result clears the level image, so a recycled row does not keep another row's
        // badge.
        String levelIcon = getDmLevelPic(item.DMLevels);
        if (!TextUtils.isEmpty(levelIcon)) {
            GlideManager.getImageLoad().loadImage(mContext, myHolder.ivDmLevel, levelIcon);
        } else {
            myHolder.ivDmLevel.setImageDrawable(null);
        }

        myHolder.tvDuration.setText(item.ScreenInfo.Duration);

        // Joins up to three parts with spaces: the first non-empty Theme entry, then Difficulty,
        // then the first non-empty Classify entry. For example, Theme ["", "X"], Difficulty "D"
        // and Classify ["Y", "Z"] give "X D Y", and all empty gives "".
        String theme = "";

        if (!Util.isCollectionEmpty(item.ScreenInfo.Theme)) {
            for (String s : item.ScreenInfo.Theme) {
                if (!TextUtils.isEmpty(s)) {
                    theme = s;
                    break;
                }
            }
        }
        if (!TextUtils.isEmpty(item.ScreenInfo.Difficulty)) {
            if (!TextUtils.isEmpty(theme)) {
                theme += " ";
            }
            theme += item.ScreenInfo.Difficulty;
        }
        if (!Util.isCollectionEmpty(item.ScreenInfo.Classify)) {
            for (String s : item.ScreenInfo.Classify) {
                if (!TextUtils.isEmpty(s)) {
                    if (!TextUtils.isEmpty(theme)) {
                        theme += " ";
                    }
                    theme += s;
                    break;
                }
            }
        }

        myHolder.tvRemark.setText(theme);
        GlideManager.getImageLoad().loadRoundImage(mContext, myHolder.ivPic, item.ScreenInfo.Picture, R.drawable.defalut_shu_icon, ScreenUtil.dip2px(BaseApplication.getInstance(), 4.0F));
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that FastClickUtil reports as too close to the previous one do nothing.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // When the room's DM user ID equals the logged-in user's ID, the tap opens that
                // room's script screen instead of the invite dialog.
                if (item.RoomInfo != null && item.RoomInfo.DMUserInfo.UserID == MxtLoginManager.getInstance().getUserID()) {
                    //跳转到自己的主持人剧本界面
                    IntentUtil.toScriptActivity(mContext, item.RoomInfo.RoomID);
                } else {
                    try {
                        // Calls putTeamBeforeChatTime for this DM user when the stored value
                        // differs from the start of the current day. Any exception is only
                        // printed, so the dialog below still opens.
                        if (Util.getCurrentDayStarTime() != (SharePreCfg.getTeamBeforeChatTime(mContext, item.RoomInfo.DMUserInfo.UserID))) {
                            SharePreCfg.putTeamBeforeChatTime(mContext, item.RoomInfo.DMUserInfo.UserID);

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    PlayTeamInviteDialog.showDialog(mContext, item.ScreenInfo, item.RoomInfo, item.ActInfo, isNoInfo);
                }
            }
        });
    }

    /**
     * 获取主持人等级图标
     */
    private String getDmLevelPic(List<DMLevelInfo> levels) {
        // Returns the MedalPic of the first level whose MedalCategory is 1000, and "" for a null
        // or empty list or when nothing matches.
        if (!Util.isCollectionEmpty(levels)) {
            for (DMLevelInfo level : levels) {
                if (level.MedalCategory == 1000) {
                    return level.MedalPic;
                }
            }
        }
        return "";
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View itemView, int viewType) {
        // Every child view is found once per holder here, so binding only assigns values.
        ViewHolder holder = new ViewHolder(itemView);
        holder.tvRoomName = itemView.findViewById(R.id.index_play_room_name);
        holder.tvId = itemView.findViewById(R.id.index_play_room_id);
        holder.tvLoc = itemView.findViewById(R.id.index_play_room_loc);
        holder.ivDmHead = itemView.findViewById(R.id.index_play_room_dm_head);
        holder.tvDmName = itemView.findViewById(R.id.index_play_room_dm_name);
        holder.ivDmSex = itemView.findViewById(R.id.index_play_room_dm_sex);
        holder.ivDmLevel = itemView.findViewById(R.id.index_play_room_dm_level);
        holder.llAlbum = itemView.findViewById(R.id.index_play_room_album);
        holder.ivPhoto1 = itemView.findViewById(R.id.index_play_room_album_photo1);
        holder.ivPhoto2 = itemView.findViewById(R.id.index_play_room_album_photo2);
        holder.ivPhoto3 = itemView.findViewById(R.id.index_play_room_album_photo3);
        holder.tvStartDuration = itemView.findViewById(R.id.index_play_room_start_duration);
        holder.tvDuration = itemView.findViewById(R.id.index_play_room_duration);
        holder.tvRemark = itemView.findViewById(R.id.index_play_room_remark);
        holder.ivPic = itemView.findViewById(R.id.index_play_room_pic);
        return holder;
    }

    /**
     * Plain holder whose fields are filled by createViewHolder; a holder made any other way has
     * them all null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvRoomName;
        public TextView tvId;
        public TextView tvLoc;
        public ImageView ivDmHead;
        public TextView tvDmName;
        public ImageView ivDmSex;
        public ImageView ivDmLevel;
        public View llAlbum;
        public ImageView ivPhoto1;
        public ImageView ivPhoto2;
        public ImageView ivPhoto3;
        public TextView tvStartDuration;
        public TextView tvDuration;
        public TextView tvRemark;
        public ImageView ivPic;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
