/*
 * Searches for friends by keyword and fills the ContactListView with the results. A search starts
 * from the search button or from the keyboard's search action, and both send search type 1 when
 * local search is on and 0 otherwise. A touch near the bottom of the root view posts an event
 * asking the chat keyboard to shrink. Callers check whether a search is showing through the list's
 * visibility, using isSearching and hideListView.
 */
package com.beltato.xylive.mxt.function.chat.weight;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.zalrezo.util.ScreenUtil;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.event.Event;
import com.beltato.xylive.mxt.function.bean.response.UserSearchRespInfo;
import com.beltato.xylive.tools.http.HttpUtil;
import com.brabenex.khb.R;

import org.greenrobot.eventbus.EventBus;

import rx.Subscriber;

/**
 * 搜索好友
 */
public class SearchFriendView {
    /**
     * Chosen once in the constructor; it sets both the list's first visibility and the search type
     * sent with each request.
     */
    private boolean searchLocal;//是否支持搜索本地的好友
    private ContactListView contactListView;
    private EditText etSearch;
    private ViewGroup view_root;

    public SearchFriendView(ViewGroup view, boolean searchLocal) {
        this.searchLocal = searchLocal;
        //初始化控件
        initView(view);
        //初始化数据
        initData();
        //初始化监听
        initListener();
    }

    private void initView(ViewGroup view) {
        contactListView = (ContactListView) view.findViewById(R.id.recycler_contact);
        etSearch = (EditText) view.findViewById(R.id.et_search);
        // Focus goes to the search box as soon as the view is built.
        etSearch.requestFocus();
        // Kept so initListener can find the search button and attach the touch handler to the
        // root.
        view_root = view;
    }

    private void initData() {
        // With local search on, the result list starts hidden; otherwise it is visible at once.
        contactListView.setVisibility(searchLocal ? View.GONE : View.VISIBLE);
    }

    private void initListener() {
        view_root.findViewById(R.id.btn_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestSearchFriends( etSearch.getText().toString(),searchLocal ? 1 : 0);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    requestSearchFriends( etSearch.getText().toString(),searchLocal ? 1 : 0);
                }
                // Returning false leaves the editor action unconsumed, so the keyboard's own
                // handling still runs.
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {


            }
        });

        view_root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // The bottom 34dp of the root view counts as the input-bar area; for
                        // example, on a 1000px-tall root at density 3 the limit is 1000 - 102 =
                        // 898px.
                        int bottomBarHeight = ScreenUtil.dip2px(view_root.getContext(), 34.0F);
                        int y = view_root.getHeight() - bottomBarHeight;
                        if (motionEvent.getY() > y) { //底部输入框区域
                            EventBus.getDefault().post(new Event.ChatKeyBoardShrink());
                        }
                    }break;
                    default: {}
                }
                // The touch is never consumed, so the event is not swallowed by this check.
                return false;
            }
        });
    }


    /**
     * 搜索好友
     */
    private void requestSearchFriends(String key,int searchType) {
        try {
            // The keyword is sent exactly as typed, with no trimming and no empty check.
            HttpUtil.UserSearch(1,key, searchType)
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Object o) {
                            // Assumes each emitted item is a ResultInfo whose Data is a
                            // UserSearchRespInfo; the cast fails otherwise.
                            ResultInfo result = (ResultInfo) o;
                            // The received UserInfos are handed to setData, replacing what the
                            // list showed.
                            contactListView.setData(((UserSearchRespInfo)result.Data).UserInfos);

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isSearching() {
        // A visible result list is how this view tells callers a search is showing.
        return contactListView.getVisibility() == View.VISIBLE;
    }

    public void hideListView() {
        etSearch.clearFocus();
        contactListView.setVisibility(View.GONE);
    }


}
