/*
 * Builds a custom toast from top_toast_layout that spans the screen width at the top. Callers
 * chain create, setText and optionally setDuration, then call show.
 */
package com.beltato.xylive.widget.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brabenex.khb.R;

public class TopToast {
    private TextView txtContent;
    private Toast toast;

    private TopToast(Context context){
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.top_toast_layout,null);
        txtContent = (TextView) layout.findViewById(R.id.topToastText);
        toast = new Toast(context);
        toast.setView(layout);
        // TOP combined with FILL_HORIZONTAL stretches the toast across the full width, and the
        // zero offsets place it right at the top edge.
        toast.setGravity(Gravity.TOP|Gravity.FILL_HORIZONTAL, 0, 0);
    }

    public static TopToast create(Context context){
        TopToast tp = new TopToast(context);
        // Short is the default duration, and setDuration can change it before show.
        tp.toast.setDuration(Toast.LENGTH_SHORT);
        return tp;
    }

    public TopToast setText(String value){
        txtContent.setText(value);
        return this;
    }

    public TopToast setDuration(int value){
        toast.setDuration(value);
        return this;
    }

    public void show(){
        toast.show();
    }
}
