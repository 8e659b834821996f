/*
 * Intercepts the paste action of this edit box: when the clipboard text contains face codes that
 * FaceManager recognises, it inserts a parsed version sized at 16sp instead of the plain text.
 * Every other menu action, and any failure, goes to the standard AppCompatEditText handling.
 */
package com.beltato.xylive.widget.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.tools.face.FaceManager;
import com.beltato.xylive.tools.utils.Util;

public class PasteListenerEditText extends AppCompatEditText {

    private final static int PASTE_ID = android.R.id.paste;//粘贴的id
    public PasteListenerEditText(Context context) {
        super(context);
    }

    public PasteListenerEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    public boolean onTextContextMenuItem(int id) {
        if(id == PASTE_ID){
            try {
                ClipboardManager cmb = (ClipboardManager) getContext().getSystemService((Context.CLIPBOARD_SERVICE));
                // The clipboard is read twice, once for the check and once for parsing. A null
                // clip makes toString throw, and the catch then falls back to a normal paste.
                if (FaceManager.getInstance().checkEditInputContainFace(cmb.getText().toString())){
                    int emotionSize = Util.sp2px(BaseApplication.getInstance(), 16f);
                    // The parsed text is inserted at the selection end without replacing any
                    // selected text, and returning true stops the default paste from also running.
                    getText().insert(getSelectionEnd(), FaceManager.getInstance().parsLocalFace(emotionSize, cmb.getText().toString()));
                    return true;
                }else return super.onTextContextMenuItem(id);

            } catch (Exception e) {
               return super.onTextContextMenuItem(id);
            }

        }
        return super.onTextContextMenuItem(id);
    }
}
