/*
 * Binds each ScreenTeamRoomInfo to one row of the home_recommend_item layout, with
 * BaseQuickAdapter calling convert each time a row is shown or recycled. convert reads the bean's
 * ScreenInfo, RoomInfo, DMLevels and ActInfo and checks each nested object for null before using
 * it. It fills in the cover, price, counts, host avatar, name, sex icon, medal, duration, start
 * time, up to three tag labels, the discount block and the appointment tip. setRootBg gives the
 * row one of four backgrounds in turn, based on its adapter position. Rows are reused, so most
 * views that can be hidden have their visibility set on both sides of each condition.
 */
package com.beltato.xylive.mxt.function.home;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.play.DMLevelInfo;
import com.beltato.xylive.bean.respone.play.ScreenTeamRoomInfo;
import com.beltato.xylive.mxt.util.DateUtils;
import com.zalrezo.util.ScreenUtil;
import com.beltato.xylive.tools.utils.Util;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.List;

public class HomeRecommendRvAdapter extends BaseQuickAdapter<ScreenTeamRoomInfo, BaseViewHolder> {
    public HomeRecommendRvAdapter() {
        // Every row is inflated from this single layout, and convert looks up its child views by
        // id.
        super(R.layout.home_recommend_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScreenTeamRoomInfo bean) {
        TextView tvAppointmentTip = helper.getView(R.id.tv_home_recommend_item_appointment_tip);
        RelativeLayout rlRoot = helper.getView(R.id.rl_home_recommend_item_root);
        RelativeLayout rlIvDmEmpty = helper.getView(R.id.rl_iv_home_recommend_item_dm_empty);
        ImageView ivDmLevel = helper.getView(R.id.iv_home_recommend_item_dm_level);
        // The background depends on the adapter position, not on the bean, so the same room can
        // get a different background after the list shifts.
        setRootBg(rlRoot, helper.getAdapterPosition());

        ImageView ivCover = helper.getView(R.id.iv_home_recommend_item_cover);
        // An empty string is passed when the picture is missing or blank. The last argument is a
        // 6dp corner radius converted to pixels for the current screen.
        GlideManager.getImageLoad().loadRoundImage(mContext,
                ivCover,
                bean.ScreenInfo != null && StringUtils.isNotBlank(bean.ScreenInfo.Picture) ? bean.ScreenInfo.Picture : "",
                R.drawable.default_shu_big_icon, ScreenUtil.dip2px(mContext, 6.0F));

        TextView tvPrice = helper.getView(R.id.tv_home_recommend_item_price);
        // Only a positive DMPrice is shown, for example 30 becomes "30/人". A zero price or a
        // missing RoomInfo shows "免费".
        tvPrice.setText(bean.RoomInfo != null && bean.RoomInfo.DMPrice > 0 ? bean.RoomInfo.DMPrice + "/人" : "免费");
        // The text is AddTeamUserCount, "/", JoinUserCount and then the name with no separator.
        // For example 3, 6 and "X" produce "3/6X". A missing RoomInfo turns both counts into 0.
        helper.setText(R.id.tv_home_recommend_item_name, (bean.RoomInfo != null ? bean.RoomInfo.AddTeamUserCount : 0) + "/" + (bean.RoomInfo != null ? bean.RoomInfo.JoinUserCount : 0) + (bean.ScreenInfo != null && !StringUtils.isBlank(bean.ScreenInfo.Name) ? bean.ScreenInfo.Name : ""));

        ImageView ivHead = helper.getView(R.id.iv_home_recommend_item_head);
        // The avatar is loaded with the application context rather than the adapter's mContext.
        GlideManager.getImageLoad().loadCircleImage(BaseApplication.getInstance().getApplicationContext(), ivHead, bean.RoomInfo != null && bean.RoomInfo.DMUserInfo != null && !StringUtils.isBlank(bean.RoomInfo.DMUserInfo.UserPhoto) ? bean.RoomInfo.DMUserInfo.UserPhoto : "", R.drawable.mime_head_default_icon);
        helper.setText(R.id.tv_home_recommend_item_dmname, bean.RoomInfo != null && bean.RoomInfo.DMUserInfo != null && !StringUtils.isBlank(bean.RoomInfo.DMUserInfo.UserName) ? bean.RoomInfo.DMUserInfo.UserName : "");
        ImageView sex = helper.getView(R.id.iv_home_recommend_item_sex);
        // Only DMSex equal to 2 picks the girl icon. Any other value, and a missing host, picks
        // the man icon.
        if (bean.RoomInfo != null && bean.RoomInfo.DMUserInfo != null && bean.RoomInfo.DMUserInfo.DMSex == 2) {
            sex.setImageResource(R.drawable.mxt_girl_icon);
        } else {
            sex.setImageResource(R.drawable.icon_man);
        }
        // When there is a host, the name, sex and level views are shown. When there is none, the
        // empty placeholder is shown instead and those three views are hidden.
        if (bean.RoomInfo != null && bean.RoomInfo.DMUserInfo != null) {
            rlIvDmEmpty.setVisibility(View.GONE);
            helper.setVisible(R.id.tv_home_recommend_item_dmname, true);
            sex.setVisibility(View.VISIBLE);
            ivDmLevel.setVisibility(View.VISIBLE);
            //设置勋章
            if (bean.DMLevels != null) {
                // The loop keeps the unexpired medal with the strictly highest MedalCategory, and
                // on a tie the first one wins. For example, levels (1, unexpired), (3, expired)
                // and (2, unexpired) give the picture of category 2. If no category is above 0,
                // medalPic stays "".
                int ranks = 0;
                String medalPic = "";
                for (DMLevelInfo dmLevelInfo : bean.DMLevels) {
                    // ExpireTime is parsed with this pattern into milliseconds and compared with
                    // the current time, so only levels that expire later count.
                    if (DateUtils.StringToLong(dmLevelInfo.ExpireTime, "yyyy-MM-dd HH:mm:ss") > System.currentTimeMillis()) {
                        if (dmLevelInfo.MedalCategory > ranks) {
                            ranks = dmLevelInfo.MedalCategory;
                            medalPic = dmLevelInfo.MedalPic;
                        }
                    }
                }
                // Any exception thrown by Glide is caught and printed, so the rest of the row is
                // still bound.
                try {
                    Glide.with(mContext).load(medalPic).into(ivDmLevel);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                ivDmLevel.setVisibility(View.GONE);
            }

        } else {
            rlIvDmEmpty.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.tv_home_recommend_item_dmname, false);
            sex.setVisibility(View.GONE);
            ivDmLevel.setVisibility(View.GONE);
        }
        TextView tvTime = helper.getView(R.id.tv_home_recommend_item_time);
        // Html.fromHtml shows the label in dark grey and the value in lighter grey. A missing
        // ScreenInfo leaves the value empty.
        tvTime.setText(Html.fromHtml("<font color='#312f36'>剧本时长：</font>" + "<font color='#908e95'>" + (bean.ScreenInfo != null ? bean.ScreenInfo.Duration : "") + "</font>"));
        TextView tvBeginTime = helper.getView(R.id.tv_home_recommend_item_begin_time);
        tvBeginTime.setText(Html.fromHtml("<font color='#312f36'>开本时间：</font>" + "<font color='#908e95'>" + (bean.RoomInfo != null ? bean.RoomInfo.CreateTimeTip : "") + "</font>"));
        TextView tvType1 = helper.getView(R.id.tv_home_recommend_item_type1);
        TextView tvType2 = helper.getView(R.id.tv_home_recommend_item_type2);
        TextView tvType3 = helper.getView(R.id.tv_home_recommend_item_type3);
        // The list gathers at most three tags, in this order: the first non-empty Theme,
        // Difficulty, and the first non-empty Classify.
        List<String> types = new ArrayList<>();

        if (bean.ScreenInfo != null && !Util.isCollectionEmpty(bean.ScreenInfo.Theme)) {
            for (String theme : bean.ScreenInfo.Theme) {
                if (!TextUtils.isEmpty(theme)) {
                    types.add(theme);
                    break;
                }
            }
        }
        if (bean.ScreenInfo != null && !TextUtils.isEmpty(bean.ScreenInfo.Difficulty)) {
            types.add(bean.ScreenInfo.Difficulty);
        }
        if (bean.ScreenInfo != null && !Util.isCollectionEmpty(bean.ScreenInfo.Classify)) {
            for (String theme2 : bean.ScreenInfo.Classify) {
                if (!TextUtils.isEmpty(theme2)) {
                    types.add(theme2);
                    break;
                }
            }
        }

        // All three tag views are hidden first so a reused row does not keep old tags, and then
        // one view is shown per collected tag. For example, no Theme, Difficulty "hard" and
        // Classify ["", "x"] give ["hard", "x"], so only the first two views show.
        tvType1.setVisibility(View.GONE);
        tvType2.setVisibility(View.GONE);
        tvType3.setVisibility(View.GONE);
        if (types.size() > 0) {
            tvType1.setVisibility(View.VISIBLE);
            tvType1.setText(types.get(0));
        }
        if (types.size() > 1) {
            tvType2.setVisibility(View.VISIBLE);
            tvType2.setText(types.get(1));
        }
        if (types.size() > 2) {
            tvType3.setVisibility(View.VISIBLE);
            tvType3.setText(types.get(2));
        }




        FrameLayout flPrice = helper.getView(R.id.fl_home_recommend_item_price);
        ImageView ivYouhui = helper.getView(R.id.iv_home_recommend_item_youhui);
        RelativeLayout flYouhuiBottom = helper.getView(R.id.fl_home_recommend_item_youhui_bottom);
        TextView tvPriceNormal = helper.getView(R.id.tv_home_recommend_item_youhui_bottom_normal_price);
        TextView tvPriceYouhui = helper.getView(R.id.tv_home_recommend_item_youhui_bottom_fan_price);
        // The discount layout replaces the plain price block only when a suggested price and a
        // user discount are both present. Otherwise the plain price block is shown and the
        // discount views are hidden.
        if (bean.RoomInfo != null && bean.RoomInfo.SuggestPrice > 0 && bean.ActInfo != null && bean.ActInfo.UserDiscount != null) {
            flPrice.setVisibility(View.GONE);
            ivYouhui.setVisibility(View.VISIBLE);
            flYouhuiBottom.setVisibility(View.VISIBLE);
            // The original price uses the same format as the plain price view.
            tvPriceNormal.setText(bean.RoomInfo != null && bean.RoomInfo.DMPrice > 0 ? bean.RoomInfo.DMPrice + "/人" : "免费");
            if(bean.RoomInfo !=null){
                // Math.ceil rounds the discounted price up and returns a double, so the text ends
                // in ".0". For example, SuggestPrice 30 and DiscountPrice 4.5 give ceil(25.5) =
                // 26.0, which shows as "26.0".
                tvPriceYouhui.setText(String.valueOf(Math.ceil(bean.RoomInfo.SuggestPrice - bean.ActInfo.UserDiscount.DiscountPrice)));
            }
        } else {
            flPrice.setVisibility(View.VISIBLE);
            ivYouhui.setVisibility(View.GONE);
            flYouhuiBottom.setVisibility(View.GONE);
        }
        // A positive BookGameRoomID shows the appointment tip. Zero, a negative value or a missing
        // RoomInfo hides it.
        tvAppointmentTip.setVisibility(bean.RoomInfo != null && bean.RoomInfo.BookGameRoomID > 0 ? View.VISIBLE : View.GONE);

    }

    /**
     * Adding 1 before taking the value modulo 4 maps positions 0, 1, 2 and 3 to item1, item2,
     * item3 and item4, and position 4 starts over at item1. A position of -1 maps to item4. A
     * result with no matching case, such as -1 from position -2, leaves the background unchanged.
     */
    private void setRootBg(RelativeLayout rlRoot, int position) {
        switch ((position + 1) % 4) {
            case 0:
                rlRoot.setBackgroundResource(R.drawable.bg_team_item4);
                break;
            case 1:
                rlRoot.setBackgroundResource(R.drawable.bg_team_item1);
                break;
            case 2:
                rlRoot.setBackgroundResource(R.drawable.bg_team_item2);
                break;
            case 3:
                rlRoot.setBackgroundResource(R.drawable.bg_team_item3);
                break;
        }

    }

    /**
     * Indexes 0 to 5 pick one of six tip backgrounds. Any other index leaves the view's background
     * unchanged.
     */
    private void setTipsColor(int i, TextView textView) {
        switch (i) {
            case 0:
                textView.setBackgroundResource(R.drawable.bg_c18_script_tip0);
                break;
            case 1:
                textView.setBackgroundResource(R.drawable.bg_c18_script_tip1);
                break;
            case 2:
                textView.setBackgroundResource(R.drawable.bg_c18_script_tip2);
                break;
            case 3:
                textView.setBackgroundResource(R.drawable.bg_c18_script_tip3);
                break;
            case 4:
                textView.setBackgroundResource(R.drawable.bg_c18_script_tip4);
                break;
            case 5:
                textView.setBackgroundResource(R.drawable.bg_c18_script_tip5);
                break;
        }
    }

    /**
     * Returns n distinct random ints from min to max inclusive. It returns null when n is larger
     * than the size of the range or when max is below min. An n of 0 gives an empty array.
     */
    public int[] randomCommon(int min, int max, int n) {
        if (n > (max - min + 1) || max < min) {
            return null;
        }
        int[] result = new int[n];
        int count = 0;
        while (count < n) {
            // Math.random() times (max - min + 1), truncated, gives values from min up to max.
            int num = (int) (Math.random() * (max - min + 1)) + min;
            boolean flag = true;
            // Each candidate is compared with the values already accepted. A repeat is thrown away
            // and another number is drawn, so the loop runs until n different values have been
            // found.
            for (int j = 0; j < count; j++) {
                if (num == result[j]) {
                    flag = false;
                    break;
                }
            }
            if (flag) {
                result[count] = num;
                count++;
            }
        }
        return result;
    }
}
