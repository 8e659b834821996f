/*
 * Shows a play's roles as a swipeable pager opened at a chosen index, and taps open the avatars in
 * a full-screen photo viewer. onCreate builds the views and wires the two close buttons. It then
 * reads the role list and start index from the intent extras and hands them to setBanner. The
 * position field starts from the extra and follows each page change.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.roleinfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.gyf.barlibrary.ImmersionBar;
import com.beltato.xylive.bean.respone.play.base.ScreenRoleInfo;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.List;

public class PlayRoleInfoActivity extends LocalActivity {
    private ImageView backIv;
    private ConvenientBanner banner;
    private ImageView ivClose;
    private ArrayList<ScreenRoleInfo> roleList = new ArrayList<>();
    /**
     * Index of the page to show. It starts from the "position" extra (default 0) and is rewritten
     * by onPageSelected.
     */
    private int position = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarAlpha(0.0f).statusBarDarkFont(true).init();
        setContentView(R.layout.play_role_info_layout);
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        // initData must run after initView, because setBanner needs the banner view found there.
        initView();
        initListener();
        initData();
    }
    private void initView() {
        backIv = (ImageView) findViewById(R.id.play_role_info_back_iv);
        ivClose =(ImageView)findViewById(R.id.iv_play_role_info_close);
        banner = (ConvenientBanner)findViewById(R.id.play_role_info_banner);
    }
    private void initListener() {
            backIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

    }
    private void initData() {

        // Without extras the banner is never set up. With extras but no "role_list", setBanner
        // still runs with the empty roleList.
        if (getIntent().getExtras() !=null){
            if (getIntent().getExtras().getParcelableArrayList("role_list") !=null){
                ArrayList<ScreenRoleInfo> list = getIntent().getExtras().getParcelableArrayList("role_list");
                roleList.addAll(list);
            }
            position =getIntent().getExtras().getInt("position",0);

            setBanner(roleList);
        }
    }
    public void setBanner(final List<ScreenRoleInfo>bannerList) {
        // Returns early when the layout has no banner view, and skips all setup for a null list.
        if (banner == null) {
            return;
        }
        if (bannerList !=null){
            banner.setPages(new CBViewHolderCreator() {
                        @Override
                        public Holder createHolder(View itemView) {
                            // Each page is a PlayRoleInfoBannerItem built from
                            // play_role_banner_item and bound to one ScreenRoleInfo.
                            return new PlayRoleInfoBannerItem(itemView,PlayRoleInfoActivity.this);
                        }

                        @Override
                        public int getLayoutId() {
                            return R.layout.play_role_banner_item;
                        }
                    }, bannerList)
                    .setPointViewVisible(true).setOnPageChangeListener(new OnPageChangeListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int i, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    position = i;

                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                }
            })
                    .setPageIndicator(new int[]{R.drawable.ic_larp_pager_normal, R.drawable.ic_larp_pager_selected});

            banner.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // On every tap the avatar list is rebuilt from bannerList in the same order,
                    // so the clicked page index lines up with that role's avatar. This uses the
                    // parameter, not the field. For example, tapping page 2 of 4 opens the viewer
                    // at the third avatar.
                    ArrayList<String>imgUrlList = new ArrayList<>();
                    for (ScreenRoleInfo m:bannerList){
                        imgUrlList.add(m.RoleAvatar);
                    }
                    IntentUtil.toBigPhotoActivity(PlayRoleInfoActivity.this,imgUrlList,false,position);
                }

            });
            // Runs after the pages are set, so the start index from the intent selects among the
            // pages just added.
            banner.setCurrentItem(position,true);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state set up in onCreate.
        ImmersionBar.with(this).destroy();
    }
}
