/*
 * Gives feedback logic the user type, the contact and content input fields, and the host activity,
 * without depending on a concrete screen class.
 */
package com.beltato.xylive.ui.inf;

import android.app.Activity;
import android.widget.EditText;

/**
 * 说明：反馈界面
 *
 */
public interface IFeedbackActivity {

    int getFeedbackUserType();
    EditText getConnectionEditText();
    EditText getFeedbackContentEditText();
    Activity getFeedbackActivity();

}
