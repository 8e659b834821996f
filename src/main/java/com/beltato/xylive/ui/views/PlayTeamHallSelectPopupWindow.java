/*
 * Shows a filter popup with three single-choice groups (player sex, dm sex and price type), each
 * held as an int code whose meaning the field comment gives. The constructor stores the starting
 * codes, inflates the layout, sends every option button plus reset and confirm to onClick, and
 * paints the highlights. Clicks change only these local fields and repaint their own group. The
 * chosen triple leaves the popup only through handleSureDo on the confirm button.
 * changeSelectBtnState gets true on construction and on updateData, and false on every dismiss, so
 * the caller can mirror whether the filter is active.
 */
package com.beltato.xylive.ui.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.beltato.xylive.ui.inf.PlayTeamHallSelectCallBack;
import com.brabenex.khb.R;

public class PlayTeamHallSelectPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private PlayTeamHallSelectCallBack playTeamHallSelectCallBack;


    /**
     * Any code other than 1 or 2 (for example 0 or 5) is painted as the "all" button by the
     * handler methods below.
     */
    private int playerSex = -1, dmSex = -1, priceType = -1;// 找玩家条件 -1全部 ，1男，2女。陪玩价格类型 -1全部，1免费，2付费
    private View mView;

    private TextView tvPlayerAll, tvPlayerGirl, tvPlayerBoy;

    private TextView tvDmAll, tvDmGirl, tvDmBoy;

    private TextView tvPriceAll, tvPriceFree, tvPricePay;

    /**
     * The price argument is stored as priceType unchecked; the codes are only interpreted when the
     * groups are painted.
     */
    public PlayTeamHallSelectPopupWindow(Context context, int playerSex, int dmSex, int price, PlayTeamHallSelectCallBack playTeamHallSelectCallBack) {
        super(context);
        this.mContext = context;
        this.playTeamHallSelectCallBack = playTeamHallSelectCallBack;
        this.playerSex = playerSex;
        this.dmSex = dmSex;
        priceType = price;
        initView();
    }

    private void initView() {
        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent the layout root's own width and height are ignored, so the popup size
        // comes only from setWidth and setHeight below.
        mView = layoutInflater.inflate(R.layout.popupwindow_play_team_select_view, null);

        tvPlayerAll = mView.findViewById(R.id.tv_player_all);
        tvPlayerGirl = mView.findViewById(R.id.tv_player_girl);
        tvPlayerBoy = mView.findViewById(R.id.tv_player_boy);

        tvDmAll = mView.findViewById(R.id.tv_dm_all);
        tvDmGirl = mView.findViewById(R.id.tv_dm_girl);
        tvDmBoy = mView.findViewById(R.id.tv_dm_boy);

        tvPriceAll = mView.findViewById(R.id.tv_price_all);
        tvPriceFree = mView.findViewById(R.id.tv_price_free);
        tvPricePay = mView.findViewById(R.id.tv_price_pay);

        tvPlayerAll.setOnClickListener(this);
        tvPlayerGirl.setOnClickListener(this);
        tvPlayerBoy.setOnClickListener(this);

        tvDmAll.setOnClickListener(this);
        tvDmGirl.setOnClickListener(this);
        tvDmBoy.setOnClickListener(this);

        tvPriceAll.setOnClickListener(this);
        tvPriceFree.setOnClickListener(this);
        tvPricePay.setOnClickListener(this);

        mView.findViewById(R.id.tv_reset).setOnClickListener(this);
        mView.findViewById(R.id.tv_sure).setOnClickListener(this);

        //设置PopupWindow的View
        this.setContentView(mView);
        //设置PopupWindow弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置PopupWindow弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(mContext.getResources().getColor(android.R.color.transparent));
        this.setBackgroundDrawable(dw);

        // The callback is told the filter is active at construction time, not when the popup is
        // actually shown.
        if (playTeamHallSelectCallBack != null) {
            playTeamHallSelectCallBack.changeSelectBtnState(true);
        }

        // Paints the starting codes so the highlights match the constructor arguments before the
        // first show.
        handlerView();
    }

    /**
     * Lets a caller reuse one instance. It re-sends true because every earlier dismiss sent false,
     * then overwrites all three codes and repaints.
     */
    public void updateData(int playerSex, int dmSex, int priceType) {
        if (playTeamHallSelectCallBack != null) {
            playTeamHallSelectCallBack.changeSelectBtnState(true);
        }
        this.playerSex = playerSex;
        this.dmSex = dmSex;
        this.priceType = priceType;

        handlerView();
    }

    /**
     * Repaints all three groups; used where more than one code may have changed.
     */
    private void handlerView() {
        handlerPlayView();
        handleDmView();
        handlerPriceView();
    }

    private void setDrawableLeft(TextView textView, int resId) {
        Drawable drawable = mContext.getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Every button in the group is first cleared and then one is highlighted, so exactly one stays
     * selected. For example, playerSex 2 highlights only the girl button, and -1 highlights only
     * "all".
     */
    private void handlerPlayView() {
        tvPlayerAll.setBackgroundResource(R.drawable.bg_unselect_c24);
        tvPlayerGirl.setBackgroundResource(R.drawable.bg_unselect_c24);
        tvPlayerBoy.setBackgroundResource(R.drawable.bg_unselect_c24);

        switch (playerSex) {
            case 1:
                tvPlayerBoy.setBackgroundResource(R.drawable.bg_select_c24);
                break;
            case 2:
                tvPlayerGirl.setBackgroundResource(R.drawable.bg_select_c24);
                break;
            default:
                tvPlayerAll.setBackgroundResource(R.drawable.bg_select_c24);
                break;
        }
    }

    /**
     * Same clear-then-select pattern as the player group, driven by dmSex.
     */
    private void handleDmView() {
        tvDmAll.setBackgroundResource(R.drawable.bg_unselect_c24);
        tvDmGirl.setBackgroundResource(R.drawable.bg_unselect_c24);
        tvDmBoy.setBackgroundResource(R.drawable.bg_unselect_c24);

        switch (dmSex) {
            case 1:
                tvDmBoy.setBackgroundResource(R.drawable.bg_select_c24);
                break;
            case 2:
                tvDmGirl.setBackgroundResource(R.drawable.bg_select_c24);
                break;
            default:
                tvDmAll.setBackgroundResource(R.drawable.bg_select_c24);
                break;
        }
    }

    /**
     * Code 1 highlights the free button, 2 the pay button, anything else the "all" button.
     */
    private void handlerPriceView() {
        tvPriceAll.setBackgroundResource(R.drawable.bg_unselect_c24);
        tvPriceFree.setBackgroundResource(R.drawable.bg_unselect_c24);
        tvPricePay.setBackgroundResource(R.drawable.bg_unselect_c24);

        switch (priceType) {
            case 1:
                tvPriceFree.setBackgroundResource(R.drawable.bg_select_c24);
                break;
            case 2:
                tvPricePay.setBackgroundResource(R.drawable.bg_select_c24);
                break;
            default:
                tvPriceAll.setBackgroundResource(R.drawable.bg_select_c24);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each option case compares before assigning, so tapping the already selected button skips
        // the repaint.
        switch (v.getId()) {
            case R.id.tv_player_all:
                if (playerSex != -1) {
                    playerSex = -1;
                    handlerPlayView();
                }
                break;
            case R.id.tv_player_girl:
                if (playerSex != 2) {
                    playerSex = 2;
                    handlerPlayView();
                }
                break;
            case R.id.tv_player_boy:
                if (playerSex != 1) {
                    playerSex = 1;
                    handlerPlayView();
                }
                break;
            case R.id.tv_dm_all:
                if (dmSex != -1) {
                    dmSex = -1;
                    handleDmView();
                }
                break;
            case R.id.tv_dm_girl:
                if (dmSex != 2) {
                    dmSex = 2;
                    handleDmView();
                }
                break;
            case R.id.tv_dm_boy:
                if (dmSex != 1) {
                    dmSex = 1;
                    handleDmView();
                }
                break;
            case R.id.tv_price_all:
                if (priceType != -1) {
                    priceType = -1;
                    handlerPriceView();
                }
                break;
            case R.id.tv_price_free:
                if (priceType != 1) {
                    priceType = 1;
                    handlerPriceView();
                }
                break;
            case R.id.tv_price_pay:
                if (priceType != 2) {
                    priceType = 2;
                    handlerPriceView();
                }
                break;
            // Reset changes only the local codes and highlights; the caller learns nothing until
            // confirm is pressed.
            case R.id.tv_reset:
                if (playerSex != -1 || dmSex != -1 || priceType != -1) {
                    playerSex = -1;
                    dmSex = -1;
                    priceType = -1;
                    handlerView();
                }
                break;
            // The callback receives the codes before dismiss runs, and dismiss then reports false,
            // so the caller sees the new filter before the closed state.
            case R.id.tv_sure:
                if (playTeamHallSelectCallBack != null) {
                    playTeamHallSelectCallBack.handleSureDo(playerSex, dmSex, priceType);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Sends false to the callback on every close that goes through dismiss(), not only on the
     * confirm button.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (playTeamHallSelectCallBack != null) {
            playTeamHallSelectCallBack.changeSelectBtnState(false);
        }
    }
}
