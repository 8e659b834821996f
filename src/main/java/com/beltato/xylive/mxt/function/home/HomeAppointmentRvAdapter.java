/*
 * Binds each ScreenTeamBookRoomInfo entry to one row of the home appointment list. An entry holds
 * a ScreenInfo script, a BookRoomInfo booking with an optional DM user, and an optional ActInfo
 * discount. convert fills the row from top to bottom: cover, price, counts and title, the DM
 * block, time and duration, up to three tags, then the choice between the plain and discount price
 * layouts. Each optional part is null-checked field by field. Views that one case hides are set
 * visible or gone in both cases, because rows are reused. setRootBg cycles four backgrounds by
 * position, setTipsColor maps an index to a tag background, and randomCommon draws distinct random
 * ints.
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
import com.beltato.xylive.mxt.function.bean.response.ScreenTeamBookRoomInfo;
import com.beltato.xylive.mxt.util.DateUtils;
import com.zalrezo.util.ScreenUtil;
import com.beltato.xylive.tools.utils.Util;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row is inflated from home_appointment_item, and the entries come from BaseQuickAdapter's
 * data list.
 */
public class HomeAppointmentRvAdapter extends BaseQuickAdapter<ScreenTeamBookRoomInfo, BaseViewHolder> {

    public HomeAppointmentRvAdapter() {
        super(R.layout.home_appointment_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ScreenTeamBookRoomInfo bean) {
        RelativeLayout rl_root = helper.getView(R.id.rl_home_appointment_item_root);
        RelativeLayout rl_iv_home_appointment_item_dm_empty = helper.getView(R.id.rl_iv_home_appointment_item_dm_empty);
        ImageView iv_home_appointment_item_dm_level = helper.getView(R.id.iv_home_appointment_item_dm_level);
        // getAdapterPosition gives the row's place in the list, so the background follows the
        // order of the data rather than the entry itself.
        setRootBg(rl_root, helper.getAdapterPosition());

        //剧本封面
        ImageView iv_load = helper.getView(R.id.iv_home_appointment_item_cover);
        // When ScreenInfo or its Picture is missing, an empty url is passed and the default
        // drawable stands in. The corner radius is 6dp converted to pixels for this screen.
        GlideManager.getImageLoad().loadRoundImage(mContext, iv_load, bean.ScreenInfo != null && StringUtils.isNotBlank(bean.ScreenInfo.Picture) ? bean.ScreenInfo.Picture : "", R.drawable.default_shu_big_icon, ScreenUtil.dip2px(mContext, 6));


        //价格
        TextView tv_home_appointment_item_price = helper.getView(R.id.tv_home_appointment_item_price);
        // A positive SuggestPrice shows as e.g. "39/人", while zero, a negative price or a missing
        // ScreenInfo shows "免费". The discount branch at the end may hide this layout.
        tv_home_appointment_item_price.setText(bean.ScreenInfo != null && bean.ScreenInfo.SuggestPrice > 0 ? bean.ScreenInfo.SuggestPrice + "/人" : "免费");


        //人数与剧本名称
        helper.setText(R.id.tv_home_appointment_item_name, (bean.BookRoomInfo != null ? bean.BookRoomInfo.AddTeamUserCount : 0) + "/" + (bean.BookRoomInfo != null ? bean.BookRoomInfo.JoinUserCount : 0) + (bean.ScreenInfo != null && !StringUtils.isBlank(bean.ScreenInfo.Name) ? bean.ScreenInfo.Name : ""));


        //头像
        ImageView iv_home_appointment_item_head = helper.getView(R.id.iv_home_appointment_item_head);
        //dm
        helper.setText(R.id.tv_home_appointment_item_dmname, bean.BookRoomInfo != null && bean.BookRoomInfo.DMUserInfo != null && !StringUtils.isBlank(bean.BookRoomInfo.DMUserInfo.UserName) ? bean.BookRoomInfo.DMUserInfo.UserName : "");

        //性别
        ImageView iv_home_appointment_item_sex = helper.getView(R.id.iv_home_appointment_item_sex);
        // Only DMSex 2 picks the girl icon. Any other value, or a missing DM, sets the man icon,
        // which the no-DM branch below hides.
        if (bean.BookRoomInfo != null && bean.BookRoomInfo.DMUserInfo != null && bean.BookRoomInfo.DMUserInfo.DMSex == 2) {
            // 女
            iv_home_appointment_item_sex.setImageResource(R.drawable.mxt_girl_icon);
        } else {
            // 男
            iv_home_appointment_item_sex.setImageResource(R.drawable.icon_man);
        }

        // Both branches set the same four views (placeholder, name, sex, level), so a reused row
        // never keeps the previous entry's DM state.
        if (bean.BookRoomInfo != null && bean.BookRoomInfo.DMUserInfo != null) {
            rl_iv_home_appointment_item_dm_empty.setVisibility(View.GONE);
            helper.setVisible(R.id.tv_home_appointment_item_dmname, true);
            iv_home_appointment_item_sex.setVisibility(View.VISIBLE);
            GlideManager.getImageLoad().loadCircleImage(BaseApplication.getInstance().getApplicationContext(), iv_home_appointment_item_head, bean.BookRoomInfo != null && bean.BookRoomInfo.DMUserInfo != null && StringUtils.isNotBlank(bean.BookRoomInfo.DMUserInfo.UserPhoto) ? bean.BookRoomInfo.DMUserInfo.UserPhoto : "", R.drawable.mime_head_default_icon);

            iv_home_appointment_item_dm_level.setVisibility(View.VISIBLE);
            //dm等级图标
            if (bean.BookRoomInfo.DMUserInfo.DMLevels != null) {
                String dmLevelurl = "";
                int maxlevel = 0;
                // Picks the highest MedalCategory among levels whose ExpireTime is after now. Ties
                // keep the earlier level, and a category of 0 or below never wins. E.g. category 3
                // expired, with 2 and 1 unexpired, yields category 2's MedalPic.
                for (DMLevelInfo dmLevelInfo : bean.BookRoomInfo.DMUserInfo.DMLevels) {
                    // ExpireTime is parsed as "yyyy-MM-dd HH:mm:ss" and compared with
                    // System.currentTimeMillis, so expiry is judged by the device clock.
                    long time = DateUtils.StringToLong(dmLevelInfo.ExpireTime, "yyyy-MM-dd HH:mm:ss");
                    if (time > System.currentTimeMillis()) {
                        if (dmLevelInfo.MedalCategory > maxlevel) {
                            maxlevel = dmLevelInfo.MedalCategory;
                            dmLevelurl = dmLevelInfo.MedalPic;
                        }
                    }
                }

                // When no level qualifies, dmLevelurl is still empty and is passed to Glide as is.
                // The catch keeps a failing load call from breaking the rest of the row's binding.
                try {
                    Glide.with(mContext).load(dmLevelurl).into(iv_home_appointment_item_dm_level);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                iv_home_appointment_item_dm_level.setVisibility(View.GONE);
            }
        } else {
            rl_iv_home_appointment_item_dm_empty.setVisibility(View.VISIBLE);
            helper.setVisible(R.id.tv_home_appointment_item_dmname, false);
            iv_home_appointment_item_sex.setVisibility(View.GONE);
            iv_home_appointment_item_dm_level.setVisibility(View.GONE);
        }


        //预约时间
        TextView tv_home_appointment_item_appointment_time = helper.getView(R.id.tv_home_appointment_item_appointment_time);
        // BeginTime is in seconds. Multiplying by 1000L makes the product a long, so large
        // timestamps don't overflow int. Without BookRoomInfo only the label is shown.
        tv_home_appointment_item_appointment_time.setText(Html.fromHtml("<font color='#312f36'>预约时间：</font><font color='#908e95'>" + (bean.BookRoomInfo != null ? DateUtils.longToStr(bean.BookRoomInfo.BeginTime * 1000L, "yyyy-MM-dd HH:mm") : "") + "</font>"));

        //剧本时长
        TextView tv_home_appointment_item_script_time = helper.getView(R.id.tv_home_appointment_item_script_time);
        // Duration is inserted as it is, with no unit or formatting added here.
        tv_home_appointment_item_script_time.setText(Html.fromHtml("<font color='#312f36'>剧本时长：</font><font color='#908e95'>" + (bean.ScreenInfo != null ? bean.ScreenInfo.Duration : "") + "</font>"));

        //三种剧本类型：首个主题、难度、首个分类
        TextView tv_home_appointment_item_type1 = helper.getView(R.id.tv_home_appointment_item_type1);
        TextView tv_home_appointment_item_type2 = helper.getView(R.id.tv_home_appointment_item_type2);
        TextView tv_home_appointment_item_type3 = helper.getView(R.id.tv_home_appointment_item_type3);
        // Collects at most three tags in a fixed order: first non-empty Theme, then Difficulty,
        // then first non-empty Classify. A missing tag lets later ones move up: with no Theme,
        // Difficulty goes to type1 and the Classify to type2.
        List<String> tipsList = new ArrayList<>();
        // As in the lines above, ScreenInfo is null-checked before it is dereferenced.
        if (bean.ScreenInfo != null && !Util.isCollectionEmpty(bean.ScreenInfo.Theme)) {
            for (String s : bean.ScreenInfo.Theme) {
                if (!TextUtils.isEmpty(s)) {
                    tipsList.add(s);
                    break;
                }
            }
        }
        if (bean.ScreenInfo != null && !TextUtils.isEmpty(bean.ScreenInfo.Difficulty))
            tipsList.add(bean.ScreenInfo.Difficulty);
        if (bean.ScreenInfo != null && !Util.isCollectionEmpty(bean.ScreenInfo.Classify)) {
            for (String s : bean.ScreenInfo.Classify) {
                if (!TextUtils.isEmpty(s)) {
                    tipsList.add(s);
                    break;
                }
            }
        }
        // All three tags are hidden first, so a reused row drops the previous entry's tags before
        // only the filled ones are shown again.
        tv_home_appointment_item_type1.setVisibility(View.GONE);
        tv_home_appointment_item_type2.setVisibility(View.GONE);
        tv_home_appointment_item_type3.setVisibility(View.GONE);
        if (tipsList.size() > 0) {
            tv_home_appointment_item_type1.setVisibility(View.VISIBLE);
            tv_home_appointment_item_type1.setText(tipsList.get(0));
        }
        if (tipsList.size() > 1) {
            tv_home_appointment_item_type2.setVisibility(View.VISIBLE);
            tv_home_appointment_item_type2.setText(tipsList.get(1));
        }
        if (tipsList.size() > 2) {
            tv_home_appointment_item_type3.setVisibility(View.VISIBLE);
            tv_home_appointment_item_type3.setText(tipsList.get(2));
        }


        FrameLayout fl_home_appointment_item_price = helper.getView(R.id.fl_home_appointment_item_price);
        ImageView iv_home_appointment_item_youhui = helper.getView(R.id.iv_home_appointment_item_youhui);
        RelativeLayout fl_home_appointment_item_youhui_bottom = helper.getView(R.id.fl_home_appointment_item_youhui_bottom);

        TextView tv_home_appointment_item_youhui_bottom_normal_price = helper.getView(R.id.tv_home_appointment_item_youhui_bottom_normal_price);
        TextView tv_home_appointment_item_youhui_bottom_fan_price = helper.getView(R.id.tv_home_appointment_item_youhui_bottom_fan_price);

        // The discount layout needs a positive price and a UserDiscount; otherwise the normal
        // price layout is shown again.
        if (bean.ScreenInfo != null && bean.ScreenInfo.SuggestPrice > 0 && bean.ActInfo != null && bean.ActInfo.UserDiscount != null) {
            fl_home_appointment_item_price.setVisibility(View.GONE);
            iv_home_appointment_item_youhui.setVisibility(View.VISIBLE);
            fl_home_appointment_item_youhui_bottom.setVisibility(View.VISIBLE);


            // SuggestPrice is already known to be positive in this branch, so this always takes
            // the "/人" form.
            tv_home_appointment_item_youhui_bottom_normal_price.setText(bean.ScreenInfo != null && bean.ScreenInfo.SuggestPrice > 0 ? bean.ScreenInfo.SuggestPrice + "/人" : "免费");
            if (bean.ScreenInfo != null) {
                // Math.ceil returns a double, so the text keeps a decimal. SuggestPrice 39 minus
                // DiscountPrice 9.5 gives 29.5, rounded up to "30.0".
                tv_home_appointment_item_youhui_bottom_fan_price.setText(Math.ceil((bean.ScreenInfo.SuggestPrice - bean.ActInfo.UserDiscount.DiscountPrice)) + "");
            }
        } else {
            // Restores the plain price layout, which a discounted entry shown earlier in this
            // reused row may have hidden.
            fl_home_appointment_item_price.setVisibility(View.VISIBLE);
            iv_home_appointment_item_youhui.setVisibility(View.GONE);
            fl_home_appointment_item_youhui_bottom.setVisibility(View.GONE);
        }
    }


    /**
     * Cycles four backgrounds by position: 0→item1, 1→item2, 2→item3, 3→item4, 4→item1 again. A
     * position of -1 gives remainder 0 and item4. Lower negatives give negative remainders, fall
     * to default and leave the background as it was.
     */
    private void setRootBg(RelativeLayout view, int pos) {
        switch ((pos + 1) % 4) {
            case 1:
                view.setBackgroundResource(R.drawable.bg_team_item1);
                break;
            case 2:
                view.setBackgroundResource(R.drawable.bg_team_item2);
                break;
            case 3:
                view.setBackgroundResource(R.drawable.bg_team_item3);
                break;
            case 0:
                view.setBackgroundResource(R.drawable.bg_team_item4);
                break;
            default:
                break;
        }
    }


    /**
     * Maps indices 0 to 5 to the six tip backgrounds. Any other value leaves the view's current
     * background unchanged.
     */
    private void setTipsColor(int color_res, TextView tv_view) {
        switch (color_res) {
            case 0:
                tv_view.setBackgroundResource(R.drawable.bg_c18_script_tip0);
                break;
            case 1:
                tv_view.setBackgroundResource(R.drawable.bg_c18_script_tip1);
                break;
            case 2:
                tv_view.setBackgroundResource(R.drawable.bg_c18_script_tip2);
                break;
            case 3:
                tv_view.setBackgroundResource(R.drawable.bg_c18_script_tip3);
                break;
            case 4:
                tv_view.setBackgroundResource(R.drawable.bg_c18_script_tip4);
                break;
            case 5:
                tv_view.setBackgroundResource(R.drawable.bg_c18_script_tip5);
                break;
            default:
                break;
        }
    }

    /**
     * 从给定的min到max之间生成 n个不重复的随机数
     *
     * @param min
     * @param max
     * @param n 要生成的数量
     */
    public int[] randomCommon(int min, int max, int n) {
        // Returns null when [min, max] holds fewer than n values or the range is reversed, e.g.
        // min 1, max 3, n 4. An n of 0 gives an empty array. A negative n passes this check and
        // makes new int[n] throw NegativeArraySizeException.
        if (n > (max - min + 1) || max < min) {
            return null;
        }
        int[] result = new int[n];
        int count = 0;
        // Draws repeat until n distinct values are stored. This ends because n is at most the
        // range size, but the number of rejected draws grows as n nears that size.
        while (count < n) {
            // Math.random() * (max - min + 1) is below max - min + 1, so max itself can be drawn;
            // e.g. min 0, max 2 yields 0, 1 or 2.
            int num = (int) (Math.random() * (max - min + 1)) + min;
            boolean flag = true;
            // The scan covers only the slots filled so far.
            for (int j = 0; j < count; j++) {
                if (num == result[j]) {
                    flag = false;
                    break;
                }
            }
            // A duplicate draw is discarded and count stays the same, so the same slot is tried
            // again.
            if (flag) {
                result[count] = num;
                count++;
            }
        }
        return result;
    }

}
