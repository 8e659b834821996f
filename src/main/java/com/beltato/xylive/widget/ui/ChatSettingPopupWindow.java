/*
 * Shows a small chat-settings menu anchored below a view, with entries for blocking the chat
 * partner and clearing the conversation history. One shared instance lives in a static field.
 * showPopupWindow creates it on demand and shows it, bindViewData must then give it the partner
 * before any entry is tapped, and dismiss clears the field so the next show builds a fresh window.
 * Clearing history deletes local Realm records on a background scheduler and announces the change
 * over EventBus. Blocking sends a ban request over HTTP and then refreshes the contact blacklist,
 * and both actions first ask for confirmation in a HintSubtitleDialog.
 */
package com.beltato.xylive.widget.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import com.zalrezo.core.rxjava.RxjavaHelp;
import com.zalrezo.util.ScreenUtil;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.request.UserBanActionRequestInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.yxmsg.MsgChatInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.response.SysMsgInfo;
import com.beltato.xylive.mxt.function.chat.model.ContactLiveData;
import com.beltato.xylive.mxt.function.realm.RealmManager;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.ui.widget.HintSubtitleDialog;
import com.beltato.xylive.ui.widget.IHintCallBack;
import com.brabenex.khb.R;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ChatSettingPopupWindow extends PopupWindow implements View.OnClickListener {

    private View popView;
    private Context mContext;
    /**
     * The chat partner the actions apply to; it is null until bindViewData is called, and both
     * clearing and blocking read its UserID.
     */
    private BaseUserInfo targetUserInfo;
    /**
     * The shared instance used by the static show and dismiss methods; it is null when no menu has
     * been shown or after any dismissal.
     */
    private static ChatSettingPopupWindow popupWindow;

    public ChatSettingPopupWindow(Context context) {

        mContext = context;
        popView = LayoutInflater.from(context).inflate(R.layout.chat_more_setting_layout, null);
        initView();
        initListener();
    }

    private void initView() {
        setContentView(popView);
        // The menu has a fixed 90dp width, which showPopupWindow relies on to push the menu toward
        // the right edge.
        setWidth(ScreenUtil.dip2px(mContext, 90));
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // A non-null background together with focusable and outside-touchable lets a tap outside
        // the menu or the back key close the window.
        setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(android.R
                .color.transparent)));
        setFocusable(true);
        setOutsideTouchable(true);
    }

    private void initListener() {
        popView.findViewById(R.id.tv_zone).setOnClickListener(this);
        popView.findViewById(R.id.tv_lahei).setOnClickListener(this);
        popView.findViewById(R.id.tv_tip_off).setOnClickListener(this);
        popView.findViewById(R.id.tv_clear_history).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.tv_zone:

                break;
            case R.id.tv_lahei:
                laheiAction();
                break;
            case R.id.tv_tip_off:

                break;
            case R.id.tv_clear_history:

                HintSubtitleDialog.showDialog(mContext)
                                  .binData(R.string.clearhistroy_title,
                                           R.string.clearhistroy_subtitle, R.string.cancel
                                          , R.string.sure, new IHintCallBack() {
                                              @Override
                                              public void btn1CallBack() {
                                                  HintSubtitleDialog.dismissDialog();
                                              }

                                              @Override
                                              public void btn2CallBack() {
                                                  HintSubtitleDialog.dismissDialog();
                                                  clearHistroyAction();
                                              }
                                          });

                break;
        }
        // This runs for every tapped entry, so the menu closes while the confirmation dialog stays
        // up. The dialog callbacks still reach targetUserInfo through this instance even after the
        // static field is cleared.
        dissmissPopupWindow();
    }

    private void clearHistroyAction() {

        // The Realm work runs on the scheduler from RxjavaHelp, and the single result is delivered
        // on the main thread.
        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                // Records are looked up by the pair of partner id and current user id, so only
                // this conversation is affected.
                long userID = MxtLoginManager.getInstance().getUserID();
                /*删除聊天记录*/
                RealmManager.getInstance()
                            .clearChatHistroy(targetUserInfo.UserID, userID, MsgChatInfo.class);
                // The stored conversation summary is kept, but its message text is blanked before
                // being saved back, so the entry remains with an empty last message.
                SysMsgInfo sysMsgInfo = RealmManager.getInstance()
                                                    .querySysMsgByUserId(targetUserInfo.UserID,
                                                                         userID,
                                                                         SysMsgInfo.class);

                /*更新最后一条聊天记录*/
                if (sysMsgInfo != null) {
                    sysMsgInfo.realmSet$MessageContent("");
                    RealmManager.getInstance().addAsync(sysMsgInfo);
                    /*更新聊天界面*/
                    EventBus.getDefault()
                            .post(new Event.DeleteMsgHistroyEvent(true, sysMsgInfo));
                }
                // This is emitted whether or not a summary existed, so ClearChatRecord is posted
                // after every deletion.
                subscriber.onNext("");
            }
        })
                  .subscribeOn(RxjavaHelp.getSubscribeOnSchedule())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new Subscriber<String>() {
                      @Override
                      public void onCompleted() {

                      }

                      @Override
                      public void onError(Throwable e) {

                      }

                      @Override
                      public void onNext(String s) {
                          // Posted from the main thread, carrying only the partner's id.
                          Event.ClearChatRecord clearChatRecord = new Event.ClearChatRecord(targetUserInfo.UserID);
                          EventBus.getDefault().post(clearChatRecord);
                      }
                  });
    }

    private void laheiAction() {

        HintSubtitleDialog.showDialog(mContext)
                          .binData(R.string.lahei_title, R.string.lahei_subtitle, R.string.cancel
                                  , R.string.sure, new IHintCallBack() {
                              @Override
                              public void btn1CallBack() {
                                  HintSubtitleDialog.dismissDialog();
                              }

                              @Override
                              public void btn2CallBack() {
                                  HintSubtitleDialog.dismissDialog();
                                  try {
                                      UserBanActionRequestInfo requestBanAction = new
                                              UserBanActionRequestInfo();
                                      requestBanAction.AccessToken =
                                              MxtLoginManager.getInstance()
                                                             .getAccessToken();
                                      // A value of true marks this request as adding a ban, with
                                      // ActionUserID as the user being blocked and UserID as the
                                      // requester.
                                      requestBanAction.ActionType = true;
                                      requestBanAction.ActionUserID = targetUserInfo.UserID;
                                      requestBanAction.UserID =
                                              MxtLoginManager.getInstance()
                                                             .getUserID();
                                      HttpUtil.requestBanAciton(requestBanAction)
                                              .subscribe(new Subscriber() {
                                                  @Override
                                                  public void onCompleted() {

                                                  }

                                                  @Override
                                                  public void onError(Throwable e) {

                                                  }

                                                  @Override
                                                  public void onNext(Object o) {

                                                      // The response is cast straight to ResultInfo, and
                                                      // its Msg is shown as a toast whatever it says.
                                                      ResultInfo resultInfo = (ResultInfo) o;
                                                      ToastUtil.showToast(
                                                              BaseApplication.getInstance(),
                                                              resultInfo.Msg);
                                                      // After a response, the menu is closed and the
                                                      // blacklist is reloaded so the contact data reflects
                                                      // the new block.
                                                      dissmissPopupWindow();
                                                      ContactLiveData.get()
                                                                     .requestBlackList();
                                                  }
                                              });
                                  } catch (Exception e) {
                                      e.printStackTrace();
                                  }
                              }
                          });

    }

    public void bindViewData(BaseUserInfo targetUserInfo) {

        this.targetUserInfo = targetUserInfo;

    }

    /**
     * Reuses the shared instance if one exists, so the context is only used when a new window is
     * built.
     */
    public static ChatSettingPopupWindow showPopupWindow(Context context, View view) {

        if (popupWindow == null) {
            popupWindow = new ChatSettingPopupWindow(context);
        }
        // Exceptions while measuring or showing are printed and swallowed, so the instance is
        // returned even if it did not appear.
        try {
            // Measuring with 0,0 (unspecified specs) computes the content's natural size before
            // the window is positioned.
            popupWindow.getContentView().measure(0, 0);
            popupWindow.getContentView().getMeasuredHeight();
            popupWindow.update();
            popupWindow.getContentView().measure(0, 0);
            popupWindow.getContentView().getMeasuredHeight();
            int screenWidth = ScreenUtil.getCurrentScreenWidth1(context);
            // This shifts the menu right by the screen width minus its own width. For example, a
            // 1080px screen and a 270px menu (90dp at density 3) give an x offset of 810px from
            // the anchor's left edge.
            int xOffProportion = screenWidth - popupWindow.getWidth();
            popupWindow.showAsDropDown(view, xOffProportion, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return popupWindow;
    }

    /**
     * Does nothing when no menu exists.
     */
    public static void dissmissPopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Every dismissal, including outside taps, unbinds ButterKnife and clears the shared field, so
     * the next showPopupWindow creates a new window.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        ButterKnife.unbind(popView);
        popupWindow = null;
    }
}
