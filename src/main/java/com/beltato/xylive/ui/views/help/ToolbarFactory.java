package com.beltato.xylive.ui.views.help;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brabenex.khb.R;

/**
 * Fills a screen's toolbar layout (normal_toolbar_layout and its kin: titleLeftText,
 * titleCenterText, titleRightText) for the usual toolbar kinds. A side with neither text nor icon
 * is hidden.
 */
public class ToolbarFactory {

    /**
     * Left text and/or icon, centre title, right text and/or icon, each side with its listener.
     */
    public static void initToolbar(Activity activity, String leftText, int leftRes, String title, String rightText,
                                   int rightRes, View.OnClickListener leftClick, View.OnClickListener rightClick) {
        TextView left = activity.findViewById(R.id.titleLeftText);
        setItem(left, leftText, leftClick);
        left.setCompoundDrawablesWithIntrinsicBounds(leftRes, 0, 0, 0);
        left.setVisibility(TextUtils.isEmpty(leftText) && leftRes == 0 ? View.GONE : View.VISIBLE);

        TextView center = activity.findViewById(R.id.titleCenterText);
        center.setText(title);

        TextView right = activity.findViewById(R.id.titleRightText);
        setItem(right, rightText, rightClick);
        right.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightRes, 0);
        right.setVisibility(TextUtils.isEmpty(rightText) && rightRes == 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Back icon with a text on the left, the title in the middle.
     */
    public static void initLeftBackToolbar(Activity activity, String leftText, String title, View.OnClickListener leftClick) {
        initToolbar(activity, leftText, R.drawable.icon_back_black_new, title, "", 0, leftClick, null);
    }

    /**
     * Like initLeftBackToolbar; the back item closes the screen.
     */
    public static void initLeftBackFinishToolbar(final Activity activity, String leftText, String title) {
        initLeftBackToolbar(activity, leftText, title, finishClick(activity));
    }

    /**
     * Icons only on both sides; the left one goes back.
     */
    public static void initLeftBackAndRightOnlyResToolbar(final Activity activity, int leftRes, String title, int rightRes,
                                                          View.OnClickListener rightClick) {
        initToolbar(activity, "", leftRes, title, "", rightRes, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        }, rightClick);
    }

    /**
     * Photo pickers: back closes the screen; the title (the album's name, with a down arrow)
     * opens the album list; the confirm text on the right stays hidden until the screen shows it.
     */
    public static void initAlbumsActivityToolbar(Activity activity, String rightText, View.OnClickListener titleClick,
                                                 View.OnClickListener rightClick) {
        initToolbar(activity, "", R.drawable.icon_back_black_new, "", rightText, 0, finishClick(activity), rightClick);
        activity.findViewById(R.id.titleRightText).setVisibility(View.GONE);
        TextView center = activity.findViewById(R.id.titleCenterText);
        center.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_down, 0);
        center.setOnClickListener(titleClick);
    }

    private static void setItem(TextView view, String text, View.OnClickListener click) {
        view.setText(text);
        view.setOnClickListener(click);
    }

    private static View.OnClickListener finishClick(final Activity activity) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        };
    }
}
