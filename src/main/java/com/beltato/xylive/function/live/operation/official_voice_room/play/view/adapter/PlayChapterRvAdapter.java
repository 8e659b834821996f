/*
 * Binds each chapter row with its name, and shows an unread dot for chapters whose read flag is
 * false.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.beltato.xylive.bean.respone.play.base.RoleChapterInfo;
import com.brabenex.khb.R;

public class PlayChapterRvAdapter extends BaseQuickAdapter<RoleChapterInfo, BaseViewHolder> {
    public PlayChapterRvAdapter() {
        super(R.layout.play_chapter_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoleChapterInfo item) {
        helper.setText(R.id.play_chapter_item_tv,item.realmGet$ChapterName());
        // A true read flag hides the dot and a false one shows it.
        helper.setVisible(R.id.play_chapter_item_point_view,!item.realmGet$isRead());
    }
}
