/*
 * Shows the friend list read from ContactLiveData under letter headers, with a side letter bar.
 * reLoad passes the list to the adapter. On a background scheduler the adapter replaces each
 * SimpleUserInfo.pinyin with the uppercased first letter of the user name (or "#") and sorts the
 * list, then shows it on the main thread. Touching a letter on the SideBar scrolls to the first
 * row with that letter, and tapping a row opens a chat. initView must run before initData, which
 * creates the adapter that initListener and reLoad use.
 */
package com.beltato.xylive.mxt.function.chat.weight;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrezo.core.rxjava.RxjavaHelp;
import com.zalrezo.widget.base.view.BaseView;
import com.beltato.xylive.function.starcircle.util.CharacterParserUtil;
import com.beltato.xylive.mxt.function.bean.response.SimpleUserInfo;
import com.beltato.xylive.mxt.function.chat.model.ContactLiveData;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.beltato.xylive.tools.utils.Util;
import com.beltato.xylive.widget.SideBar;
import com.obnovan.xylive.baselib.image.GlideManager;
import com.brabenex.khb.R;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 好友列表
 */

public class GoodFirendView extends BaseView {

    private RecyclerView recyclerView;
    private SideBar sideBar;
    private TextView tvChoooseChar;

    private LinearLayoutManager manager;
    private FriendListAdapter adapter;

    public GoodFirendView(Context context) {
        super(context);
    }

    public GoodFirendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView() {
        // Attaching the layout to this view lets the findViewById calls below find its children.
        LayoutInflater.from(getContext()).inflate(R.layout.view_good_firend, this, true);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        sideBar = (SideBar) findViewById(R.id.sidrbar);
        tvChoooseChar = (TextView) findViewById(R.id.tv_choose_char);
    }

    @Override
    public void initData() {
        sideBar.setTextView(tvChoooseChar);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter,float x,float y) {
                tvChoooseChar.setText(letter);
                tvChoooseChar.setX(x);
                tvChoooseChar.setY(y);
                tvChoooseChar.setVisibility(View.VISIBLE);

                // The listener is set before the adapter is created a few lines below.
                // getPositionForSection may return -1 when no row carries the letter, and that
                // value is passed on to the layout manager unchanged.
                if (adapter != null) {
                    //根据字母获取到该分类第一条数据的位置
                    int position = adapter.getPositionForSection(letter.charAt(0));
                    //根据上面获取到的位置移动到该item
                    manager.scrollToPositionWithOffset(position, 0);
                }
            }

        });

        adapter = new FriendListAdapter();

        manager = new LinearLayoutManager(getContext());
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter.bindToRecyclerView(recyclerView);
        // Inflated without a parent; the adapter shows it when the data list is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.view_empty_data_full_screen, null);
        TextView textView = (TextView) emptyView.findViewById(R.id.tv_empty_data);
        textView.setText("您还没有好友哦~");
        adapter.setEmptyView(emptyView);
        // Needs the adapter created above.
        reLoad();
    }

    @Override
    public void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows hold SimpleUserInfo items, so the raw item is cast back.
                SimpleUserInfo item = (SimpleUserInfo) adapter.getItem(position);
                IntentUtil.toChatActivity(getContext(), item.UserID, item.UserName, item.XYAccount);
            }
        });
    }

    /**
     * Raw-typed adapter over SimpleUserInfo rows, each laid out with an avatar, a name and a
     * letter header.
     */
    private class FriendListAdapter extends BaseQuickAdapter {

        /**
         * First letter of the row bound last. A row shows its letter header only when its letter
         * differs from the row above it in the list.
         */
        private String  lastChar = "";
        public FriendListAdapter() {
            super(R.layout.item_goodfriend_list_layout);
        }

        @Override
        protected void convert(BaseViewHolder holder, Object item) {
            SimpleUserInfo data= (SimpleUserInfo) item;
            ImageView imageView= (ImageView)holder.getView(R.id.iv_photo);
            GlideManager.getImageLoad().loadCircleImage(mContext,imageView, data.UserPhoto,R.drawable.mime_head_default_icon);
            TextView textView=(TextView) holder.getView(R.id.tv_name);
            textView.setText(data.UserName);
            TextView tvChar=(TextView) holder.getView(R.id.tv_char);
            tvChar.setText(data.pinyin);
            // The header is decided by the row above in the data, whatever order rows are bound in.
            int pos = holder.getLayoutPosition();
            // Example: letters A, A, B at positions 0 to 2 show headers at 0 and 2 only. The
            // bounds check keeps the header visible on the first row and on any position past the
            // data.
            if(pos > 0 && pos < getData().size()
                    && data.pinyin.equals(((SimpleUserInfo) getData().get(pos - 1)).pinyin)){
                tvChar.setVisibility(View.GONE);
            }else{
                lastChar=data.pinyin;
                tvChar.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Rows change only when the background conversion finishes, so getData() keeps the
         * previous list until then.
         */
        public void setData(List data){

            lastChar="";

            chineseToPinyin(data);
        }


        /**
         * 根据首字母查找该字母第一次出现的位置
         */
        private int getPositionForSection(int section) {
            // Scans in list order and returns the first index whose letter, uppercased, equals
            // section; for example, letters A, B, B, # and section 'B' give 1. It stops with -1 at
            // the first row whose pinyin is empty, even if a later row matches.
            for (int i = 0; i < getData().size(); i++) {
                String sortStr = ((SimpleUserInfo) getData().get(i)).pinyin;
                CLog.e("好友字母","_:"+sortStr);
                if (TextUtils.isEmpty(sortStr)) {
                    return -1;
                }
                char firstChar = sortStr.toUpperCase().charAt(0);
                if (firstChar == section) {
                    return i;
                }
            }

            return -1;
        }

        /**
         * Edits the pinyin field of every item in the given list and sorts that same list in place
         * on the subscribeOn scheduler; setNewData then runs on the main thread.
         */
        private void chineseToPinyin(final List<SimpleUserInfo> listDatas) {
            Observable.create(new Observable.OnSubscribe<List<SimpleUserInfo>>() {
                @Override
                public void call(Subscriber<? super List<SimpleUserInfo>> subscriber) {
                    new CharacterParserUtil();
                    // A null or empty list is handed straight to setNewData; onCompleted is not
                    // called on this path.
                    if (Util.isCollectionEmpty(listDatas)) {
                        subscriber.onNext(listDatas);
                        return;
                    }
                        for (SimpleUserInfo simpleUserInfo : listDatas) {
                            String content = simpleUserInfo.UserName;
                            simpleUserInfo.pinyin = CharacterParserUtil.getPinYinFirstLetter(content);
                            String sortString = simpleUserInfo.pinyin.toUpperCase();
                            // 正则表达式，判断首字母是否是英文字母
                            if (sortString.matches("[A-z]")) {
                                // Only a one-character result matching the pattern keeps its
                                // letter; anything else, such as a digit or a longer string,
                                // becomes "#", so "3" gives "#".
                                simpleUserInfo.pinyin = sortString.toUpperCase();
                            } else {
                                simpleUserInfo.pinyin = "#";
                            }
                        }

                    Collections.sort(listDatas,new PinyinComparator());
                    subscriber.onNext(listDatas);
                    subscriber.onCompleted();
                }
            }).subscribeOn(RxjavaHelp.getSubscribeOnSchedule()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<SimpleUserInfo>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    // On error the list is shown as it stands, possibly unsorted and only partly
                    // converted.
                    setNewData(listDatas);
                }

                @Override
                public void onNext(List<SimpleUserInfo> startCircleInfos) {
                    setNewData(startCircleInfos);
                }
            });
        }
        /**
         * Equal letters compare as 0, "@" sorts before every other letter and "#" after every
         * other; the rest use String order, so "B" comes before "C" and "#" after both.
         */
        class PinyinComparator implements Comparator<SimpleUserInfo>{
            @Override
            public int compare(SimpleUserInfo o1, SimpleUserInfo o2) {
                if(o1.pinyin.equals(o2.pinyin)){
                    return 0;
                }else if(o1.pinyin.equals("@") || o2.pinyin.equals("#")){
                    return -1;
                }else if(o1.pinyin.equals("#") || o2.pinyin.equals("@")){
                    return 1;
                }else{
                    return o1.pinyin.compareTo(o2.pinyin);
                }
            }
        }
    }

    /**
     * Reads the friend list from ContactLiveData again on each call and sends it through the
     * pinyin conversion and sort.
     */
    public void reLoad(){
        adapter.setData(ContactLiveData.get().getFriendListData());
    }
}
