/*
 * Reuses the local album picker with its own toolbar. The title starts as 0 of totalCanChooseNum
 * selected, tapping the title switches its arrow icon to the up icon and opens the presenter's
 * popup, and the second listener asks the presenter to upload the chosen photos.
 */
package com.beltato.xylive.function.js.ui;

import android.view.View;

import com.beltato.xylive.ui.activity.UserLocalAlbumsSelectActivity;
import com.beltato.xylive.ui.views.help.ToolbarFactory;
import com.brabenex.khb.R;

public class JSAlbumsSelectActivity extends UserLocalAlbumsSelectActivity {

    @Override
    protected void initToolbarFunction() {
        ToolbarFactory.initAlbumsActivityToolbar(this,  String.format(getString(R.string.user_local_photo_select_text), 0, totalCanChooseNum), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCenterTitle().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_up, 0);
                presenter.showPopupWindow();

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.notifyUploadPhoto();

            }
        });

    }
}
