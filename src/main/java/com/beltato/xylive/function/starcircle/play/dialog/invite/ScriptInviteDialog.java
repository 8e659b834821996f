/*
 * Bottom-anchored dialog that lets the user invite contacts into a room, either by tapping a row
 * in the list or through two share buttons. A static field keeps at most one instance shown
 * through showDialog, and dismiss and detach clear it so the next call builds a fresh dialog. The
 * dialog only forwards user input to ScriptInvitePresenter and applies what comes back: a replaced
 * list from a search, or a row marked invited after a send. bindData forwards to the presenter
 * that initData creates, so it only works once initData has run.
 */
package com.beltato.xylive.function.starcircle.play.dialog.invite;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrezo.util.ScreenUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.bean.respone.play.GameRoomInfo;
import com.beltato.xylive.bean.respone.play.base.ScreenBaseInfo;
import com.beltato.xylive.function.starcircle.play.adapter.ScriptInviteAdapter;
import com.beltato.xylive.menum.EShare;
import com.beltato.xylive.mxt.function.bean.response.SimpleUserInfo;
import com.beltato.xylive.mxt.function.chat.model.ContactLiveData;
import com.brabenex.khb.R;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import java.util.List;

public class ScriptInviteDialog extends BaseDialog implements IScripteInviteView {
    private Context mContext;
    private ScriptInviteAdapter inviteAdapter;
    private ScriptInvitePresenter mPresenter;
    private EditText et_search;
    private RecyclerView invite_recycler;

    /**
     * Single shared instance; null means no dialog is up, so the next showDialog creates one.
     */
    private static ScriptInviteDialog dialog;

    /**
     * If a dialog is already up it is returned unchanged, neither recreated nor shown again; this
     * method and dismissCurDialog both lock on the class.
     */
    public static synchronized ScriptInviteDialog showDialog(Context context){
        if (dialog == null){
            dialog = new ScriptInviteDialog(context);
            dialog.show();
        }
        return dialog;
    }

    public ScriptInviteDialog(Context context) {
        super(context, R.style.MyDialog);
        this.mContext = context;
    }

    @Override
    public void initDataBeforView() {
        // Removes the decor padding and pins the window to the bottom at full screen width, with
        // its height sized to the content.
        Window win = getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        win.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ScreenUtil.getCurrentScreenWidth1(getContext());
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_script_invite);
        invite_recycler = findViewById(R.id.invite_recycler);
        et_search = findViewById(R.id.et_search);
    }

    @Override
    public void initData() {
        mPresenter = new ScriptInvitePresenter(this);
        inviteAdapter = new ScriptInviteAdapter();
        invite_recycler.setAdapter(inviteAdapter);

        // Seeds the list with ContactLiveData's focus list; search results later replace it
        // through updateListInfo.
        inviteAdapter.setNewData(ContactLiveData.get().getFocusListData());

        inviteAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child-view click in a row sends an invite for that row's user; position
                // indexes the adapter's current data, which may be search results.
                mPresenter.toInvite(inviteAdapter.getData().get(position));
            }
        });
    }

    @Override
    public void initListener() {
        findViewById(R.id.btn_share_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.share(EShare.E_WEIXI);
            }
        });
        findViewById(R.id.btn_share_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.share(EShare.E_QQ);
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search and consumes the event;
                // other actions return false and fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mPresenter.search(et_search.getText().toString());
                    return true;
                }
                return false;
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field restores the initial list, so emptying the box undoes a
                // previous search without a new request.
                if (s == null || TextUtils.isEmpty(s.toString())){
                    inviteAdapter.setNewData(ContactLiveData.get().getFocusListData());
                }
            }
        });
        findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the same path as the keyboard search action; the presenter rejects empty
                // text.
                mPresenter.search(et_search.getText().toString());
            }
        });
    }

    public void bindData(GameRoomInfo data, ScreenBaseInfo screenInfo){
        mPresenter.bindData(data, screenInfo);
    }

    @Override
    public RxAppCompatActivity getCurActivity() {
        // The dialog must be built with an RxAppCompatActivity context, or this cast throws
        // ClassCastException; the presenter uses the result for toasts, lifecycle binding and
        // sharing.
        return (RxAppCompatActivity) mContext;
    }

    @Override
    public void updateListInfo(List<SimpleUserInfo> list) {
        inviteAdapter.setNewData(list);
    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void hadInvited(SimpleUserInfo userInfo) {
        // Marks the user in the adapter by UserID, then redraws the whole list so that row shows
        // its new state.
        inviteAdapter.setInvitedStatus(userInfo.UserID);
        inviteAdapter.notifyDataSetChanged();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Clearing the static slot lets showDialog create a new dialog next time.
        dialog = null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears the slot only if it still points at this instance, so an old dialog that detaches
        // late cannot wipe a newer one.
        if (dialog == this) {
            dialog = null;
        }
    }

    /**
     * Does nothing when no dialog is up; otherwise it goes through the overridden dismiss, which
     * also clears the slot.
     */
    public static synchronized void dismissCurDialog(){
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
