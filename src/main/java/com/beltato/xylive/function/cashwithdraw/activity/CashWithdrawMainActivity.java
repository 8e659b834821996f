/*
 * Withdrawal screen with two tabs, Alipay and bank card, each loading its own fragment into a
 * shared container. The launch extra bindType can preselect a tab by simulating a click. Every tab
 * switch recolours the labels and red underlines, and onKeyDown uses the visible underline to find
 * the active fragment and offer it key events first. Views are injected by the generated
 * ViewBinder, so bind must run after setContentView.
 */
package com.beltato.xylive.function.cashwithdraw.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.beltato.xylive.function.cashwithdraw.fragment.AliPayCashWithdrawalFragment;
import com.beltato.xylive.function.cashwithdraw.fragment.BankCardCashWithdrawalFragment;
import com.beltato.xylive.tools.preset.PresetManager;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;

public class CashWithdrawMainActivity extends LocalActivity {

    TextView btnBack;
    TextView tvTitle;
    RelativeLayout liveCommonHead;
    TextView tvAlipayCashWithdrawal;
    View vAlipayRedline;
    LinearLayout llAlipayCashwithdrawal;
    LinearLayout llCashWithdrawalContent;
    View vBankCardRedline;
    RelativeLayout rlBankCardCashwithdrawal;
    TextView tvBankCardCashWithdrawal;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cashwithdrawal_main_layout);
        // ButterKnife looks views up in the layout just set; calling it earlier would fail on the
        // required ids.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // The default of 0 preselects nothing, leaving the content container empty until the user
        // taps a tab.
        int bindType = intent.getIntExtra("bindType", 0);

        // The bank-card tab is shown only when the preset manager reports it open.
        if (PresetManager.getInstance().isBankCardOpen()) {
            rlBankCardCashwithdrawal.setVisibility(View.VISIBLE);
        } else {
            rlBankCardCashwithdrawal.setVisibility(View.GONE);
        }

        // Example: bindType 1 runs the same onClick path as tapping the Alipay row, 5 does so for
        // the bank-card row, and any other value selects nothing.
        if (1 == bindType) {
            llAlipayCashwithdrawal.performClick();
        } else if (5 == bindType) {
            rlBankCardCashwithdrawal.performClick();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.ll_alipay_cashwithdrawal) {

            // The chosen tab gets the highlight colour and a visible underline, the other gets
            // grey and an invisible line; onKeyDown relies on this underline state.
            tvBankCardCashWithdrawal.setTextColor(Color.parseColor("#464646"));
            tvAlipayCashWithdrawal.setTextColor(Color.parseColor("#ff004a"));

            vBankCardRedline.setVisibility(View.INVISIBLE);
            vAlipayRedline.setVisibility(View.VISIBLE);

            // The fragment is tagged with its simple class name so onKeyDown can find it. replace
            // drops the other tab's fragment, and commitAllowingStateLoss avoids an exception if
            // state was already saved.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.ll_cash_withdrawal_content, new AliPayCashWithdrawalFragment(),
                            AliPayCashWithdrawalFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        } else if (id == R.id.rl_bank_card_cashwithdrawal) {

            tvBankCardCashWithdrawal.setTextColor(Color.parseColor("#ff004a"));
            tvAlipayCashWithdrawal.setTextColor(Color.parseColor("#464646"));

            vAlipayRedline.setVisibility(View.INVISIBLE);
            vBankCardRedline.setVisibility(View.VISIBLE);

            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.ll_cash_withdrawal_content, new BankCardCashWithdrawalFragment(),
                            BankCardCashWithdrawalFragment.class.getSimpleName())
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A visible Alipay underline means the Alipay tab is active; otherwise the bank-card
        // fragment is looked up, which is null when no tab was ever chosen.
        if (vAlipayRedline.getVisibility() == View.VISIBLE) {
            AliPayCashWithdrawalFragment fragment = (AliPayCashWithdrawalFragment) getSupportFragmentManager()
                    .findFragmentByTag(AliPayCashWithdrawalFragment.class.getSimpleName());

            // A true return means the fragment consumed the key; otherwise the activity's default
            // key handling runs.
            if (fragment != null && fragment.handleKeyEvent(keyCode, event)) {
                return true;
            }
        } else {
            BankCardCashWithdrawalFragment fragment = (BankCardCashWithdrawalFragment) getSupportFragmentManager()
                    .findFragmentByTag(BankCardCashWithdrawalFragment.class.getSimpleName());

            if (fragment != null && fragment.handleKeyEvent(keyCode, event)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

}
