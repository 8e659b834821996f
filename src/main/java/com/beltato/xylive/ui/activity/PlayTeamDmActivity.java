/*
 * Shows a team list for one screen ID, with tabs that filter it by sex. onCreate reads the title
 * and screen ID from the intent, adds a PlayTeamDmListView to the container and calls firdata.
 * Each tab click changes dmSex, restyles the tabs through handleDmView and passes the new value to
 * the list view.
 */
package com.beltato.xylive.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.ui.views.PlayTeamDmListView;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;

public class PlayTeamDmActivity extends LocalActivity{

    TextView tvTitle;
    TextView tvDmAll;
    TextView tvDmGirl;
    TextView tvDmBoy;

    //性别查询  -1 - 全部   1 - 男性   2 - 女性
    private int dmSex =-1;

    private PlayTeamDmListView playTeamDmListView;
    LinearLayout llListView;
    private long screenID=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_team_dm);
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("name");
        screenID=getIntent().getLongExtra("screenID",0);
        // A title over four characters is cut and gets a suffix, so a six-character name becomes
        // its first four characters plus "...组队列表"; shorter titles are shown without the suffix.
        if(title.length()>4){
            title=title.substring(0,4)+"...组队列表";
        }
        tvTitle.setText(title);
        tvDmAll.setSelected(true);

        playTeamDmListView = new PlayTeamDmListView(this);
        llListView.addView(playTeamDmListView);
        if (playTeamDmListView != null) {
            // The screen ID is handed over before firdata, so the list view has it when that call
            // runs.
            playTeamDmListView.setScreenID(screenID);
            playTeamDmListView.firdata();
        }
    }

    protected void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back://后退
                finish();
                break;
            case R.id.tv_dm_all://搜索全部
                // Each tab acts only when it changes the filter, so tapping the active tab does
                // not call setDmSex again.
                if (dmSex != -1) {
                    dmSex =-1;
                    handleDmView();
                    if (playTeamDmListView != null) {
                        playTeamDmListView.setDmSex(dmSex);
                    }
                }

                break;
            case R.id.tv_dm_girl://搜索女生
                if (dmSex != 2) {
                    dmSex = 2;
                    handleDmView();
                    if (playTeamDmListView != null) {
                        playTeamDmListView.setDmSex(dmSex);
                    }
                }
                break;
            case R.id.tv_dm_boy://搜索男生
                if (dmSex != 1) {
                    dmSex = 1;
                    handleDmView();
                    if (playTeamDmListView != null) {
                        playTeamDmListView.setDmSex(dmSex);
                    }
                }
                break;

        }
    }
    /**
     * Clears every tab and restores the unselected icons, then selects the tab for dmSex; any
     * value other than 1 or 2 falls back to the All tab.
     */
    private void handleDmView() {
        tvDmAll.setSelected(false);
        tvDmGirl.setSelected(false);
        tvDmBoy.setSelected(false);
        setDrawableLeft(tvDmGirl,R.drawable.ic_nb_sex_female_normal);
        setDrawableLeft(tvDmBoy,R.drawable.ic_nb_sex_male_normal);
        switch (dmSex) {
            case 1:
                tvDmBoy.setSelected(true);
                setDrawableLeft(tvDmBoy,R.drawable.ic_nb_sex_male_selected);
                break;
            case 2:
                tvDmGirl.setSelected(true);
                setDrawableLeft(tvDmGirl,R.drawable.ic_nb_sex_female_selected);
                break;
            case -1:
                tvDmAll.setSelected(true);
                break;
            default:
                tvDmAll.setSelected(true);
                break;
        }
    }
    /**
     * setCompoundDrawables draws with the drawable's own bounds, so they are set to its minimum
     * size first; without them the icon would have empty bounds and not appear.
     */
    private void setDrawableLeft(TextView tv,int resID){
        Drawable img_off = getResources().getDrawable(resID);
        img_off.setBounds(0, 0, img_off.getMinimumWidth(), img_off.getMinimumHeight());
        tv.setCompoundDrawables(img_off, null, null, null);
    }
}
