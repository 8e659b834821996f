/*
 * Binds second-level detail rows for the menu dialog, with one layout per view type. The
 * constructor maps types 1 to 5 to five layouts, and BaseMultiItemQuickAdapter picks each row's
 * type from the item's getItemType. convert then switches on that type and binds only when the
 * item is the class the type expects: clues for 1, props for 2, maps for 3, and other resources
 * for 4 and 5.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zalrezo.util.StringUtil;
import com.beltato.xylive.bean.respone.play.base.CluesInfo;
import com.beltato.xylive.bean.respone.play.base.MapInfo;
import com.beltato.xylive.bean.respone.play.base.OtherResourceInfo;
import com.beltato.xylive.bean.respone.play.base.PropInfo;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.util.List;

public class PlayMenuDialogLevel2RvAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter<T, BaseViewHolder> {
    public PlayMenuDialogLevel2RvAdapter(List<T> data) {
        super(data);
        //线索、道具、地图、其它
        addItemType(1,R.layout.play_menu_dialog_level2_item1);
        // Types 4 and 5 both hold other resources, so the item's getItemType decides which of the
        // two layouts it uses.
        addItemType(2,R.layout.play_menu_dialog_level2_item2);
        addItemType(3,R.layout.play_menu_dialog_level2_item3);
        addItemType(4,R.layout.play_menu_dialog_level2_item4);
        addItemType(5,R.layout.play_menu_dialog_level2_item5);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // The view type was already taken from the item, so it selects the branch. If the item's
        // class does not match the branch, nothing is bound and the row keeps what its holder
        // showed before.
        int itemViewType = helper.getItemViewType();
        switch (itemViewType){
            case 1:
                if (item instanceof CluesInfo) {
                    CluesInfo clueInfo= (CluesInfo) item;
                    helper.setText(R.id.play_menu_dialog_level2_item1_title_tv,clueInfo.realmGet$ClueName());
                    // Clue content is markup, so it is rendered through Html.fromHtml.
                    helper.setText(R.id.play_menu_dialog_level2_item1_content_tv,Html.fromHtml(clueInfo.realmGet$Content()));
                    TextView tipTv=helper.getView(R.id.play_menu_dialog_level2_item1_tip_tv);
                    // Public clues get a green 公开 tag and private ones a red 私有 tag.
                    if (clueInfo.realmGet$IsPublic()){
                        tipTv.setText("公开");
                        tipTv.setBackgroundResource(R.drawable.bg_radius_solid_green_8);
                    }else { tipTv.setText("私有");
                        tipTv.setBackgroundResource(R.drawable.bg_radius_solid_red_8);
                    }
                    // The unread dot shows while isRead is false.
                    helper.setVisible(R.id.play_menu_dialog_level2_item1_point_view,!clueInfo.realmGet$isRead());
                }
                break;
            case 2:
                if (item instanceof PropInfo) {
                    PropInfo propInfo= (PropInfo) item ;
                    helper.setText(R.id.play_menu_dialog_level2_item2_title_tv,propInfo.realmGet$PropName());
                    helper.setText(R.id.play_menu_dialog_level2_item2_content_tv,Html.fromHtml(propInfo.realmGet$Content()));
                    TextView tipTv=helper.getView(R.id.play_menu_dialog_level2_item2_tip_tv);
                    // Usable props show 已使用 in red once used and 未使用 in green before. Props that
                    // cannot be used show 被动道具 on deep blue, whatever IsUsed says.
                    if (propInfo.realmGet$CanUse()){
                        if (propInfo.realmGet$IsUsed()){
                            tipTv.setText("已使用");
                            tipTv.setBackgroundResource(R.drawable.bg_radius_solid_red_8);
                        }else {
                            tipTv.setText("未使用");
                            tipTv.setBackgroundResource(R.drawable.bg_radius_solid_green_8);
                        }
                    }else {
                        tipTv.setText("被动道具");
                        tipTv.setBackgroundResource(R.drawable.bg_radius_solid_blue_deep_8);
                    }
                    helper.setVisible(R.id.play_menu_dialog_level2_item2_point_view,!propInfo.realmGet$isRead());
                }
                break;
            case 3:
                if (item instanceof MapInfo) {
                    MapInfo mapInfo= (MapInfo) item;
                    ImageView imgIv=helper.getView(R.id.play_menu_dialog_level2_item3_iv);
                    // Map rows bind only the image and set no unread dot; a failure while starting
                    // the load is only printed.
                    try {
                        Glide.with(mContext).load(mapInfo.realmGet$ResourceUrl()).placeholder(R.drawable.default_shu_big_icon).into(imgIv);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;
            case 4:
                if (item instanceof OtherResourceInfo) {
                    OtherResourceInfo otherRes= (OtherResourceInfo) item;
                    helper.setText(R.id.play_menu_dialog_level2_item4_title_tv, otherRes.realmGet$ResourceName());
                    // Type 4 shows its content as plain text, unlike types 1, 2 and 5, and has no
                    // unread dot.
                    helper.setText(R.id.play_menu_dialog_level2_item4_content_tv, otherRes.realmGet$Content());
                }
                break;
            case 5:
                if (item instanceof OtherResourceInfo) {
                    OtherResourceInfo otherRes= (OtherResourceInfo) item;
                    helper.setText(R.id.play_menu_dialog_level2_item5_title_tv, otherRes.realmGet$ResourceName());
                    TextView contentTv=helper.getView(R.id.play_menu_dialog_level2_item5_content_tv);
                    // Blank content hides the text view entirely, so it takes no space.
                    if(!StringUtil.isBlank(otherRes.realmGet$Content())){
                        contentTv.setVisibility(View.VISIBLE);
                        contentTv.setText(Html.fromHtml(otherRes.realmGet$Content()));
                    }else {
                        contentTv.setVisibility(View.GONE);
                    }
                    ImageView imgIv=helper.getView(R.id.play_menu_dialog_level2_item5_iv);
                    // Resource type 1 always hides the image. Type 2 shows and loads it only when
                    // the URL is not blank. Any other type leaves the image view's visibility as
                    // the holder last had it.
                    switch (otherRes.realmGet$ResourceType()){
                        case 1:
                            imgIv.setVisibility(View.GONE);
                            break;
                        case 2:
                            if(!StringUtil.isBlank(otherRes.realmGet$ResourceUrl())) {
                                imgIv.setVisibility(View.VISIBLE);
                                GlideManager.getImageLoad().loadImage(mContext, imgIv, otherRes.realmGet$ResourceUrl(), R.drawable.default_shu_big_icon);
                            }else {
                                imgIv.setVisibility(View.GONE);
                            }
                            break;
                        default:
                            break;
                    }
                    // Type 5 rows also carry the unread dot.
                    helper.setVisible(R.id.play_menu_dialog_level2_item5_point_view,!otherRes.realmGet$isRead());
                }
                break;
            // Unregistered view types bind nothing.
            default:
                break;
        }
    }
}
