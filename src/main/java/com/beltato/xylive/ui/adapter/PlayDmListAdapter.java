/*
 * Binds DMUserInfo entries into rows showing the user's round photo, name, a hosted-count line, a
 * location line and an optional level badge. createViewHolder looks up the child views once per
 * holder, and onMyBindViewHolder fills them from the item at the position. The location and badge
 * rules match the ones used for play-room rows: the first level with MedalCategory 1000 provides
 * the badge.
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
import com.beltato.xylive.bean.DMUserInfo;
import com.beltato.xylive.bean.respone.play.DMLevelInfo;
import com.beltato.xylive.tools.utils.Util;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.util.List;

public class PlayDmListAdapter extends CYJHRecyclerAdapter {

    public PlayDmListAdapter(Context context) {
        super(context);
    }

    @Override
    public View onCreateView(ViewGroup parent, int viewType) {
        return LayoutInflater.from(mContext).inflate(R.layout.view_play_dm_list_item, parent, false);
    }

    @Override
    public void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position, List items) {
        DMUserInfo info = (DMUserInfo) items.get(position);
        ViewHolder myHolder = (ViewHolder) holder;
        GlideManager.getImageLoad().loadCircleImage(mContext, myHolder.ivDmHead, info.UserPhoto, R.drawable.mime_head_default_icon);
        myHolder.tvDmName.setText(info.UserName);
        // The count is inserted between two fixed Chinese strings, so ScreenCount 5 gives 主持5场.
        myHolder.tvDmCount.setText("主持" + info.ScreenCount + "场");
        String loc;
        // A province that is exactly 未知星球 is shown alone. Otherwise province and city are joined
        // with " | " when both are non-empty: A and B give "A | B", only A gives "A", and neither
        // falls back to 未知星球.
        if (!TextUtils.isEmpty(info.Province) && info.Province.equals("未知星球")) {
            loc = "未知星球";
        } else {
            loc = "";
            if (!TextUtils.isEmpty(info.Province)) {
                loc = info.Province;
            }
            if (!TextUtils.isEmpty(info.City)) {
                if (!TextUtils.isEmpty(loc)) {
                    loc += " | ";
                }
                loc += info.City;
            }
            if (TextUtils.isEmpty(loc)) {
                loc = "未知星球";
            }
        }
        myHolder.tvDmLoc.setText(loc);
        String levelIcon = getDmLevelPic(info.DMLevels);
        // With a badge the view is made visible again, because an earlier bind of this recycled
        // holder may have hidden it.
        if (!TextUtils.isEmpty(levelIcon)) {
            myHolder.ivDmLevel.setVisibility(View.VISIBLE);
            GlideManager.getImageLoad().loadImage(mContext, myHolder.ivDmLevel, levelIcon);
        } else {
            // Without a badge the view is removed from layout and its drawable cleared, so no
            // other row's image stays behind.
            myHolder.ivDmLevel.setVisibility(View.GONE);
            myHolder.ivDmLevel.setImageDrawable(null);
        }
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Each child view is found once here, so binding only assigns text and images.
        ViewHolder holder = new ViewHolder(itemView);
        holder.ivDmHead = itemView.findViewById(R.id.iv_dm_head);
        holder.tvDmName = itemView.findViewById(R.id.tv_dm_name);
        holder.tvDmCount = itemView.findViewById(R.id.tv_dm_count);
        holder.ivDmLevel = itemView.findViewById(R.id.iv_dm_level);
        holder.tvDmLoc = itemView.findViewById(R.id.tv_dm_loc);
        return holder;
    }

    /**
     * Plain holder filled by createViewHolder; a holder built any other way has null fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivDmHead;
        public TextView tvDmName;
        public TextView tvDmCount;
        public ImageView ivDmLevel;
        public TextView tvDmLoc;

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
