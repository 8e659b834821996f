/*
 * Binds the rows of a home-screen recommendation list, where each TjMutiBean holds either a
 * FullScreenTeamRoomInfo (item type 1) or a ScreenTeamBookRoomInfo (item type 2), and both share
 * one row layout. For each row, convert first paints a background colour chosen by the row's
 * position through setRootBg, then branches on the item type. Each branch fills the same set of
 * views: cover, price, title, DM avatar, name, sex and medal, duration and time lines, up to three
 * tags, and the discount block. Rows are recycled, so each branch sets visibility explicitly for
 * every toggled view, and no previous item's state leaks into the new one. The two branches differ
 * mainly in where the price and time come from, and only type 1 can show the appointment marker.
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
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.respone.play.DMLevelInfo;
import com.beltato.xylive.mxt.function.bean.TjMutiBean;
import com.beltato.xylive.mxt.function.bean.response.FullScreenTeamRoomInfo;
import com.beltato.xylive.mxt.function.bean.response.ScreenTeamBookRoomInfo;
import com.beltato.xylive.mxt.util.DateUtils;
import com.zalrezo.util.ScreenUtil;
import com.beltato.xylive.tools.utils.Util;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 首页推荐rv adapter
 */

public class IndexHomeTjRvAdapter extends BaseMultiItemQuickAdapter<TjMutiBean, BaseViewHolder> {
    /**
     * The list is handed to the base adapter, which owns it; item type codes 1 and 2 are
     * registered here and must match the itemType values the beans carry.
     */
    public IndexHomeTjRvAdapter(List<TjMutiBean> data) {
        super(data);
        // Both types inflate the same layout, so one holder shape serves every row and convert
        // alone decides what each type shows.
        addItemType(1, R.layout.home_recommend_item);
        addItemType(2, R.layout.home_recommend_item);
    }

    /**
     * Called by the base adapter for each visible row; the bean's itemType picks the branch, and a
     * type other than 1 or 2 falls through the switch with only the background set.
     */
    @Override
    protected void convert(BaseViewHolder helper, final TjMutiBean bean) {
        // The views are looked up once before the switch because both branches write to the same
        // widgets; the two price views are final only because the original code declared them that
        // way, not because they are captured anywhere.
        TextView yuyueTip = (TextView) helper.getView(R.id.tv_home_recommend_item_appointment_tip);//已预约标记
        RelativeLayout rootView = (RelativeLayout) helper.getView(R.id.rl_home_recommend_item_root);//根view
        RelativeLayout dmEmpty = (RelativeLayout) helper.getView(R.id.rl_iv_home_recommend_item_dm_empty);//空dm头像占位
        ImageView ivDmLevel = (ImageView) helper.getView(R.id.iv_home_recommend_item_dm_level);//dm等级icon
        // The background cycles through four drawables by adapter position; getAdapterPosition
        // returns -1 (NO_POSITION) when the holder is detached, which gives (−1+1)%4 = 0 and so
        // the fourth background.
        setRootBg(rootView, helper.getAdapterPosition());//设置背景色



        ImageView ivCover = (ImageView) helper.getView(R.id.iv_home_recommend_item_cover);//封面图片
        final TextView textPrice = (TextView) helper.getView(R.id.tv_home_recommend_item_price);//商户价格
        ImageView ivDmHead = (ImageView) helper.getView(R.id.iv_home_recommend_item_head);//dm头像
        ImageView ivSex = (ImageView) helper.getView(R.id.iv_home_recommend_item_sex);
        TextView textType1 = (TextView) helper.getView(R.id.tv_home_recommend_item_type1);//类型
        TextView textType2 = (TextView) helper.getView(R.id.tv_home_recommend_item_type2);
        TextView textType3 = (TextView) helper.getView(R.id.tv_home_recommend_item_type3);
        FrameLayout rlPrice = (FrameLayout) helper.getView(R.id.fl_home_recommend_item_price);//价格根部rl
        ImageView ivYoufhui = (ImageView) helper.getView(R.id.iv_home_recommend_item_youhui);//优惠角标
        RelativeLayout flYoufhuiBottom = (RelativeLayout) helper.getView(R.id.fl_home_recommend_item_youhui_bottom);//底部优惠框
        TextView youhuiNormalPrice = (TextView) helper.getView(R.id.tv_home_recommend_item_youhui_bottom_normal_price);//普通用户价格
        final TextView youhuiFanPrice = (TextView) helper.getView(R.id.tv_home_recommend_item_youhui_bottom_fan_price);//优惠后价格

        // Case 1 reads from bean.fullScreenTeamRoomInfo and case 2 from
        // bean.screenTeamBookRoomInfo; the chosen field is assumed non-null, while its nested
        // RoomInfo, ScreenInfo and ActInfo parts are null-checked one by one.
        switch (bean.itemType) {
            case 1:
                // The appointment marker is hidden up front and only re-shown at the end of this
                // branch when a booking id is present.
                helper.setVisible(R.id.tv_home_recommend_item_appointment_tip, false);
                final FullScreenTeamRoomInfo fullScreenTeamRoomInfo = bean.fullScreenTeamRoomInfo;
                //图片
                GlideManager.getImageLoad().loadRoundImage(mContext, ivCover, fullScreenTeamRoomInfo.ScreenInfo != null && StringUtils.isNotBlank(fullScreenTeamRoomInfo.ScreenInfo.Picture) ? fullScreenTeamRoomInfo.ScreenInfo.Picture : "", R.drawable.default_shu_big_icon, ScreenUtil.dip2px(mContext, 6));
                //价格
                textPrice.setText((fullScreenTeamRoomInfo.RoomInfo != null && fullScreenTeamRoomInfo.RoomInfo.DMPrice > 0 ? fullScreenTeamRoomInfo.RoomInfo.DMPrice + "/人" : "免费"));
                //title
                helper.setText(R.id.tv_home_recommend_item_name, (fullScreenTeamRoomInfo.RoomInfo != null ? fullScreenTeamRoomInfo.RoomInfo.AddTeamUserCount : 0) + "/" + (fullScreenTeamRoomInfo.RoomInfo != null ? fullScreenTeamRoomInfo.RoomInfo.JoinUserCount : 0) + (fullScreenTeamRoomInfo.ScreenInfo != null && !StringUtils.isBlank(fullScreenTeamRoomInfo.ScreenInfo.Name) ? fullScreenTeamRoomInfo.ScreenInfo.Name : ""));
                //头像
                GlideManager.getImageLoad().loadCircleImage(BaseApplication.getInstance().getApplicationContext(), ivDmHead, fullScreenTeamRoomInfo.RoomInfo != null && fullScreenTeamRoomInfo.RoomInfo.DMUserInfo != null && !StringUtils.isBlank(fullScreenTeamRoomInfo.RoomInfo.DMUserInfo.UserPhoto) ? fullScreenTeamRoomInfo.RoomInfo.DMUserInfo.UserPhoto : "", R.drawable.mime_head_default_icon);

                //name
                helper.setText(R.id.tv_home_recommend_item_dmname, fullScreenTeamRoomInfo.RoomInfo != null && fullScreenTeamRoomInfo.RoomInfo.DMUserInfo != null && !StringUtils.isBlank(fullScreenTeamRoomInfo.RoomInfo.DMUserInfo.UserName) ? fullScreenTeamRoomInfo.RoomInfo.DMUserInfo.UserName : "");

                // Only DMSex == 2 picks the girl icon; any other value, or a missing DM, falls
                // back to the man icon, which the next block then hides when there is no DM.
                if (fullScreenTeamRoomInfo.RoomInfo != null && fullScreenTeamRoomInfo.RoomInfo.DMUserInfo != null && fullScreenTeamRoomInfo.RoomInfo.DMUserInfo.DMSex == 2) {
                    //性别
                    ivSex.setImageResource(R.drawable.mxt_girl_icon);
                } else {
                    ivSex.setImageResource(R.drawable.icon_man);
                }

                // With a DM present, the placeholder is hidden and name, sex and level icons are
                // shown; without one, the opposite set is applied. Both sides must stay in sync
                // because a recycled row may have shown the other state.
                if (fullScreenTeamRoomInfo.RoomInfo != null && fullScreenTeamRoomInfo.RoomInfo.DMUserInfo != null) {
                    //隐藏dm空位
                    dmEmpty.setVisibility(View.GONE);
                    //显示dm name
                    helper.setVisible(R.id.tv_home_recommend_item_dmname, true);
                    //dm 性别icon
                    ivSex.setVisibility(View.VISIBLE);
                    //dm 等级icon
                    ivDmLevel.setVisibility(View.VISIBLE);

                    //取未过期的最高等级勋章
                    if (fullScreenTeamRoomInfo.RoomInfo.DMUserInfo != null && fullScreenTeamRoomInfo.RoomInfo.DMUserInfo.DMLevels != null) {
                        // Picks the medal with the highest MedalCategory among those whose
                        // ExpireTime, parsed as "yyyy-MM-dd HH:mm:ss", is still in the future.
                        // Because max starts at 0, categories of 0 or below are never chosen, and
                        // on a tie the earlier entry wins. Example: levels (cat 2, expired), (cat
                        // 3, valid), (cat 3, valid) give the first valid cat‑3 MedalPic.
                        int max = 0;
                        String iconUrl = "";
                        for (DMLevelInfo dmLevel : fullScreenTeamRoomInfo.RoomInfo.DMUserInfo.DMLevels) {
                            long Expire = DateUtils.StringToLong(dmLevel.ExpireTime, "yyyy-MM-dd HH:mm:ss");
                            if (Expire > System.currentTimeMillis()) {
                                if (dmLevel.MedalCategory > max) {
                                    max = dmLevel.MedalCategory;
                                    iconUrl = dmLevel.MedalPic;
                                }
                            }
                        }
                        // Glide.with throws when the context's activity has already been
                        // destroyed, so the load is wrapped to keep binding from crashing the
                        // list; iconUrl stays "" when no medal qualified.
                        try {
                            Glide.with(mContext).load(iconUrl).into(ivDmLevel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ivDmLevel.setVisibility(View.GONE);
                    }
                } else {
                    //显示dm空位
                    dmEmpty.setVisibility(View.VISIBLE);
                    //隐藏dm name
                    helper.setVisible(R.id.tv_home_recommend_item_dmname, false);
                    //dm 性别icon
                    ivSex.setVisibility(View.GONE);
                    //dm 等级icon
                    ivDmLevel.setVisibility(View.GONE);
                }

                //剧本时长
                String html = "<font color='#312f36'>剧本时长：</font><font color='#908e95'>" + (fullScreenTeamRoomInfo.ScreenInfo != null ? fullScreenTeamRoomInfo.ScreenInfo.Duration : "") + "</font>";
                ((TextView) helper.getView(R.id.tv_home_recommend_item_time)).setText(Html.fromHtml(html));
                //开本时间
                String html1 = "<font color='#312f36'>开本时间：</font><font color='#908e95'>" + (fullScreenTeamRoomInfo.RoomInfo != null ? fullScreenTeamRoomInfo.RoomInfo.CreateTimeTip : "") + "</font>";
                ((TextView) helper.getView(R.id.tv_home_recommend_item_begin_time)).setText(Html.fromHtml(html1));

                //属性标签 tags  前三条


                List<String> tagContent = new ArrayList<>();
                // The tag list is built in a fixed order: the first non-empty Theme entry, then
                // Difficulty if non-empty, then the first non-empty Classify entry, so it never
                // holds more than the three tag views can show. Example: Theme ["", "A"],
                // Difficulty "", Classify ["B"] gives ["A", "B"].
                if (fullScreenTeamRoomInfo.ScreenInfo != null && !Util.isCollectionEmpty(fullScreenTeamRoomInfo.ScreenInfo.Theme)) {
                    for (String content : fullScreenTeamRoomInfo.ScreenInfo.Theme) {
                        if (!TextUtils.isEmpty(content)) {
                            tagContent.add(content);
                            break;
                        }
                    }
                }
                if (fullScreenTeamRoomInfo.ScreenInfo != null && !TextUtils.isEmpty(fullScreenTeamRoomInfo.ScreenInfo.Difficulty)) {
                    tagContent.add(fullScreenTeamRoomInfo.ScreenInfo.Difficulty);
                }
                if (fullScreenTeamRoomInfo.ScreenInfo != null && !Util.isCollectionEmpty(fullScreenTeamRoomInfo.ScreenInfo.Classify)) {
                    for (String content : fullScreenTeamRoomInfo.ScreenInfo.Classify) {
                        if (!TextUtils.isEmpty(content)) {
                            tagContent.add(content);
                            break;
                        }
                    }
                }
                // All three tag views are hidden first and then revealed by list size, so a row
                // with fewer tags than the recycled row had does not keep stale ones visible.
                textType1.setVisibility(View.GONE);
                textType2.setVisibility(View.GONE);
                textType3.setVisibility(View.GONE);
                //数量
                if (tagContent.size() > 0) {
                    textType1.setVisibility(View.VISIBLE);
                    textType1.setText(tagContent.get(0));
                }
                if (tagContent.size() > 1) {
                    textType2.setVisibility(View.VISIBLE);
                    textType2.setText(tagContent.get(1));
                }
                if (tagContent.size() > 2) {
                    textType3.setVisibility(View.VISIBLE);
                    textType3.setText(tagContent.get(2));
                }
                // The discount layout replaces the plain price only when RoomInfo has a positive
                // SuggestPrice and ActInfo carries a UserDiscount; otherwise the else branch
                // restores the plain price and hides both discount views.
                if (fullScreenTeamRoomInfo.RoomInfo != null && fullScreenTeamRoomInfo.RoomInfo.SuggestPrice > 0 && fullScreenTeamRoomInfo.ActInfo != null && fullScreenTeamRoomInfo.ActInfo.UserDiscount != null) {
                    //显示优惠部分
                    //商户价格隐藏
                    rlPrice.setVisibility(View.GONE);
                    //优惠角标显示
                    ivYoufhui.setVisibility(View.VISIBLE);
                    //底部优惠显示
                    flYoufhuiBottom.setVisibility(View.VISIBLE);
                    //商户价格
                    youhuiNormalPrice.setText((fullScreenTeamRoomInfo.RoomInfo != null && fullScreenTeamRoomInfo.RoomInfo.DMPrice > 0 ? fullScreenTeamRoomInfo.RoomInfo.DMPrice + "/人" : "免费"));
                    // Always true here, since the enclosing condition already required RoomInfo;
                    // it only guards the dereference below.
                    if (fullScreenTeamRoomInfo.RoomInfo != null) {
                        // Math.ceil returns a double, so the text always carries a decimal part:
                        // SuggestPrice 38 minus DiscountPrice 7.5 gives 30.5, which rounds up to
                        // 31.0 and is shown as "31.0".
                        youhuiFanPrice.setText(String.valueOf(Math.ceil(fullScreenTeamRoomInfo.RoomInfo.SuggestPrice - fullScreenTeamRoomInfo.ActInfo.UserDiscount.DiscountPrice)));
                    }
                } else {
                    rlPrice.setVisibility(View.VISIBLE);
                    ivYoufhui.setVisibility(View.GONE);
                    flYoufhuiBottom.setVisibility(View.GONE);
                }


                //如果有预约
                if (fullScreenTeamRoomInfo.RoomInfo != null && fullScreenTeamRoomInfo.RoomInfo.BookGameRoomID > 0) {
                    yuyueTip.setVisibility(View.VISIBLE);
                } else {
                    yuyueTip.setVisibility(View.GONE);
                }

                // Without this break, case 1 would fall into case 2 and read the other bean field.
                break;
            // Mirrors case 1 with BookRoomInfo in place of RoomInfo; the appointment marker stays
            // hidden for this type because nothing below shows it again.
            case 2:
                helper.setVisible(R.id.tv_home_recommend_item_appointment_tip, false);
                final ScreenTeamBookRoomInfo screenTeamBookRoomInfo = bean.screenTeamBookRoomInfo;
                //图片
                GlideManager.getImageLoad().loadRoundImage(mContext, ivCover, screenTeamBookRoomInfo.ScreenInfo != null && StringUtils.isNotBlank(screenTeamBookRoomInfo.ScreenInfo.Picture) ? screenTeamBookRoomInfo.ScreenInfo.Picture : "", R.drawable.default_shu_big_icon, ScreenUtil.dip2px(mContext, 6));
                //价格
                textPrice.setText((screenTeamBookRoomInfo.ScreenInfo != null && screenTeamBookRoomInfo.ScreenInfo.SuggestPrice > 0 ? screenTeamBookRoomInfo.ScreenInfo.SuggestPrice + "/人" : "免费"));
                //title
                helper.setText(R.id.tv_home_recommend_item_name, (screenTeamBookRoomInfo.BookRoomInfo != null ? screenTeamBookRoomInfo.BookRoomInfo.AddTeamUserCount : 0) + "/" + (screenTeamBookRoomInfo.BookRoomInfo != null ? screenTeamBookRoomInfo.BookRoomInfo.JoinUserCount : 0) + (screenTeamBookRoomInfo.ScreenInfo != null && !StringUtils.isBlank(screenTeamBookRoomInfo.ScreenInfo.Name) ? screenTeamBookRoomInfo.ScreenInfo.Name : ""));
                //头像
                GlideManager.getImageLoad().loadCircleImage(BaseApplication.getInstance().getApplicationContext(), ivDmHead, screenTeamBookRoomInfo.BookRoomInfo != null && screenTeamBookRoomInfo.BookRoomInfo.DMUserInfo != null && !StringUtils.isBlank(screenTeamBookRoomInfo.BookRoomInfo.DMUserInfo.UserPhoto) ? screenTeamBookRoomInfo.BookRoomInfo.DMUserInfo.UserPhoto : "", R.drawable.mime_head_default_icon);

                //name
                helper.setText(R.id.tv_home_recommend_item_dmname, screenTeamBookRoomInfo.BookRoomInfo != null && screenTeamBookRoomInfo.BookRoomInfo.DMUserInfo != null && !StringUtils.isBlank(screenTeamBookRoomInfo.BookRoomInfo.DMUserInfo.UserName) ? screenTeamBookRoomInfo.BookRoomInfo.DMUserInfo.UserName : "");

                // Same sex rule as case 1: only DMSex == 2 selects the girl icon.
                if (screenTeamBookRoomInfo.BookRoomInfo != null && screenTeamBookRoomInfo.BookRoomInfo.DMUserInfo != null && screenTeamBookRoomInfo.BookRoomInfo.DMUserInfo.DMSex == 2) {
                    //性别
                    ivSex.setImageResource(R.drawable.mxt_girl_icon);
                } else {
                    ivSex.setImageResource(R.drawable.icon_man);
                }


                // Same show/hide pairing as case 1, keyed on BookRoomInfo.DMUserInfo.
                if (screenTeamBookRoomInfo.BookRoomInfo != null && screenTeamBookRoomInfo.BookRoomInfo.DMUserInfo != null) {
                    //隐藏dm空位
                    dmEmpty.setVisibility(View.GONE);
                    //显示dm name
                    helper.setVisible(R.id.tv_home_recommend_item_dmname, true);
                    //dm 性别icon
                    ivSex.setVisibility(View.VISIBLE);
                    //dm 等级icon
                    ivDmLevel.setVisibility(View.VISIBLE);

                    //取未过期的最高等级勋章
                    if (screenTeamBookRoomInfo.BookRoomInfo.DMUserInfo != null && screenTeamBookRoomInfo.BookRoomInfo.DMUserInfo.DMLevels != null) {
                        // Same unexpired highest-category medal search as case 1, applied to the
                        // booking's DM levels.
                        int max = 0;
                        String iconUrl = "";
                        for (DMLevelInfo dmLevel : screenTeamBookRoomInfo.BookRoomInfo.DMUserInfo.DMLevels) {
                            long Expire = DateUtils.StringToLong(dmLevel.ExpireTime, "yyyy-MM-dd HH:mm:ss");
                            if (Expire > System.currentTimeMillis()) {
                                if (dmLevel.MedalCategory > max) {
                                    max = dmLevel.MedalCategory;
                                    iconUrl = dmLevel.MedalPic;
                                }
                            }
                        }
                        // Guarded for the same reason as the case 1 medal load.
                        try {
                            Glide.with(mContext).load(iconUrl).into(ivDmLevel);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ivDmLevel.setVisibility(View.GONE);
                    }
                } else {
                    //显示dm空位
                    dmEmpty.setVisibility(View.VISIBLE);
                    //隐藏dm name
                    helper.setVisible(R.id.tv_home_recommend_item_dmname, false);
                    //dm 性别icon
                    ivSex.setVisibility(View.GONE);
                    //dm 等级icon
                    ivDmLevel.setVisibility(View.GONE);
                }

                //剧本时长
                String html2 = "<font color='#312f36'>剧本时长：</font><font color='#908e95'>" + (screenTeamBookRoomInfo.ScreenInfo != null ? screenTeamBookRoomInfo.ScreenInfo.Duration : "") + "</font>";
                ((TextView) helper.getView(R.id.tv_home_recommend_item_time)).setText(Html.fromHtml(html2));
                //预约时间
                String html3 = "<font color='#312f36'>预约时间：</font><font color='#908e95'>" + (screenTeamBookRoomInfo.BookRoomInfo != null ? DateUtils.longToStr(screenTeamBookRoomInfo.BookRoomInfo.BeginTime * 1000L, "yyyy-MM-dd HH:mm") : "") + "</font>";
                ((TextView) helper.getView(R.id.tv_home_recommend_item_begin_time)).setText(Html.fromHtml(html3));
                //属性标签 tags  前三条
                if (screenTeamBookRoomInfo.ScreenInfo != null) {
                    // Same three-slot tag rule as case 1, but the whole block, including hiding
                    // the tag views, only runs when ScreenInfo is present.
                    List<String> tagContent2 = new ArrayList<>();
                    if (!Util.isCollectionEmpty(screenTeamBookRoomInfo.ScreenInfo.Theme)) {
                        for (String content : screenTeamBookRoomInfo.ScreenInfo.Theme) {
                            if (!TextUtils.isEmpty(content)) {
                                tagContent2.add(content);
                                break;
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(screenTeamBookRoomInfo.ScreenInfo.Difficulty)) {
                        tagContent2.add(screenTeamBookRoomInfo.ScreenInfo.Difficulty);
                    }
                    if (!Util.isCollectionEmpty(screenTeamBookRoomInfo.ScreenInfo.Classify)) {
                        for (String content : screenTeamBookRoomInfo.ScreenInfo.Classify) {
                            if (!TextUtils.isEmpty(content)) {
                                tagContent2.add(content);
                                break;
                            }
                        }
                    }
                    // The tag views are reset before the size checks below reveal only as many as
                    // there are tags.
                    textType1.setVisibility(View.GONE);
                    textType2.setVisibility(View.GONE);
                    textType3.setVisibility(View.GONE);
                    //数量
                    if (tagContent2.size() > 0) {
                        textType1.setVisibility(View.VISIBLE);
                        textType1.setText(tagContent2.get(0));
                    }
                    if (tagContent2.size() > 1) {
                        textType2.setVisibility(View.VISIBLE);
                        textType2.setText(tagContent2.get(1));
                    }
                    if (tagContent2.size() > 2) {
                        textType3.setVisibility(View.VISIBLE);
                        textType3.setText(tagContent2.get(2));
                    }
                }

                // Besides a positive SuggestPrice and a UserDiscount, this branch also requires
                // BookRoomInfo to be non-null before it shows the discount layout.
                if (screenTeamBookRoomInfo.ScreenInfo != null && screenTeamBookRoomInfo.BookRoomInfo != null && screenTeamBookRoomInfo.ScreenInfo.SuggestPrice > 0 && screenTeamBookRoomInfo.ActInfo != null && screenTeamBookRoomInfo.ActInfo.UserDiscount != null) {
                    //显示优惠部分
                    //商户价格隐藏
                    rlPrice.setVisibility(View.GONE);
                    //优惠角标显示
                    ivYoufhui.setVisibility(View.VISIBLE);
                    //底部优惠显示
                    flYoufhuiBottom.setVisibility(View.VISIBLE);
                    //商户价格
                    youhuiNormalPrice.setText((screenTeamBookRoomInfo.ScreenInfo != null && screenTeamBookRoomInfo.ScreenInfo.SuggestPrice > 0 ? screenTeamBookRoomInfo.ScreenInfo.SuggestPrice + "/人" : "免费"));
                    // Already implied by the outer condition; the discounted figure is computed as
                    // in case 1 and also shows a trailing ".0".
                    if (screenTeamBookRoomInfo.ScreenInfo != null) {
                        youhuiFanPrice.setText(String.valueOf(Math.ceil(screenTeamBookRoomInfo.ScreenInfo.SuggestPrice - screenTeamBookRoomInfo.ActInfo.UserDiscount.DiscountPrice)));
                    }
                } else {
                    rlPrice.setVisibility(View.VISIBLE);
                    ivYoufhui.setVisibility(View.GONE);
                    flYoufhuiBottom.setVisibility(View.GONE);
                }
                break;
        }

    }

    /**
     * Maps a row position onto four repeating backgrounds. Position 0 gives (0+1)%4 = 1 and so
     * item1; position 3 gives 4%4 = 0 and so item4; position 4 starts the cycle again at item1.
     */
    private void setRootBg(RelativeLayout layout, int position) {
        switch ((position + 1) % 4) {
            case 0:
                //4
                layout.setBackgroundResource(R.drawable.bg_team_item4);
                break;
            case 1:
                //1
                layout.setBackgroundResource(R.drawable.bg_team_item1);
                break;
            case 2:
                //2
                layout.setBackgroundResource(R.drawable.bg_team_item2);
                break;
            case 3:
                //3
                layout.setBackgroundResource(R.drawable.bg_team_item3);
                break;
            // Reached only for a negative remainder, such as position -2 giving -1 % 4 = -1 in
            // Java; the layout then keeps whatever background it had.
            default:
                break;
        }
    }
}
