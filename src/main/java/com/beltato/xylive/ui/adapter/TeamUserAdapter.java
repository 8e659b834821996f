/*
 * Binds rows that each show one or two team members, each with a player's avatar, name and follow
 * state plus a game role's avatar and name. The second member's block and the background image are
 * shown only when teamInfo2 is present. An MVP marker appears beside any player whose UserID
 * equals the ID given through setMvpUserID. The follow state compares each player with the
 * logged-in user from MxtLoginManager and with the followed list from ContactLiveData. Tapping a
 * follow button asks MxtLoginManager to follow that player, after a fast-click check.
 */
package com.beltato.xylive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrezo.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.beltato.xylive.bean.respone.play.base.CPTeamInfo;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.chat.model.ContactLiveData;
import com.beltato.xylive.tools.FastClickUtil;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.util.List;

public class TeamUserAdapter extends CYJHRecyclerAdapter {


    /**
     * Defaults to -1, which marks no player as MVP unless a UserID is itself -1. The value is read
     * at bind time, so rows bound earlier keep their old marker until they are rebound.
     */
    private long mvpUserID = -1;

    public TeamUserAdapter(Context context) {
        super(context);
    }

    /**
     * Takes effect only for rows bound after the call.
     */
    public void setMvpUserID(long mvpUserID) {
        this.mvpUserID = mvpUserID;
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.adapter_team_user, parent, false);
    }

    /**
     * Reads the row from the list passed in rather than from mData and casts it to CPTeamInfo.
     * Because holders are recycled, each branch sets every view it owns (image, text and
     * visibility), so nothing from a previously bound row is left behind.
     */
    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position, List dataList) {
        ViewHolder myHolder = (ViewHolder) holder;
        final CPTeamInfo data = (CPTeamInfo) dataList.get(position);
        if (data != null && data.teamInfo1 != null && data.teamInfo1.PlayerUserInfo != null) {//判空
            GlideManager.getImageLoad().loadCircleImage(mContext, myHolder.ivHead1, data.teamInfo1.PlayerUserInfo.UserPhoto, R.drawable.mime_head_default_icon);
            if (data.teamInfo1.PlayerUserInfo.UserID == mvpUserID) {
                myHolder.ivMvp1.setVisibility(View.VISIBLE);
            } else {
                myHolder.ivMvp1.setVisibility(View.GONE);
            }
            myHolder.tvName1.setText(data.teamInfo1.PlayerUserInfo.UserName);
            // There are three follow states. The logged-in user's own entry hides the follow
            // button with INVISIBLE, which keeps its space, and removes the followed label. A
            // player who is followed locally or flagged isRelation shows the followed label.
            // Anyone else shows the follow button.
            if (data.teamInfo1.PlayerUserInfo.UserID == MxtLoginManager.getInstance().getUserID()) {
                myHolder.tvFocus1.setVisibility(View.INVISIBLE);
                myHolder.tvHasFocus1.setVisibility(View.GONE);
            } else if (ContactLiveData.get().isMyAttention(data.teamInfo1.PlayerUserInfo.UserID) || data.teamInfo1.isRelation) {
                myHolder.tvHasFocus1.setVisibility(View.VISIBLE);
                myHolder.tvFocus1.setVisibility(View.GONE);
            } else {
                myHolder.tvFocus1.setVisibility(View.VISIBLE);
                myHolder.tvHasFocus1.setVisibility(View.GONE);
            }
        } else {
            // Without player info the slot falls back to the default avatar, an empty name and no
            // MVP marker, and both follow views become INVISIBLE so the row keeps its layout.
            myHolder.ivHead1.setImageResource(R.drawable.mime_head_default_icon);
            myHolder.ivMvp1.setVisibility(View.GONE);
            myHolder.tvName1.setText("");
            myHolder.tvFocus1.setVisibility(View.INVISIBLE);
            myHolder.tvHasFocus1.setVisibility(View.INVISIBLE);
        }
        // Role info is checked separately from player info, so a slot can show a role without a
        // player, or a player without a role.
        if (data != null && data.teamInfo1 != null && data.teamInfo1.RoleInfo != null) {//判空
            GlideManager.getImageLoad().loadCircleImage(mContext, myHolder.ivRoleHead1, data.teamInfo1.RoleInfo.RoleAvatar, R.drawable.mime_head_default_icon);
            myHolder.tvRoleName1.setText(data.teamInfo1.RoleInfo.RoleName);
        } else {
            myHolder.ivRoleHead1.setImageResource(R.drawable.mime_head_default_icon);

            myHolder.tvRoleName1.setText("");

        }
        // A new listener is set on every bind so that it captures this row's data rather than the
        // data of the row the holder showed before.
        myHolder.tvFocus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that FastClickUtil reports as too quick are dropped, so a fast double tap
                // does not send a second follow request.
                if (FastClickUtil.isFastClick()) {
                    return;
                }
                // Button visibility is not changed in this handler; the followed label appears
                // only when the row is bound again.
                MxtLoginManager.getInstance().toFocus(data.teamInfo1.PlayerUserInfo.UserID, 1);
            }
        });

        // teamInfo2 decides whether the second slot is shown at all. Its player and role parts
        // then fall back to defaults independently, as the first slot's do.
        if (data != null && data.teamInfo2 != null) {
            myHolder.llTeaminfo2.setVisibility(View.VISIBLE);
            myHolder.ivBg.setVisibility(View.VISIBLE);

            if (data.teamInfo2.PlayerUserInfo != null) {//判空
                GlideManager.getImageLoad().loadCircleImage(mContext, myHolder.ivHead2, data.teamInfo2.PlayerUserInfo.UserPhoto, R.drawable.mime_head_default_icon);
                if (data.teamInfo2.PlayerUserInfo.UserID == mvpUserID) {
                    myHolder.ivMvp2.setVisibility(View.VISIBLE);
                } else {
                    myHolder.ivMvp2.setVisibility(View.GONE);
                }
                myHolder.tvName2.setText(data.teamInfo2.PlayerUserInfo.UserName);
                if (data.teamInfo2.PlayerUserInfo.UserID == MxtLoginManager.getInstance().getUserID()) {
                    myHolder.tvFocus2.setVisibility(View.INVISIBLE);
                    myHolder.tvHasFocus2.setVisibility(View.GONE);
                } else if (ContactLiveData.get().isMyAttention(data.teamInfo2.PlayerUserInfo.UserID) || data.teamInfo2.isRelation) {
                    myHolder.tvHasFocus2.setVisibility(View.VISIBLE);
                    myHolder.tvFocus2.setVisibility(View.GONE);
                } else {
                    myHolder.tvFocus2.setVisibility(View.VISIBLE);
                    myHolder.tvHasFocus2.setVisibility(View.GONE);
                }
            } else {
                myHolder.ivHead2.setImageResource(R.drawable.mime_head_default_icon);
                myHolder.ivMvp2.setVisibility(View.GONE);
                myHolder.tvName2.setText("");
                myHolder.tvFocus2.setVisibility(View.INVISIBLE);
                myHolder.tvHasFocus2.setVisibility(View.INVISIBLE);
            }
            if (data.teamInfo2.RoleInfo != null) {//判空
                GlideManager.getImageLoad().loadCircleImage(mContext, myHolder.ivRoleHead2, data.teamInfo2.RoleInfo.RoleAvatar, R.drawable.mime_head_default_icon);
                myHolder.tvRoleName2.setText(data.teamInfo2.RoleInfo.RoleName);
            } else {
                myHolder.ivRoleHead2.setImageResource(R.drawable.mime_head_default_icon);
                myHolder.tvRoleName2.setText("");
            }
            // This listener is set only while teamInfo2 exists; the hidden block keeps whatever
            // listener it had before.
            myHolder.tvFocus2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FastClickUtil.isFastClick()) {
                        return;
                    }
                    MxtLoginManager.getInstance().toFocus(data.teamInfo2.PlayerUserInfo.UserID, 1);
                }
            });

        } else {
            // With no second member, the whole second block and the background image are removed
            // with GONE, so only the first member's views remain visible.
            myHolder.llTeaminfo2.setVisibility(View.GONE);
            myHolder.ivBg.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up every view once per holder so that binding only sets values. Each ID must exist in
     * adapter_team_user, because binding uses every field without null checks.
     */
    @Override
    public RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        ViewHolder holder = new ViewHolder(view);
        holder.ivHead1 = view.findViewById(R.id.iv_head1);
        holder.ivMvp1 = view.findViewById(R.id.iv_mvp1);
        holder.tvName1 = view.findViewById(R.id.tv_name1);
        holder.ivRoleHead1 = view.findViewById(R.id.iv_role_head1);
        holder.tvRoleName1 = view.findViewById(R.id.tv_role_name1);
        holder.tvFocus1 = view.findViewById(R.id.tv_focus1);
        holder.tvHasFocus1 = view.findViewById(R.id.tv_has_focus1);
        holder.llTeaminfo2 = view.findViewById(R.id.ll_teaminfo2);
        holder.ivHead2 = view.findViewById(R.id.iv_head2);
        holder.ivMvp2 = view.findViewById(R.id.iv_mvp2);
        holder.tvName2 = view.findViewById(R.id.tv_name2);
        holder.ivRoleHead2 = view.findViewById(R.id.iv_role_head2);
        holder.tvRoleName2 = view.findViewById(R.id.tv_role_name2);
        holder.tvFocus2 = view.findViewById(R.id.tv_focus2);
        holder.tvHasFocus2 = view.findViewById(R.id.tv_has_focus2);
        holder.ivBg = view.findViewById(R.id.iv_bg);
        return holder;
    }

    /**
     * Holds the views of both member slots. Fields ending in 1 belong to teamInfo1 and fields
     * ending in 2 to teamInfo2, with llTeaminfo2 as the container toggled for the second slot.
     */
    private class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivHead1;
        public ImageView ivMvp1;
        public TextView tvName1;
        public ImageView ivRoleHead1;
        public TextView tvRoleName1;
        public TextView tvFocus1;
        public TextView tvHasFocus1;
        public View llTeaminfo2;
        public ImageView ivHead2;
        public ImageView ivMvp2;
        public TextView tvName2;
        public ImageView ivRoleHead2;
        public TextView tvRoleName2;
        public TextView tvFocus2;
        public TextView tvHasFocus2;
        public ImageView ivBg;

        public ViewHolder(View view) {
            super(view);
        }
    }
}
