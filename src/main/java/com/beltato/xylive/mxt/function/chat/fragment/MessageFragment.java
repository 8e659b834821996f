/*
 * Hosts the message list: the list layout is inflated into the root container and handed to
 * MessageListPresenter, which is reloaded whenever the fragment resumes or becomes visible again
 * and unsubscribed when its view is destroyed. Two buttons open the contact search screen and the
 * contact screen.
 */
package com.beltato.xylive.mxt.function.chat.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.beltato.xylive.mxt.function.chat.weight.MessageListPresenter;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.widget.base.fragment.BaseFragment;
import com.brabenex.khb.R;

public class MessageFragment extends BaseFragment {

    private MessageListPresenter messageListPresenter;

    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initViews() {
        // Inflated without a parent, so its size comes from the match-parent parameters given to
        // addView just below.
        View vItem = LayoutInflater.from(mContext).inflate(R.layout.msglist_layout, null);
        ViewGroup vRoot = findViewById(R.id.ll_root);
        vRoot.addView(vItem, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        messageListPresenter = new MessageListPresenter((ViewGroup) vItem);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        findViewById(R.id.btn_contact_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.toContactSearchActivity(view.getContext());
            }
        });
        findViewById(R.id.btn_contact).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentUtil.toContactActivity(view.getContext(), 0);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (messageListPresenter!=null){
            messageListPresenter.reLoadData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when becoming visible; it relies on initViews having already created the
        // presenter.
        if(!hidden){
            messageListPresenter.reLoadData();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        messageListPresenter.unsubscribe();
    }

}
