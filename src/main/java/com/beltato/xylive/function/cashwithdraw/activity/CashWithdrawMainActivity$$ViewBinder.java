/*
 * Binds the withdrawal screen's views into the activity's package-visible fields and wires three
 * of them to the activity's onClick. bind looks up each view by id in the given source and casts
 * it to the field's type. For the back button, the Alipay row and the bank-card row, it also
 * attaches a listener that forwards to target.onClick, which branches on the view id. unbind
 * clears every field that bind set.
 */
package com.beltato.xylive.function.cashwithdraw.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.brabenex.khb.R;

public class CashWithdrawMainActivity$$ViewBinder<T extends com.beltato.xylive.function.cashwithdraw.activity.CashWithdrawMainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the given field description if the id is
        // absent, so a layout missing any of these ids stops binding.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        // DebouncingOnClickListener ignores a click that arrives before the previous click's
        // re-enable has run on the main thread, so a fast double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.live_common_head, "field 'liveCommonHead'");
        target.liveCommonHead = finder.castView(view, R.id.live_common_head, "field 'liveCommonHead'");
        view = finder.findRequiredView(source, R.id.tv_alipay_cash_withdrawal, "field 'tvAlipayCashWithdrawal'");
        target.tvAlipayCashWithdrawal = finder.castView(view, R.id.tv_alipay_cash_withdrawal, "field 'tvAlipayCashWithdrawal'");
        view = finder.findRequiredView(source, R.id.v_alipay_redline, "field 'vAlipayRedline'");
        // The field is a plain View, so no cast is needed.
        target.vAlipayRedline = view;
        view = finder.findRequiredView(source, R.id.ll_alipay_cashwithdrawal, "field 'llAlipayCashwithdrawal' and method 'onClick'");
        target.llAlipayCashwithdrawal = finder.castView(view, R.id.ll_alipay_cashwithdrawal, "field 'llAlipayCashwithdrawal'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_cash_withdrawal_content, "field 'llCashWithdrawalContent'");
        target.llCashWithdrawalContent = finder.castView(view, R.id.ll_cash_withdrawal_content, "field 'llCashWithdrawalContent'");
        view = finder.findRequiredView(source, R.id.v_bank_card_redline, "field 'vBankCardRedline'");
        target.vBankCardRedline = view;
        view = finder.findRequiredView(source, R.id.rl_bank_card_cashwithdrawal, "field 'rlBankCardCashwithdrawal' and method 'onClick'");
        target.rlBankCardCashwithdrawal = finder.castView(view, R.id.rl_bank_card_cashwithdrawal, "field 'rlBankCardCashwithdrawal'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_bank_card_cash_withdrawal, "field 'tvBankCardCashWithdrawal'");
        target.tvBankCardCashWithdrawal = finder.castView(view, R.id.tv_bank_card_cash_withdrawal, "field 'tvBankCardCashWithdrawal'");
    }

    @Override
    public void unbind(T target) {
        // Every view reference is released, so the activity no longer holds the view tree after
        // unbinding.
        target.btnBack = null;
        target.tvTitle = null;
        target.liveCommonHead = null;
        target.tvAlipayCashWithdrawal = null;
        target.vAlipayRedline = null;
        target.llAlipayCashwithdrawal = null;
        target.llCashWithdrawalContent = null;
        target.vBankCardRedline = null;
        target.rlBankCardCashwithdrawal = null;
        target.tvBankCardCashWithdrawal = null;
    }
}
