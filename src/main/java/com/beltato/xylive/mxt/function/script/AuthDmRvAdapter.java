/*
 * Binds each DMUserInfo to one auth_dm_item row. A row shows an avatar rounded by 8dp, the name,
 * an optional level medal, the count of opened sessions and a fixed intro text. Taps on the
 * focus/chat icon are registered as child clicks for the adapter's listener.
 */
package com.beltato.xylive.mxt.function.script;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.bean.DMUserInfo;
import com.beltato.xylive.bean.respone.play.DMLevelInfo;
import com.zalrezo.util.ScreenUtil;
import com.beltato.xylive.tools.utils.Util;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.util.List;

public class AuthDmRvAdapter extends BaseQuickAdapter<DMUserInfo, BaseViewHolder> {

    public AuthDmRvAdapter() {
        super(R.layout.auth_dm_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, DMUserInfo item) {
        ImageView ivHead = helper.getView(R.id.iv_auth_item_head);
        GlideManager.getImageLoad().loadRoundImage(mContext,ivHead,item.UserPhoto, R.drawable.mime_head_default_icon, ScreenUtil.dip2px(mContext,8.0f));

        helper.setText(R.id.tv_auth_item_name,item.UserName);

        ImageView ivLevel = helper.getView(R.id.iv_auth_item_level);
        // An empty result means no medal, and the row then hides the level icon.
        String levelPic = getDmLevelPic(item.DMLevels);
        if (!TextUtils.isEmpty(levelPic)){
            ivLevel.setVisibility(View.VISIBLE);
            GlideManager.getImageLoad().loadImage(mContext,ivLevel,levelPic);
        }else {
            // The image is cleared as well as hidden so a recycled row does not keep the previous
            // item's medal.
            ivLevel.setVisibility(View.GONE);
            ivLevel.setImageDrawable(null);
        }

        ((TextView) helper.getView(R.id.tv_auth_item_times)).setText(Html.fromHtml("<font color='#a2a2a2'>已开场次：</font><font color='#fcb00f'>"+String.valueOf(item.ScreenCount)+"次</font>"));

        ((TextView) helper.getView(R.id.tv_auth_item_intro)).setText(Html.fromHtml("<font color='#252329'>擅长剧本：</font><font color='#707070'>硬核情感机制个人特色:平平无奇的小人物。疯狂的剧本杀爱好者，除了剧本杀的线索卡和逻辑线，其他什么都容易忘记,—个不背本就不会复盘的...</font>"));

        ImageView ivFocusChat = helper.getView(R.id.iv_auth_item_focus_chat);
        // Routes taps on this icon to the adapter's item child click listener rather than the row
        // click.
        helper.addOnClickListener(R.id.iv_auth_item_focus_chat);

    }

    /**
     * Returns the MedalPic of the first entry whose MedalCategory is 1000. An empty or null list,
     * or a list with no match, gives an empty string.
     */
    private String getDmLevelPic(List<DMLevelInfo> list){
        if (!Util.isCollectionEmpty(list)){
            for (DMLevelInfo sub : list){
                if (sub.MedalCategory == 1000){
                    return sub.MedalPic;
                }
            }
        }

        return "";
    }
}
