/*
 * Adapter that shows the profile tip strings from UserInfoDialog, one plain text item each, in
 * list order.
 */
package com.beltato.xylive.mxt.function.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brabenex.khb.R;

public class UserInfoTipRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public UserInfoTipRvAdapter() {
        super(R.layout.user_info_tip_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_user_info_tip_item, item);
    }
}
