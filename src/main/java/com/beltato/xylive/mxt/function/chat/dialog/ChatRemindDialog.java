/*
 * Shows a full-screen popup, anchored at the bottom, that lists users to mention in a chat through
 * a ChatRemindAdapter on a RecyclerView. showDialog keeps a single static instance, bindData
 * supplies the list and a callback, and updateData refreshes the list of whichever instance is
 * showing. Tapping an entry passes its name and ID to the callback and closes the popup, and the
 * empty area and the back button also close it.
 */
package com.beltato.xylive.mxt.function.chat.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.bean.DMUserInfo;
import com.beltato.xylive.mxt.function.bean.response.SimpleUserInfo;
import com.beltato.xylive.mxt.function.chat.adapter.ChatRemindAdapter;
import com.brabenex.khb.R;

import java.util.List;

/**
 * 聊天的@弹窗
 */

public class ChatRemindDialog extends BaseDialog {
    private ChatRemindAdapter remindAdapter;
    private static ChatRemindDialog dialog;
    private OnItemClickCallback itemClickCallback;


    @Override
    public void initDataBeforView() {
        Window window = getWindow();
        // FLAG_NOT_FOCUSABLE keeps key input focus with the window underneath while the list is
        // shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        // Zero padding with MATCH_PARENT in both directions makes the layout fill the screen, so
        // its empty area can catch taps outside the list.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        window .setAttributes(lp);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_chat_remind);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_remind);
        remindAdapter = new ChatRemindAdapter();
        recyclerView.setAdapter(remindAdapter);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        findViewById(R.id.empty_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurDialog();
            }
        });
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissCurDialog();
            }
        });
        remindAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only SimpleUserInfo and DMUserInfo items reach the callback. Any other item
                // type, or a missing callback, still closes the popup.
                Object o = remindAdapter.getItem(position);
                if(itemClickCallback!=null){
                    if(o instanceof SimpleUserInfo){
                        itemClickCallback.call(((SimpleUserInfo) o).UserName,((SimpleUserInfo) o).UserID);
                    }else if(o instanceof DMUserInfo){
                        itemClickCallback.call(((DMUserInfo) o).UserName,((DMUserInfo) o).UserID);
                    }
                }
                dismissCurDialog();
            }
        });
    }


    public ChatRemindDialog(Context context) {
        super(context, R.style.MyDialogNoShadow);
    }


    /**
     * setList goes through remindAdapter, which only initView creates, so the view must be built
     * before this call.
     */
    public void bindData(List<Object> list, OnItemClickCallback itemClickCallback) {
        setList(list);
        this.itemClickCallback = itemClickCallback;
    }

    /**
     * Does nothing when no popup is showing.
     */
    public static void updateData(List<Object> list) {
        if (dialog != null) {
            dialog.setList(list);
        }
    }

    private void setList(List<Object> list) {
        remindAdapter.setNewData(list);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        dialog = null;
    }

    public static ChatRemindDialog showDialog(Context context) {
        // Dismissing first always clears the static reference, so each call builds and shows a new
        // popup.
        dismissCurDialog();
        if (dialog == null) {
            dialog = new ChatRemindDialog(context);
            dialog.show();
        }
        return dialog;
    }

    public static void dismissCurDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * Receives the chosen user's name and ID.
     */
    public interface OnItemClickCallback {
        void call(String userNane, long userId);
    }
}
