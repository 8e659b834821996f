/*
 * Binds each ScreenBaseInfo to the new_script_item layout: its Picture is loaded into the cover
 * ImageView with Glide over a default placeholder, and its Name is shown as text.
 */
package com.beltato.xylive.mxt.function.script;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.brabenex.khb.R;

public class NewScriptRvAdapter extends BaseQuickAdapter<ScreenBaseInfo, BaseViewHolder> {


    public NewScriptRvAdapter() {
        super(R.layout.new_script_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScreenBaseInfo item) {
        ImageView imageView = helper.getView(R.id.iv_new_script_item_cover);
        // An image-load failure is caught here, so the name below is still set for this row.
        try {
            ((RequestBuilder) Glide.with(mContext).load(item.Picture).placeholder(R.drawable.default_shu_big_icon)).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        helper.setText(R.id.tv_new_script_item_name, item.Name);
    }
}
