/*
 * Binds CPUserInfo entries to cp_item rows. Each row shows a circular avatar, a name, a
 * two-colored CP count and an icon chosen by the UserRelation flag.
 */
package com.beltato.xylive.mxt.function.mime;

import android.text.Html;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.play.base.CPUserInfo;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;

public class CpRvAdapter extends BaseQuickAdapter<CPUserInfo, BaseViewHolder> {

    public CpRvAdapter() {
        super(R.layout.cp_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, CPUserInfo item) {
        ImageView ivIcon=helper.getView(R.id.iv_cp_item_head);
        if (item!=null){
            // The avatar and name are set only when UserInfo is present. A blank photo or name is
            // passed on as an empty string, and the avatar call also gets the default head
            // drawable.
            if (item.UserInfo != null) {
                GlideManager.getImageLoad().loadCircleImage(BaseApplication.getInstance().getApplicationContext(), ivIcon,
                        StringUtils.isNotBlank(item.UserInfo.UserPhoto) ? item.UserInfo.UserPhoto : "", R.drawable.mime_head_default_icon);
                //设置名称
                helper.setText(R.id.tv_cp_item_name,StringUtils.isNotBlank(item.UserInfo.UserName) ? item.UserInfo.UserName : "");
            }
            //设置cp次数
            helper.setText(R.id.tv_cp_item_cp_count, Html.fromHtml("<font color='#b4b4b4'>CP次数：</font><font color='#ffc433'>" + item.CPCount + "</font>"));

            ImageView focus_chat = helper.getView(R.id.iv_cp_item_focus_chat);
            if (item.UserRelation) {
                //已关注：显示聊天图标
                focus_chat.setImageResource(R.drawable.chat_small_icon);
            } else {
                //未关注：显示关注图标
                focus_chat.setImageResource(R.drawable.focus_small_icon);
            }
        }
        // This runs for every row, even when the item is null, so taps on the icon reach the
        // adapter's item-child click listener instead of the row click.
        helper.addOnClickListener(R.id.iv_cp_item_focus_chat);
    }
}
