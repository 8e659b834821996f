/*
 * Binds each blocked user to a row with a round avatar and a name, and passes taps on the row's
 * remove button to the host. After an unblock succeeds, the host can drop that user's row by ID.
 */
package com.beltato.xylive.mxt.function.setting.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.mxt.function.bean.response.SimpleUserInfo;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.obnovan.xylive.baselib.utils.StringUtils;
import com.brabenex.khb.R;

/**
 * Blocked users with avatar, name and a remove button (item child click on tv_remove).
 */
public class BlackListAdapter extends BaseQuickAdapter<SimpleUserInfo, BaseViewHolder> {

    public BlackListAdapter() {
        super(R.layout.item_black_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SimpleUserInfo item) {
        ImageView ivHead = helper.getView(R.id.iv_black_head);
        // A blank photo or name becomes an empty string. The head icon resource is passed to the
        // loader as its fallback image.
        GlideManager.getImageLoad().loadCircleImage(BaseApplication.getInstance().getApplicationContext(), ivHead,
                StringUtils.isNotBlank(item.UserPhoto) ? item.UserPhoto : "", R.drawable.mime_head_default_icon);
        helper.setText(R.id.tv_black_name, StringUtils.isNotBlank(item.UserName) ? item.UserName : "");
        // Registering tv_remove as a child view sends its taps to the adapter's item-child click
        // listener, not the row click.
        helper.addOnClickListener(R.id.tv_remove);
    }

    public void removeDataForUserID(long userID) {
        // Removes only the first row whose UserID matches, then returns at once because remove(i)
        // shifts the later rows. If no row matches, the list is left unchanged.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).UserID == userID) {
                remove(i);
                return;
            }
        }
    }
}
