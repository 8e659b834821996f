/*
 * Builds a full-width sheet from a layout. The two choice buttons share the caller's listener,
 * which tells them apart by view id. Cancel only dismisses the sheet.
 */
package com.beltato.xylive.widget.ui;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brabenex.khb.R;

/**
 * Bottom sheet to pick a photo: "take a photo" (R.id.btn_take_photo) and "from the album"
 * (R.id.btn_pick_photo) go to the caller's listener, "cancel" closes the sheet.
 */
public class SelectPopupWindow extends PopupWindow {

    public SelectPopupWindow(Activity context, View.OnClickListener itemsOnClick) {
        super(context);
        // Inflated with no parent, so the layout root's own size params are dropped and the width
        // and height set below govern the window.
        View view = LayoutInflater.from(context).inflate(R.layout.popupwindow_select_photo, null);
        view.findViewById(R.id.btn_take_photo).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.btn_pick_photo).setOnClickListener(itemsOnClick);
        view.findViewById(R.id.btn_select_photo_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, so the window takes touches and the back key. A background must be set for
        // PopupWindow to close on outside touches; here it is half-transparent black.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
    }
}
