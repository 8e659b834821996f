/*
 * Shows three swipeable pages with matching tab buttons and fills each tab's count label from
 * shared contact data and the logged-in user's info. initViews builds the pages and hands them,
 * with the tabs, to the pager helper. initData reads the friend and focus lists from the shared
 * ContactLiveData instance, sets the counts and reloads every page. initListener asks for fresh
 * user info and observes ContactLiveData, so each change reruns initData until the observers are
 * removed in onDestroyView.
 */
package com.beltato.xylive.mxt.function.chat.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.zalrezo.widget.viewpager.ViewPageViewHelp;
import com.beltato.xylive.bean.LocalUserInfo;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.chat.model.ContactLiveData;
import com.beltato.xylive.mxt.function.chat.weight.ContactListView;
import com.beltato.xylive.mxt.function.chat.weight.FansListView;
import com.beltato.xylive.mxt.function.chat.weight.GoodFirendView;
import com.beltato.xylive.widget.base.fragment.BaseFragment;
import com.brabenex.khb.R;

import java.util.ArrayList;
import java.util.List;

public class ContactFragment extends BaseFragment implements ViewPageViewHelp.IViewpageViewHelpCallBack {

    private ViewPager viewPager;
    private TextView tab_1_num;
    private TextView tab_2_num;
    private TextView tab_3_num;
    private ContactListView attenView;
    private FansListView fansView;
    private GoodFirendView firendView;
    private ViewPageViewHelp viewPageViewHelp;

    /**
     * Takes effect only when called before initViews, because the index is read only when the
     * pager helper is set up.
     */
    public void setFirstShowIndex(int firstShowIndex) {
        this.firstShowIndex = firstShowIndex;
    }

    private int firstShowIndex = 0;


    @Override
    protected int getFragmentLayoutId() {
        return R.layout.fragment_contact;
    }

    @Override
    protected void initViews() {
        viewPager = findViewById(R.id.viewpager);
        tab_1_num = findViewById(R.id.tab_1_num);
        tab_2_num = findViewById(R.id.tab_2_num);
        tab_3_num = findViewById(R.id.tab_3_num);
        firendView = new GoodFirendView(getContext());
        attenView = new ContactListView(getContext());
        fansView = new FansListView(getContext());
        viewPageViewHelp = new ViewPageViewHelp();
        List<View> tabs = new ArrayList<>();
        View tab_1 = findViewById(R.id.tab_1);
        View tab_2 = findViewById(R.id.tab_2);
        View tab_3 = findViewById(R.id.tab_3);
        // The tab list order differs from the tab ids: index 0 is tab_2, whose label shows the
        // focus list size, lining up with attenView at index 0 of the page list.
        tabs.add(tab_2);
        tabs.add(tab_3);
        tabs.add(tab_1);
        List<View> views = new ArrayList<>();
        views.add(attenView);
        views.add(fansView);
        views.add(firendView);
        viewPageViewHelp.setData(viewPager, views, tabs, firstShowIndex, this);
    }

    @Override
    protected void initData() {
        LocalUserInfo userInfo = MxtLoginManager.getInstance().getUserInfo();
        List friendListData = ContactLiveData.get().getFriendListData();
        List focusListData = ContactLiveData.get().getFocusListData();

        // A null list shows "0" instead of failing; for a list of 5 entries the label reads "5".
        tab_1_num.setText(friendListData != null ? friendListData.size() + "" : "0");
        tab_2_num.setText(focusListData != null ? focusListData.size() + "" : "0");
        // Without user info the fans label keeps its previous text.
        if (userInfo != null) {
           tab_3_num.setText(userInfo.UserFans+"");
        }
        firendView.reLoad();

        attenView.setData(focusListData);
        attenView.setEmptyTip("您还没有关注的人哦~");

        fansView.reload();
        fansView.setEmptyTip("您还没有粉丝哦~");
    }

    /**
     * The emitted value is ignored; any change to the contact data simply refreshes all counts and
     * pages.
     */
    private Observer<Integer> observer = new Observer<Integer>() {
        @Override
        public void onChanged(@Nullable Integer integer) {
            initData();
        }
    };

    @Override
    protected void initListener() {
        MxtLoginManager.getInstance().requestMyUserInfo();

        ContactLiveData.get().observe(this, observer);
    }

    @Override
    public void setSelected(View tabBtn, boolean isSelected) {
        tabBtn.setSelected(isSelected);
    }

    /**
     * Each page load reruns initData, so switching pages refreshes all three counts, not just the
     * selected one.
     */
    @Override
    public void load(View tabBtn) {
        initData();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the observer tied to this fragment so later contact updates no longer call
        // initData on a destroyed view.
        ContactLiveData.get().removeObservers(this);
    }
}
