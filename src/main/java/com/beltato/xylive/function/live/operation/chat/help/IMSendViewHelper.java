/*
 * Drives the chat input box for IMSendHelper: it sets text, shows or hides the soft keyboard and
 * inserts @mentions picked from a dialog. Picked user ids are kept as a List<Long> in the input's
 * tag, which later becomes sendText's remindTag. initViewConfig must run first, because every
 * other method uses etInput.
 */
package com.beltato.xylive.function.live.operation.chat.help;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.beltato.xylive.mxt.function.chat.dialog.ChatRemindDialog;
import com.beltato.xylive.widget.ui.PasteListenerEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 房间聊天输入框的辅助: 设置文字, 收起/弹出键盘, @某人 (选中的用户 id 记在输入框的 tag 上, 交给 IMSendHelper)
 */
public class IMSendViewHelper {
    private IMSendHelper imSendHelper;
    private PasteListenerEditText etInput;
    private List<Object> remindList;

    public IMSendViewHelper(IMSendHelper imSendHelper) {
        this.imSendHelper = imSendHelper;
    }

    public void initViewConfig(PasteListenerEditText etInput) {
        this.etInput = etInput;
    }

    public void setWorkEtText(String content) {
        etInput.setText(content);
        // Moves the cursor to the end of the new text; clearing the box to empty also drops the
        // tag, so old @ ids are not sent with the next message.
        etInput.setSelection(content.length());
        if (content.isEmpty()) {
            etInput.setTag(null);
        }
    }

    public void showOrHideKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager) etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            // Focus is requested first because showSoftInput acts on a focused view.
            etInput.requestFocus();
            imm.showSoftInput(etInput, 0);
        } else {
            imm.hideSoftInputFromWindow(etInput.getWindowToken(), 0);
        }
    }

    public void setRemindList(List<Object> remindList) {
        this.remindList = remindList;
    }

    public void showRemindDialog() {
        ChatRemindDialog.showDialog(imSendHelper.getActivity()).bindData(remindList, new ChatRemindDialog.OnItemClickCallback() {
            @Override
            public void call(String userNane, long userId) {
                // Reuses the id list already on the tag or starts a new one; picking user 7 twice
                // keeps [7] once but inserts "@name " twice.
                List<Long> ids = etInput.getTag() instanceof List ? (List<Long>) etInput.getTag() : new ArrayList<Long>();
                if (!ids.contains(userId)) {
                    ids.add(userId);
                }
                etInput.setTag(ids);
                etInput.getText().insert(etInput.getSelectionStart(), "@" + userNane + " ");
            }
        });
    }
}
