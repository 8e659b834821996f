/*
 * Contract between the message list presenter, which reloads data and handles taps and long
 * presses on a SysMsgInfo row, and its view, which receives list updates and ends the refresh.
 */
package com.beltato.xylive.mxt.function.chat.weight;

import android.content.Context;
import android.view.ViewGroup;

import com.zalrezo.widget.base.IBasePresenter;
import com.beltato.xylive.mxt.function.bean.response.SysMsgInfo;

import java.util.List;

public interface MessageListContract {

    interface Presenter extends IBasePresenter {
        //重新加载数据
        void reLoadData();
        void onItemLongClick(SysMsgInfo msgInfoAllInfo);

        void onItemClick(SysMsgInfo msgInfoAllInfo);
    }

    interface IView {
        Context getContext();
        void initView(ViewGroup rootView);
        void updateListDatas(List<SysMsgInfo> listDatas);

        void finishRefresh();
    }
}
