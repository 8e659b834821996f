/*
 * Shows a dialog for role-exchange requests in a script-game room. It is either an incoming
 * request that the user must answer within 15 seconds, or a short notice that a request was
 * refused, which closes itself after 3 seconds. The agree and refuse buttons, and the timeout on a
 * request, report the answer to the server through exchangeRoleAck. That method then forwards the
 * returned IM message to the team room on agree, or directly to the requester on refuse. A static
 * field holds the current instance, and dismiss both clears it and stops the countdown.
 */
package com.beltato.xylive.function.starcircle.play.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.zalrezo.util.ToastUtil;
import com.zalrezo.widget.base.dialog.BaseDialog;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.bean.IMAccount;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.PlayIMResultInfo;
import com.beltato.xylive.function.starcircle.play.model.ScriptTeamModel;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.im.IMManager;
import com.beltato.xylive.tools.im.MsgHandlerManager;
import com.beltato.xylive.tools.im.SendHelp;
import com.brabenex.khb.R;

import rx.Subscriber;

public class ScriptExchangeRoleDialog extends BaseDialog {

    /**
     * The one instance reachable through showDialog and dismissCurDialog; it is cleared on dismiss
     * or detach.
     */
    private static ScriptExchangeRoleDialog dialog;
    private TextView tv_msg, tv_desc, tv_time;
    private View btn_agree, btn_refuse;
    /**
     * Set by bindData and sent to the server by exchangeRoleAck; zero until bound.
     */
    private long RoomID, RequestID;
    private String RequestTxAccount;
    /**
     * Read in the agree path of exchangeRoleAck for the team room's IM ids, so bindData must run
     * before any answer is sent.
     */
    private ScriptTeamModel teamModel;
    private CountDownTimer countDownTimer;

    public ScriptExchangeRoleDialog(Context context) {
        super(context, R.style.MyDialog1);
    }

    public static ScriptExchangeRoleDialog showDialog(Context context) {
        if (dialog == null) {
            dialog = new ScriptExchangeRoleDialog(context);
            dialog.show();
        }
        return dialog;
    }


    @Override
    public void initDataBeforView() {
        super.initDataBeforView();
    }

    @Override
    public void initView() {
        setContentView(R.layout.dialog_script_exchange_role);
        tv_msg = findViewById(R.id.tv_msg);
        tv_desc = findViewById(R.id.tv_desc);
        btn_agree = findViewById(R.id.btn_agree);
        btn_refuse = findViewById(R.id.btn_refuse);
        tv_time = findViewById(R.id.tv_time);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {
        btn_refuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Action 2 means refuse and 1 means agree; true shows a toast after the server
                // replies.
                exchangeRoleAck(2, true);
            }
        });
        btn_agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exchangeRoleAck(1, true);
            }
        });
    }


    /**
     * type 1 is an incoming request. Any other value is treated as a refusal notice, which hides
     * the buttons and the timer and puts the formatted text in tv_desc instead of tv_msg.
     */
    public ScriptExchangeRoleDialog bindData(long roomID, long RequestID, String RequestTxAccount, String name, String role, int type) {
        this.RoomID = roomID;
        this.RequestID = RequestID;
        this.RequestTxAccount = RequestTxAccount;
        String msg = "<font color='#ffbc21'>" + name + "</font>的<font color='#ffbc21'>" + role + "</font>" + (type == 1 ? "与你交换角色？" : "拒绝与你交换角色");
        tv_desc.setText(type == 1 ? "是否同意" : Html.fromHtml(msg));
        tv_msg.setText(type == 1 ? Html.fromHtml(msg) : "");
        tv_msg.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        btn_agree.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        btn_refuse.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        ((TextView) findViewById(R.id.tv_title)).setText(type == 1 ? "交换请求" : "提示");
        tv_time.setVisibility(type == 1 ? View.VISIBLE : View.INVISIBLE);
        // A pending request cannot be closed by back or an outside touch, so it ends only through
        // a button or the timeout; a notice can be closed freely.
        setCancelable(type != 1);
        setCanceledOnTouchOutside(type != 1);
        startCountTime(type);
        teamModel = ScriptTeamModel.get();
        return this;
    }

    /**
     * 开始倒计时
     *
     * @param status
     */
    private void startCountTime(int status) {
        // 15,000 ms for a request and 3,000 ms for a notice, ticking every 1,000 ms.
        long time = (status == 1 ? 15 * 1000 : 3 * 1000);
        // Cancels any earlier timer so that rebinding the same dialog does not leave two
        // countdowns that both try to answer or dismiss it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long l) {
                if (status == 1) {
                    // Integer division truncates; for example, 9,400 ms remaining shows (9s).
                    tv_time.setText("(" + (l / 1000) + "s)");
                }
            }

            @Override
            public void onFinish() {
                if (status == 1) {
                    // A request left unanswered is refused on the server, with no toast.
                    exchangeRoleAck(2, false);
                }
                // Closes at once; the refusal call sent just above is not waited for.
                dismissCurDialog();
            }
        };
        countDownTimer.start();
    }

    private void exchangeRoleAck(int Action, boolean isToast) {
        try {
            HttpUtil.ExchangeRoleACK(RoomID, RequestID, Action).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // A failed call closes the dialog without any message.
                    dismissCurDialog();
                }

                @Override
                public void onNext(Object o) {
                    try {
                        // The dialog closes before the result is read, so a malformed reply still
                        // closes it, and the catch below only logs.
                        dismissCurDialog();
                        ResultInfo<PlayIMResultInfo> resultInfo = (ResultInfo<PlayIMResultInfo>) o;
                        if (Action == 1) {
                            IMAccount IMAccount = teamModel.getIMAccount();
                            // On agree, the server's IM message goes to the team room through both
                            // room ids and is also passed to the local room-message handler.
                            SendHelp.sendMsg(IMAccount.YXRoomID, IMAccount.TXRoomID, resultInfo.Data.IMMsg.IMMsg);
                            MsgHandlerManager.getInstance().handlerMyRoomMsg(resultInfo.Data.IMMsg.IMMsg);
                        } else {
                            // On refuse, the message goes only to the requester's account as a
                            // one-to-one message.
                            IMManager.getInstance().sendP2PMsg("", RequestTxAccount, resultInfo.Data.IMMsg.IMMsg);
                        }
                        if (isToast) {
                            String msg = (Action == 1 ? "已同意" : "已拒绝");
                            ToastUtil.showMidToast(BaseApplication.getInstance(), msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });
        } catch (Exception e) {
            // Reached if building or subscribing to the request throws at once; the dialog still
            // closes.
            dismissCurDialog();
            e.printStackTrace();
        }

    }

    @Override
    public void dismiss() {
        super.dismiss();
        dialog = null;
        // Stopping the timer here keeps onFinish from sending a late refusal or dismissing again
        // after the dialog is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (dialog == this) {
            dialog = null;
        }
    }

    public static void dismissCurDialog() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
