/*
 * Shows a two-tab screen of team lists: a ViewPager holds two TeamMimeCreateOrApplyFragment pages,
 * and a MagicIndicator tab strip above it switches between them. onCreate fills the parallel title
 * and fragment lists and hands both to CommonFragmentViewPagerAdapter. It then builds the tab
 * strip, whose titles read the same title list, and binds it to the pager so swipes and tab taps
 * stay in step. The back arrow finishes the activity through the shared onClick handler.
 */
package com.beltato.xylive.mxt.function.mime;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.barlibrary.ImmersionBar;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.mxt.widget.CommonFragmentViewPagerAdapter;
import com.beltato.xylive.tools.FastClickUtil;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class MimeTeamActivity extends LocalActivity implements View.OnClickListener {



    private ImageView ivBack;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;

    private CommonFragmentViewPagerAdapter viewPagerAdapter;
    /**
     * Tab titles, kept index-aligned with fragments: entry i labels page i, and the tab strip's
     * getCount is this list's size, so both lists must grow together.
     */
    private List<String> mDataList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Transparent status bar with dark icons; the matching destroy call is in onDestroy.
        ImmersionBar.with(this).statusBarAlpha(0).statusBarDarkFont(true).init();
        setContentView(R.layout.activity_mime_team);
        initView();
        initListener();
        // Must run before the adapter is built, since the adapter receives these two lists.
        initFragment();
        viewPagerAdapter = new CommonFragmentViewPagerAdapter(getSupportFragmentManager(), fragments, mDataList);
        // With only two pages, a limit of one keeps the neighbouring page alive, so neither
        // fragment is torn down when switching tabs.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Runs last so the tab strip is bound to a pager that already has its adapter and titles.
        initMagicIndicator();
    }

    private void initView() {
        ivBack = (ImageView)findViewById(R.id.iv_mime_team_back);
        magicIndicator = (MagicIndicator)findViewById(R.id.magic_indicator_mime_team);
        viewPager = (ViewPager)findViewById(R.id.vp_mime_team);
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
    }



    private void initFragment() {
        mDataList.add("我创建的");
        mDataList.add("我报名的");

        // Argument 1 goes to the first tab and 2 to the second; the order here must match the
        // titles added above.
        fragments.add(new TeamMimeCreateOrApplyFragment(1));
        fragments.add(new TeamMimeCreateOrApplyFragment(2));
    }



    private void initMagicIndicator() {
        magicIndicator.setBackgroundColor(Color.TRANSPARENT);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#b4b4b4"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#252329"));
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                WindowManager wm = (WindowManager) context
                        .getSystemService(Context.WINDOW_SERVICE);
                int width = wm.getDefaultDisplay().getWidth();
                // Each title takes a third of the screen width, e.g. 1080 px gives 360 px per tab,
                // so the two tabs span two thirds of the row.
                simplePagerTitleView.setWidth(width / 3);
                TextPaint paint = simplePagerTitleView.getPaint();
                paint.setFakeBoldText(true);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured as a final per title, so tapping a title selects the
                        // page at the same position.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Exact mode draws a fixed-length line of the dp10 dimension instead of matching
                // the title width; setX shifts it left by the dp15 dimension.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setX(-BaseApplication.getInstance().getResources().getDimension(R.dimen.dp15));
                indicator.setLineWidth(BaseApplication.getInstance().getResources().getDimension(R.dimen.dp10));
                indicator.setLineHeight(BaseApplication.getInstance().getResources().getDimension(R.dimen.dp4));
                indicator.setRoundRadius(BaseApplication.getInstance().getResources().getDimension(R.dimen.dp4));
                indicator.setColors(Color.parseColor("#fcb00f"));
                return indicator;
            }
        });


        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection events to the indicator so the underline and
        // title colours follow swipes.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil reports as too quick are dropped before any action.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_mime_team_back:
                this.finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }

}
