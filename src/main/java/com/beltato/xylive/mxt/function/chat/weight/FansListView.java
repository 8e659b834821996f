/*
 * Shows a list of fans in pages on top of ContactListView, requesting one page at a time through
 * HttpUtil.getMyFansList and appending each page to fansListData before handing the whole list to
 * setData. curPageInfo holds the last page returned and drives getNextPage. It is cleared to null
 * when the last page arrives, when a response has no data and when the request fails. reload()
 * starts loading only while curPageInfo is null, and the adapter's load-more callback asks for the
 * following page.
 */
package com.beltato.xylive.mxt.function.chat.weight;

import android.content.Context;
import android.util.AttributeSet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.beltato.xylive.bean.PageInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.mxt.function.bean.response.MyFansRespInfo;
import com.beltato.xylive.mxt.function.bean.response.SimpleUserInfo;
import com.beltato.xylive.tools.http.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class FansListView  extends ContactListView{

    /**
     * Holds the rows from all pages loaded so far; the same list object is passed to setData on
     * each response.
     */
    private List<SimpleUserInfo> fansListData = new ArrayList<>();
    private PageInfo curPageInfo;

    public FansListView(Context context) {
        super(context);
    }

    public FansListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initData() {
        super.initData();
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                load(getNextPage());
            }
        },this);
    }

    public void reload(){
        if(curPageInfo==null){
            // The fresh PageInfo makes later reload() calls return early until the paging state is
            // cleared again, and getNextPage reads its fields for this first request.
            curPageInfo=new PageInfo();
            load(getNextPage());
        }
    }
    private void load(final int page){
        // getNextPage returns -1 once the last page is known, so no request is made.
        if(page==-1){
            return;
        }
        try{
            HttpUtil.getMyFansList(page).subscribe(new Action1<ResultInfo<MyFansRespInfo>>() {
                @Override
                public void call(ResultInfo<MyFansRespInfo> myFansRespInfoResultInfo) {
                    if(myFansRespInfoResultInfo==null||myFansRespInfoResultInfo.Data==null){
                        setData(fansListData);
                        adapter.loadMoreComplete();
                        curPageInfo=null;
                        return;
                    }
                    // A first-page response replaces the accumulated rows instead of adding to
                    // them.
                    if(page==1){
                        fansListData.clear();
                    }
                    MyFansRespInfo data= myFansRespInfoResultInfo.Data;
                    curPageInfo=data.Page;
                    if(data.Fans!=null&&data.Fans.size()>0){
                        fansListData.addAll(data.Fans);
                    }
                    setData(fansListData);
                    if(curPageInfo.IsLastPage){
                        adapter.loadMoreEnd(true);
                        curPageInfo=null;
                    }else {
                        adapter.loadMoreComplete();
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // A failed request resets paging and ends the load-more state; the shown rows
                    // stay.
                    curPageInfo=null;
                    adapter.loadMoreComplete();
                }
            });

        }catch(Exception e){
            e.printStackTrace();
        }
    }
    private int getNextPage(){
        if(curPageInfo==null){
            return 1;
        }
        if(curPageInfo.IsLastPage){
            return -1;
        }
        // For example, CurrentPage 3 gives page 4.
        return curPageInfo.CurrentPage+1;
    }

}
