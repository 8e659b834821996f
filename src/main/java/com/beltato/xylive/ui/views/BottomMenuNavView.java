/*
 * Bottom navigation bar with four tabs, each a text view and an icon view, tracked in two parallel
 * lists indexed by MenuIndex. initView inflates the layout and fills those lists, initData
 * prepares the mine red spot, and initListener routes clicks on the four tab containers through
 * onClick to the single listener given to addListener. selected marks one tab and enlarges its
 * icon, and for any tab but HOME it reapplies the icon style chosen from the configured app style.
 * setStyle and setViewAnim swap icon images and text colors for that style, using theme drawables
 * from ThemeHelp when present and built-in images otherwise.
 */
package com.beltato.xylive.ui.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalrezo.widget.base.view.BaseView;
import com.beltato.xylive.function.index.MineRedSpotView;
import com.beltato.xylive.function.theme.ThemeHelp;
import com.beltato.xylive.mxt.function.chat.view.MsgRedUnReadView;
import com.beltato.xylive.tools.file.FileUtil;
import com.obnovan.xylive.baselib.type.AppStyleType;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 底部菜单
 */
public class BottomMenuNavView extends BaseView implements View.OnClickListener {
    private TextView     tvIndexView;
    private TextView     tvScriptView;
    private TextView     tvStarCircleView;
    private TextView     tvMineView;

    private ImageView    ivIndexView;
    private ImageView    ivScriptView;
    private ImageView    ivStarCircleView;
    private ImageView    ivMineView;
    private ImageView    ivUserNob;
    /**
     * Badge over the mine tab; initData calls its initData, and reset and setMineRedSpotVisible
     * set its visibility.
     */
    public MineRedSpotView mMineRedSpotView;
    public MsgRedUnReadView mMsgRedUnReadView;

    /**
     * Single receiver for tab clicks: addListener replaces any earlier one, and clicks are dropped
     * while it is null.
     */
    private View.OnClickListener mListener;
    /**
     * Text and icon views in MenuIndex order; selected and setViewAnim treat the two lists as
     * parallel and return without changes when their sizes differ. Both stay null until initView
     * runs.
     */
    List<View> mTvTabs ;
    List<View> mIvTabs ;

    public BottomMenuNavView(Context context) {
        super(context);
    }

    public BottomMenuNavView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.live_common_nav,this,true);
        mTvTabs = new ArrayList<>();
        mIvTabs = new ArrayList<>();
        tvIndexView = findViewById(R.id.live_tv_nav_home);
        // The star-circle tab uses the message ids in the layout, for its text here and for its
        // icon below.
        tvStarCircleView = findViewById(R.id.live_tv_nav_message);
        tvScriptView = findViewById(R.id.live_tv_nav_script);
        tvMineView = findViewById(R.id.live_tv_nav_my);
        // Each add(index, view) runs in ascending index order, so it lands at the end of the list;
        // another order would throw IndexOutOfBoundsException, for example adding at 2 into an
        // empty list.
        mTvTabs.add(MenuIndex.HOME.toInt(),tvIndexView);
        mTvTabs.add(MenuIndex.SCRIPT.toInt(),tvScriptView);
        mTvTabs.add(MenuIndex.STAR.toInt(),tvStarCircleView);
        mTvTabs.add(MenuIndex.MINE.toInt(),tvMineView);

        ivIndexView = findViewById(R.id.live_iv_nav_home);
        ivScriptView = findViewById(R.id.live_iv_nav_script);
        ivStarCircleView = findViewById(R.id.live_iv_nav_message);
        ivMineView = findViewById(R.id.live_iv_nav_my);
        mIvTabs.add(MenuIndex.HOME.toInt(),ivIndexView);
        mIvTabs.add(MenuIndex.SCRIPT.toInt(),ivScriptView);
        mIvTabs.add(MenuIndex.STAR.toInt(),ivStarCircleView);
        mIvTabs.add(MenuIndex.MINE.toInt(),ivMineView);
        mMineRedSpotView =  findViewById(R.id.mine_red_spot_view);
        mMsgRedUnReadView = findViewById(R.id.msg_red_remind_view);
        ivUserNob = findViewById(R.id.user_nob_iv) ;

    }

    @Override
    public void initData() {
        mMineRedSpotView.initData();
    }

    @Override
    public void initListener() {
           // Listeners sit on the tab containers, so the View handed on to the outer listener
           // carries one of these four container ids rather than a text or icon id.
           findViewById(R.id.live_nav_home).setOnClickListener(this);
           findViewById(R.id.live_nav_script).setOnClickListener(this);
           findViewById(R.id.live_nav_message).setOnClickListener(this);
           findViewById(R.id.live_nav_my).setOnClickListener(this);
    }

    /**
     * Hides the user nob icon and the red badges.
     */
    public void reset() {
        setUserNobVisible(View.GONE);
        setMineRedSpotVisible(View.GONE);
        setStarCircleRedSpotVisible(View.GONE);
    }

    public void setUserNobVisible(int visibility) {
        ivUserNob.setVisibility(visibility);
    }

    public void addListener(View.OnClickListener listener){
        mListener = listener;

    }

    @Override
    public void onClick(View v) {
         if (mListener != null){
             mListener.onClick(v);
         }
    }

    /**
     * Selects the tab at index and deselects the rest. The guards let an index equal to the list
     * size through: with four tabs, selected(4) passes, the loop matches nothing, every tab ends
     * deselected at 28dp, and the style is still reapplied because 4 is not 0. A negative index
     * also leaves all tabs deselected.
     */
    public void selected(int index){
        if(mTvTabs == null || mTvTabs.size() < index){
            return;
        }
        if(mIvTabs == null || mIvTabs.size() < index){
            return;
        }
        if(mTvTabs.size() != mIvTabs.size()){
            return;
        }

        int size = mTvTabs.size();
        removeSelect();
        for (int i = 0; i < size; i++) {
            if(index == i){
                mTvTabs.get(i).setSelected(true);
                mIvTabs.get(i).setSelected(true);
                // Enlarges the chosen icon to 37dp after removeSelect has shrunk every icon to
                // 28dp.
                handlerSelectBtn(i);

            }else{
                mTvTabs.get(i).setSelected(false);
                mIvTabs.get(i).setSelected(false);
            }
        }

        // Only non-HOME tabs restyle the icons. A configured THEME stays THEME and every other
        // configured style becomes WHITE, which setStyle handles in its default branch. Selecting
        // HOME leaves the current icons as they are.
        if (index != 0){
            setStyle(ThemeHelp.getCfgStyleType() == AppStyleType.THEME ? AppStyleType.THEME : AppStyleType.WHITE);
        }

    }

    /**
     * Clears the selected state of all eight views and shrinks every icon back to 28dp, so only
     * the icon enlarged afterwards by handlerSelectBtn stays large.
     */
    private void removeSelect() {
        tvIndexView.setSelected(false);
        tvScriptView.setSelected(false);
        tvStarCircleView.setSelected(false);
        tvMineView.setSelected(false);

        for (int i = 0; i < mIvTabs.size(); i++) {
             View  view = mIvTabs.get(i);
             ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
             layoutParams.width = getResources().getDimensionPixelSize(R.dimen.dp28);
             layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp28);
             view.setLayoutParams(layoutParams);
        }

        ivIndexView.setSelected(false);
        ivScriptView.setSelected(false);
        ivStarCircleView.setSelected(false);
        ivMineView.setSelected(false);

    }

    /**
     * Enlarges icon i to 37dp and marks its text and icon selected; an i outside 0 to 3 changes
     * nothing.
     */
    private void handlerSelectBtn(int i) {
        for (int index = 0; index < mIvTabs.size(); index++) {
            if(index == i){
                ViewGroup.LayoutParams layoutParams = mIvTabs.get(index).getLayoutParams();
                layoutParams.width = getResources().getDimensionPixelSize(R.dimen.dp37);
                layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp37);
                mIvTabs.get(index).setLayoutParams(layoutParams);
            }
        }

        switch (i){
            case 0:
                tvIndexView.setSelected(true);
                ivIndexView.setSelected(true);
                break;
            case 1:
                tvScriptView.setSelected(true);
                ivScriptView.setSelected(true);
                break;
            case 2:
                tvStarCircleView.setSelected(true);
                ivStarCircleView.setSelected(true);
                break;
            case 3:
                tvMineView.setSelected(true);
                ivMineView.setSelected(true);
                break;
        }
    }

    public void setMineRedSpotVisible(int visible) {
        mMineRedSpotView.setVisibility(visible);
    }

    public void setStarCircleRedSpotVisible(int visible) {
    }

    public void setViewAnim(MenuIndex index, boolean isAnimate) {
        setViewAnim(index,isAnimate,false);
    }

    /**
     * Runs or stops the refresh animation on one tab icon. With isAnimate the icon is replaced by
     * the refresh animation and started. Otherwise any running animation is stopped and a static
     * icon is restored, and isDefault makes HOME use its built-in image even when a theme drawable
     * exists. Nothing changes when index is beyond the icon list or the two lists differ in size.
     */
    public void setViewAnim(MenuIndex index, boolean isAnimate,boolean isDefault) {
        if (mIvTabs.size() <= index.toInt() || mTvTabs.size() != mIvTabs.size()){
            return;
        }

        if (isAnimate){
            ImageView iv = (ImageView) mIvTabs.get(index.toInt());
            iv.setImageResource(R.drawable.ani_index_refresh_icon);
            // Assumes ani_index_refresh_icon inflates to an AnimationDrawable; the cast throws
            // otherwise.
            AnimationDrawable background = (AnimationDrawable) iv.getDrawable();
            background.start();
        }else{
            Drawable drawable = ((ImageView) mIvTabs.get(index.toInt())).getDrawable();
            // The instanceof check lets this stop path run on an icon that never animated.
            if (drawable instanceof AnimationDrawable){
                AnimationDrawable background = (AnimationDrawable) drawable;
                background.stop();
            }

            // The ternary maps every style other than THEME to WHITE, so this test holds only when
            // the configured style is THEME.
            if ((ThemeHelp.getCfgStyleType() == AppStyleType.THEME ? AppStyleType.THEME : AppStyleType.WHITE) == AppStyleType.THEME) {
                Drawable[] drawables = ThemeHelp.getBottomTabDrawable();
                if (index.toInt() == MenuIndex.HOME.toInt()){
                    // Example: setViewAnim(HOME, false, true) under THEME ignores drawables[0] and
                    // shows live_video_nav_home_img. MINE matches no branch in either style, so
                    // stopping its animation leaves its current image in place.
                    if (drawables[0] != null && !isDefault){
                        ivIndexView.setImageDrawable(drawables[0]);
                    }else{
                        ivIndexView.setImageResource(R.drawable.live_video_nav_home_img);
                    }
                }else if (index.toInt() == MenuIndex.SCRIPT.toInt()){
                    ivScriptView.setImageResource(R.drawable.live_common_nav_srcipt_img);
                }else if (index.toInt() == MenuIndex.STAR.toInt()){
                    ivStarCircleView.setImageResource(R.drawable.live_common_nav_xq_img);

                }
            }else {
                if (index.toInt() == MenuIndex.HOME.toInt()){
                    ivIndexView.setImageResource(R.drawable.live_common_nav_home_img);
                }else if (index.toInt() == MenuIndex.SCRIPT.toInt()){
                    ivScriptView.setImageResource(R.drawable.live_common_nav_srcipt_img);
                }else if (index.toInt() == MenuIndex.STAR.toInt()){
                    ivStarCircleView.setImageResource(R.drawable.live_common_nav_xq_img);

                }
            }


        }
    }

    /**
     * Sets all four icons for a style. THEME and BLACK reset text colors to the default list.
     * THEME takes each icon from ThemeHelp's bottom tab drawables and falls back to the built-in
     * video image for a null entry, and BLACK always uses the video images. Every other style,
     * WHITE included, uses the common images and leaves text colors unchanged.
     */
    public void setStyle(AppStyleType styleType) {

        switch (styleType) {
            case THEME:
                handlerBottomTextColor(false);

                // The array is read at indices 0 to 3, so it must hold at least four entries; null
                // entries are allowed.
                Drawable[] drawables = ThemeHelp.getBottomTabDrawable();
                if (drawables[0] != null) {
                    ivIndexView.setImageDrawable(drawables[0]);
                } else {
                    ivIndexView.setImageResource(R.drawable.live_video_nav_home_img);
                }
                if (drawables[1] != null) {
                    ivScriptView.setImageDrawable(drawables[1]);
                } else {
                    ivScriptView.setImageResource(R.drawable.live_video_nav_script_img);
                }

                if (drawables[2] != null) {
                    ivStarCircleView.setImageDrawable(drawables[2]);
                } else {
                    ivStarCircleView.setImageResource(R.drawable.live_video_nav_xq_img);
                }

                if (drawables[3] != null) {
                    ivMineView.setImageDrawable(drawables[3]);
                } else {
                    ivMineView.setImageResource(R.drawable.live_video_nav_my_img);
                }
                break;
            case BLACK:
                handlerBottomTextColor(false);

                ivIndexView.setImageResource(R.drawable.live_video_nav_home_img);
                ivScriptView.setImageResource(R.drawable.live_video_nav_script_img);
                ivStarCircleView.setImageResource(R.drawable.live_video_nav_xq_img);
                ivMineView.setImageResource(R.drawable.live_video_nav_my_img);
                break;
            default:

                ivIndexView.setImageResource(R.drawable.live_common_nav_home_img);
                ivScriptView.setImageResource(R.drawable.live_common_nav_srcipt_img);
                ivStarCircleView.setImageResource(R.drawable.live_common_nav_xq_img);
                ivMineView.setImageResource(R.drawable.live_common_nav_my_img);
                break;
        }

    }


    /**
     * Applies tab text colors. With false, all four tabs get live_common_nav_bottom_text_color.
     * With true, colors come from the JSON file at ThemeHelp's bottom button color path when it
     * has selectColor and unSelectColor. Without those keys, or when parsing fails, the
     * bottom_text_color_opacity_white list is used instead.
     */
    private void handlerBottomTextColor(boolean isThemeBlack){
        if (isThemeBlack) {
            try {
                String json = FileUtil.readTextFile(ThemeHelp.getBottomBtnColorPath());
                // Parsing runs before the isEmpty check, so empty file text makes this constructor
                // throw JSONException and the catch applies the fallback colors.
                JSONObject jsonObject = new JSONObject(json);

                if (!TextUtils.isEmpty(json) && jsonObject.has("selectColor") && jsonObject.has("unSelectColor")) {
                    int      selectColor   = Color.parseColor(jsonObject.getString("selectColor"));
                    int      unSelectColor = Color.parseColor(jsonObject.getString("unSelectColor"));
                    int[]    mIntArray     = new int[]{unSelectColor, selectColor, selectColor, selectColor, unSelectColor};
                    // ColorStateList uses the first spec that matches. An unselected view
                    // therefore gets unSelectColor even when pressed or focused, and a selected
                    // one gets selectColor. The empty last spec is never reached, because the
                    // first and fourth specs cover every case.
                    int[][]  mIntState     = new int[][]{new int[]{-android.R.attr.state_selected}, new int[]{android.R.attr.state_pressed}, new int[]{android.R.attr.state_focused}, new int[]{android.R.attr.state_selected}, new int[]{}};
                    ColorStateList colorList      = new ColorStateList(mIntState, mIntArray);
                    tvIndexView.setTextColor(colorList);
                    tvStarCircleView.setTextColor(colorList);
                    tvMineView.setTextColor(colorList);
                }else{
                    tvIndexView.setTextColor(getResources().getColorStateList(R.color.bottom_text_color_opacity_white));
                    tvScriptView.setTextColor(getResources().getColorStateList(R.color.bottom_text_color_opacity_white));
                    tvStarCircleView.setTextColor(getResources().getColorStateList(R.color.bottom_text_color_opacity_white));
                    tvMineView.setTextColor(getResources().getColorStateList(R.color.bottom_text_color_opacity_white));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                tvIndexView.setTextColor(getResources().getColorStateList(R.color.bottom_text_color_opacity_white));
                tvScriptView.setTextColor(getResources().getColorStateList(R.color.bottom_text_color_opacity_white));
                tvStarCircleView.setTextColor(getResources().getColorStateList(R.color.bottom_text_color_opacity_white));
                tvMineView.setTextColor(getResources().getColorStateList(R.color.bottom_text_color_opacity_white));
            }
        }else{
            tvIndexView.setTextColor(getResources().getColorStateList(R.color.live_common_nav_bottom_text_color));
            tvScriptView.setTextColor(getResources().getColorStateList(R.color.live_common_nav_bottom_text_color));
            tvStarCircleView.setTextColor(getResources().getColorStateList(R.color.live_common_nav_bottom_text_color));
            tvMineView.setTextColor(getResources().getColorStateList(R.color.live_common_nav_bottom_text_color));

        }
    }

    /**
     * Tab positions; toInt gives the index into mTvTabs and mIvTabs and the value selected
     * expects.
     */
    public enum MenuIndex {
        HOME(0), SCRIPT(1), STAR(2), MINE(3);

        private int index;
        MenuIndex(int index) {
            this.index = index;
        }

        public int toInt() {
            return index;
        }
    }

}
