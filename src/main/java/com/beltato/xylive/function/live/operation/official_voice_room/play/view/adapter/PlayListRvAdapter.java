/*
 * Binds a play-list card: a rounded cover image, the title, a row of tag chips in a flex layout,
 * and the HTML description. convert gathers the tag strings in a fixed order and passes them to
 * handleFlex, which adds one view per string built by getTIpView.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrezo.util.StringUtil;
import com.google.android.flexbox.FlexboxLayout;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.tools.utils.Util;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PlayListRvAdapter extends BaseQuickAdapter<ScreenBaseInfo, BaseViewHolder> {
    public PlayListRvAdapter() {
        super(R.layout.play_list_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScreenBaseInfo item) {
        ImageView imgIv=helper.getView(R.id.play_list_item_logo_iv);
        // Corner radius 20 with zero margin, applied to the cover as a bitmap transform.
        RoundedCornersTransformation cornersTransformation=new RoundedCornersTransformation(20,0);
        try {
            RequestOptions options = RequestOptions.bitmapTransform(cornersTransformation);
            Glide.with(mContext).load(item.Picture).apply(options).placeholder(R.drawable.defalut_shu_icon).into(imgIv);
        }catch (Exception e){
            e.printStackTrace();
        }
        helper.setText(R.id.play_list_item_title_tv,item.Name);
        FlexboxLayout itemTipLayout=helper.getView(R.id.play_list_item_tip);
        // The holder is recycled, so old chips are cleared first; without this, tags from earlier
        // items would pile up.
        itemTipLayout.removeAllViews();
        // Tags go in this order: players, themes, difficulty, categories, duration. For example,
        // Players 6, Theme [A, B], a blank Difficulty, a null Classify and Duration 3h give the
        // chips 6人, A, B, 3h.
        List<String> tipList =new ArrayList<>();
        // A zero or negative count produces no player chip.
        if (item.Players>0){
            tipList.add(item.Players+"人");
        }
        if (item.Theme!=null&& item.Theme.size()>0){
            tipList.addAll(item.Theme);
        }
        if (!StringUtil.isBlank(item.Difficulty)){
            tipList.add(item.Difficulty);
        }
        if (item.Classify!=null&&item.Classify.size()>0){
            tipList.addAll(item.Classify);
        }
        if (!StringUtil.isBlank(item.Duration)){
            tipList.add(item.Duration);
        }
        handleFlex(itemTipLayout,tipList);
        // SPDesc goes into Html.fromHtml, with a null description treated as empty text.
        helper.setText(R.id.play_list_item_intro_tv,Html.fromHtml(item.SPDesc == null ? "" : item.SPDesc));

    }

    /**
     * Adds one chip per string in list order; an empty list adds nothing and leaves the layout
     * cleared.
     */
    private void handleFlex(FlexboxLayout flexLayout, List<String> tipList){
            if (Util.isCollectionEmpty(tipList)){
                return;
            }
            for (int i = 0; i < tipList.size(); i++) {
                flexLayout.addView(getTIpView(tipList.get(i)));
            }
    }

    private View getTIpView(String tipStr){
        // Each call inflates a fresh chip view; views are not reused across binds.
        View tipView = LayoutInflater.from(mContext).inflate(R.layout.play_list_item_tip_item,null);
        TextView tipTv=tipView.findViewById(R.id.play_list_item_tip_item_tv);
        tipTv.setText(tipStr);
        return tipView;
    }
}
