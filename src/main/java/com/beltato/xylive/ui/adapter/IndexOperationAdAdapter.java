/*
 * Feeds a ViewPager with one page per AdInfo. Each page is inflated from item_ad_live_layout, and
 * its image is loaded from the ad's IconUrl with icon_tag_default as the placeholder. A tap on the
 * image passes the ad and the current live user id to AdOnClick. The shared state is the list
 * reference and that id. notifyListChange swaps the list, and because getItemPosition reports
 * every old page as gone, the pager then builds all pages again from the new list.
 */
package com.beltato.xylive.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.beltato.xylive.bean.AdInfo;
import com.beltato.xylive.tools.ad.AdOnClick;
import com.beltato.xylive.widget.ui.ViewPagerImageView;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.util.List;

public class IndexOperationAdAdapter extends PagerAdapter {

    /**
     * May be null, in which case getCount reports zero pages and instantiateItem is never asked
     * for a position.
     */
    private List<AdInfo> mAdList;


    private Context mContext;

    public IndexOperationAdAdapter(Context context, List<AdInfo> adList) {
        mContext = context;
        mAdList = adList;
    }

    /**
     * Read inside the click handler when the image is tapped, not when the page is built, so a
     * value set after the pages exist still reaches AdOnClick.
     */
    private long liveUserId;

    public void setLiveUserId(long liveUserId) {
        this.liveUserId = liveUserId;
    }

    @Override
    public int getCount() {
        if (mAdList == null) {
            return 0;
        }
        return mAdList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so identity comparison
        // is enough.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are rebuilt after every list change so they show the current ads.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The position comes from the pager and is below getCount, so it always indexes the
        // current list.
        final AdInfo adInfo = mAdList.get(position);
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_ad_live_layout, container, false);

        ViewPagerImageView indexAdImage = view.findViewById(R.id.indexAdImage);

        GlideManager.getImageLoad().loadImage(mContext, indexAdImage, adInfo.IconUrl, R.drawable.icon_tag_default);

        container.addView(view);
        indexAdImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AdOnClick.click(mContext, adInfo, liveUserId);
            }
        });

        return view;
    }


    public void notifyListChange(List<AdInfo> list) {
        mAdList = list;
        notifyDataSetChanged();
    }
}
