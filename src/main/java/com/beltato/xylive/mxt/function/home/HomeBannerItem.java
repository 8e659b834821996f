/*
 * Shows one page of a banner carousel. The constructor keeps the context only through a weak
 * reference, initView finds the cover ImageView, and updateUI loads AdInfo.IconUrlNew into it with
 * a default banner image, doing nothing once the context has been collected.
 */
package com.beltato.xylive.mxt.function.home;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.beltato.xylive.bean.AdInfo;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.lang.ref.WeakReference;

public class HomeBannerItem extends Holder<AdInfo> {

    private ImageView imageView;
    private WeakReference<Context> contextReference;

    public HomeBannerItem(View itemView, Context contextReference) {
        super(itemView);
        this.contextReference = new WeakReference<Context>(contextReference);

    }


    @Override
    protected void initView(View itemView) {
        imageView = (ImageView) itemView.findViewById(R.id.iv_home_banner_item_cover);

    }


    @Override
    public void updateUI(AdInfo data) {
        Context context = contextReference.get();
        if (context == null)
            return;

        // Relies on imageView having been set by initView.
        GlideManager.getImageLoad().loadImage(context, imageView, data.IconUrlNew, R.drawable.banner_default_icon);
    }
}
