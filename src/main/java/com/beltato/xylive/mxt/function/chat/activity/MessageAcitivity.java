/*
 * Shows the message list. It inflates msglist_layout into root_view and gives that view to a
 * MessageListPresenter, which manages the list. It also wires the back, contact-search and contact
 * buttons. The list is reloaded on every resume, so changes made on screens opened from here show
 * up on return, and the presenter is unsubscribed in onDestroy.
 */
package com.beltato.xylive.mxt.function.chat.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltato.xylive.mxt.function.chat.weight.MessageListPresenter;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;

public class MessageAcitivity extends LocalActivity {

    private MessageListPresenter messageListPresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        initView();
    }

    private void initView() {
        // Inflated with no parent, so its size comes only from the MATCH_PARENT params given to
        // addView below.
        View childView = LayoutInflater.from(this).inflate(R.layout.msglist_layout, null);
        ((ViewGroup) findViewById(R.id.root_view)).addView(childView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The presenter works on the inflated child view rather than on the activity's own layout.
        messageListPresenter = new MessageListPresenter((ViewGroup) childView);
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageAcitivity.this.finish();
            }
        });
        findViewById(R.id.btn_contact_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.toContactSearchActivity(v.getContext());
            }
        });
        findViewById(R.id.btn_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtil.toContactActivity(v.getContext(), 0);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreate always runs first, so the presenter is set by the time a resume happens.
        if (messageListPresenter != null) messageListPresenter.reLoadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter's subscriptions once the screen is gone.
        messageListPresenter.unsubscribe();
    }
}
