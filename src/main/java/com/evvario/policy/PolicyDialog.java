/*
 * Shows one agreement dialog at a time, held in a static field. Each show dismisses the previous
 * dialog, fills the app name into the title and text, and routes the four taps to the callback. No
 * handler closes the dialog itself, so the caller must call dismissDialog, for example after
 * agree.
 */
package com.evvario.policy;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.brabenex.khb.R;

/**
 * 首次启动的用户协议与隐私政策框：不能返回或点外部关闭，只能同意或不同意
 */
public class PolicyDialog {

    private static Dialog dialog;

    public static void showDialog(Activity activity, String appName, final PolicyCallback callback) {
        // Replaces any dialog still open, so repeated calls never stack dialogs.
        dismissDialog();
        dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_policy_base);
        // The back key and outside taps are both disabled, which leaves the buttons as the only
        // way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) dialog.findViewById(R.id.tv_policy_base_title))
                .setText(activity.getString(R.string.policy_base_title, appName));
        ((TextView) dialog.findViewById(R.id.tv_policy_base_content))
                .setText(activity.getString(R.string.policy_base_content, appName));
        dialog.findViewById(R.id.tv_policy_base_user_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.userAgreementClick();
            }
        });
        dialog.findViewById(R.id.tv_policy_base_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.privacyProvisionsClick();
            }
        });
        dialog.findViewById(R.id.btn_policy_base_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.noAgreeClick();
            }
        });
        dialog.findViewById(R.id.btn_policy_base_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.agreeClick();
            }
        });
        // The callback is used only inside the click handlers, so a null callback fails on the
        // first tap, not here.
        dialog.show();
    }

    public static void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Nulled so a second dismiss is a no-op.
            dialog = null;
        }
    }
}
