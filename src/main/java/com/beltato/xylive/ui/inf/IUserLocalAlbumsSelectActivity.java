/*
 * Lets album selection logic read the total chosen count, the title view, the toolbar activity and
 * the list adapter, and update the right-hand count text.
 */
package com.beltato.xylive.ui.inf;

import android.widget.TextView;

import com.zalrezo.widget.recyclerview.adapter.CYJHRecyclerAdapter;
import com.beltato.xylive.widget.base.activity.BaseToolbarActivity;

public interface IUserLocalAlbumsSelectActivity {

    int getTotalChooseNum();

    TextView getCenterTitle();

    BaseToolbarActivity getToolbarActivity();

    CYJHRecyclerAdapter getRecyclerViewAdapter();

    void setRightTextNum(int num);

}
