/*
 * Binds one ScreenRoleInfo to a pager page: a rounded avatar, the name, a sex label and an HTML
 * description. initView looks up the four views once, and updateUI fills them each time the page
 * is bound to a role.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.roleinfo;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalrezo.util.StringUtil;
import com.beltato.xylive.bean.respone.play.base.ScreenRoleInfo;
import com.brabenex.khb.R;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PlayRoleInfoBannerItem extends Holder<ScreenRoleInfo> {
    private ImageView headIv;
    private TextView nameTv;
    private TextView sexTv;
    private TextView introTv;
    private Context context;
    public PlayRoleInfoBannerItem(View itemView,Context context) {
        super(itemView);
        // Glide loads the avatar with this context in updateUI.
        this.context=context;
    }

    @Override

    protected void initView(View itemView) {
        headIv = (ImageView)itemView.findViewById(R.id.play_role_banner_item_iv);
        nameTv = (TextView)itemView.findViewById(R.id.play_role_banner_item_name_tv);
        sexTv = (TextView)itemView.findViewById(R.id.play_role_banner_item_sex_tv);
        introTv = (TextView)itemView.findViewById(R.id.play_role_banner_item_intro_tv);

    }

    @Override
    public void updateUI(ScreenRoleInfo data) {
        //圆角
        RoundedCornersTransformation cornersTransformation = new RoundedCornersTransformation(14,0);
        // Rounds the corners with radius 14 and no margin. A blank avatar is swapped for an empty
        // string before loading, and any exception from the load is only printed.
        try {
            Glide.with(context)
                    .load(!StringUtil.isBlank(data.RoleAvatar)?data.RoleAvatar:"")
                    .apply(RequestOptions.bitmapTransform(cornersTransformation))
                    .placeholder(R.drawable.defualut_fang_icon)
                    .into(headIv);
        }catch (Exception e){
            e.printStackTrace();
        }
        nameTv.setText(data.RoleName);
        //性别
        if (data.RoleSex==1){
            sexTv.setText("男");
        }else if (data.RoleSex==2){
            sexTv.setText("女");
        }
        // The description is parsed as HTML, and a blank one clears the text.
        introTv.setText(!StringUtil.isBlank(data.RoleDesc)? Html.fromHtml(data.RoleDesc):"");

    }
}
