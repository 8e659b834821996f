/*
 * Toggles and fills small badge views on user headers. The nobility icon is shown and loaded
 * through GlideManager only when the user is flagged as noble; otherwise it is set to GONE, so it
 * takes no layout space. The BaseUserInfo overload unpacks the user record and forwards to the
 * list-based overload. The pig-head and recommend helpers only switch visibility.
 */
package com.beltato.xylive.function.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.LevelColorSettingInfo;
import com.beltato.xylive.bean.NobilityInfo;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.tools.preset.PresetManager;
import com.beltato.xylive.tools.utils.BeanUtil;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.util.List;

public class UserHeadHelp {
    public void nobilityViewShow(Context context, SpannableStringBuilder spanText, MsgBaseInfo info, int userID){
    }

    public void nobilityViewShow(Context context, ImageView vipIv, MsgBaseInfo info, int defaultImgID){
    }

    /**
     * 设置level的颜色
     *
     * @param levelTv TextView
     * @param level  level
     */
    private void setLevelBgColor(TextView levelTv, int level) {
        // Looks up the preset colour for this level; when there is no preset or its colour string
        // is empty, the background and text colour are left as they were.
        LevelColorSettingInfo info = PresetManager.getInstance().getLevelColorSettingInfo(level);
        // The cast requires the TextView's background to be a GradientDrawable, such as one
        // inflated from a shape resource; any other drawable type makes the cast throw.
        GradientDrawable levelDrawable = (GradientDrawable) levelTv.getBackground();
        if (info != null && !TextUtils.isEmpty(info.LevelColor)) {
            // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException for anything else.
            levelDrawable.setColor(Color.parseColor(info.LevelColor));
            levelTv.setTextColor(Color.WHITE);
        }
    }

    public void nobilityViewShow(Context context, ImageView vipIv, boolean isNobility, List<NobilityInfo> nobilityList, int nobilityID, final int nobilityLevel, int defaultImgID){
        if (isNobility) {
            vipIv.setVisibility(View.VISIBLE);
            // BeanUtil resolves the icon URL from the user's nobility list, id and level;
            // defaultImgID is passed along to it as well as choosing the placeholder below.
            String nobIconUrl = BeanUtil.getNobIconUrl(nobilityList, nobilityID, nobilityLevel, defaultImgID);

            // defaultImgID 2 selects icon_noble_normal as the fallback image; every other value
            // uses icon_nob_normal.
            if (defaultImgID == 2) {
                GlideManager.getImageLoad().loadImage(context, vipIv, nobIconUrl, R.drawable.icon_noble_normal);
            } else {
                GlideManager.getImageLoad().loadImage(context, vipIv, nobIconUrl, R.drawable.icon_nob_normal);
            }
        } else {
            vipIv.setVisibility(View.GONE);
        }
    }

    public void nobilityViewShow(Context context, ImageView vipIv, BaseUserInfo baseUserInfo, int defaultImgID){
        // IsNobility is stored as an int and only 1 counts as noble; -1 is passed as the nobility
        // id instead of a value from the user record.
        nobilityViewShow(context, vipIv, baseUserInfo.IsNobility ==1, baseUserInfo.NobilityList, -1, baseUserInfo.NobilityLevel, defaultImgID);
    }

    public void nobilityViewShow(Context context, ImageView vipIv, int nobilityStatu, String fileName){
        // Only status 1 shows the icon; fileName is loaded as given, with icon_noble_normal as the
        // fallback image.
        if (nobilityStatu == 1) {
            vipIv.setVisibility(View.VISIBLE);
            GlideManager.getImageLoad().loadImage(context, vipIv, fileName, R.drawable.icon_noble_normal);
        } else {
            vipIv.setVisibility(View.GONE);
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden badge frees its layout space.
     */
    public void pigHeadViewShow(Context context, View view, boolean isShow){
        if (isShow) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Same visibility toggle as pigHeadViewShow, applied to the recommend badge view.
     */
    public void recommendViewShow(Context context, View view, boolean isShow){
        if (isShow) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
