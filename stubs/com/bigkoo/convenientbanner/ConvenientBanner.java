// Stands in for ConvenientBanner 2.1.x (com.bigkoo.convenientbanner), not served by any registry:
// a horizontal pager (RecyclerView snapping one page at a time) of pages made by a CBViewHolderCreator,
// with dot indicators, page change and tap listeners, and timed turning to the next page.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends RelativeLayout {
    private final RecyclerView pager;
    private final LinearLayoutManager layoutManager;
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private final LinearLayout pointGroup;
    private final ArrayList<ImageView> points = new ArrayList<>();
    private int[] pageIndicatorId;
    private List<T> datas = new ArrayList<>();
    private CBViewHolderCreator creator;
    private OnPageChangeListener onPageChangeListener;
    private OnItemClickListener onItemClickListener;
    private int currentItem;
    private long turningTime;
    private final Runnable turning = new Runnable() {
        @Override
        public void run() {
            if (turningTime > 0 && datas.size() > 1) {
                setCurrentItem((currentItem + 1) % datas.size(), true);
                postDelayed(this, turningTime);
            }
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(pager);
        pager.setAdapter(new PageAdapter());
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snap = snapHelper.findSnapView(layoutManager);
                    if (snap != null) {
                        selectPage(layoutManager.getPosition(snap));
                    }
                }
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        pointGroup = new LinearLayout(context);
        pointGroup.setOrientation(LinearLayout.HORIZONTAL);
        pointGroup.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (10 * context.getResources().getDisplayMetrics().density);
        addView(pointGroup, lp);
    }

    /** Shows one page per item, starting on the first. */
    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        this.creator = holderCreator;
        this.datas = datas;
        currentItem = 0;
        pager.getAdapter().notifyDataSetChanged();
        pager.scrollToPosition(0);
        if (pageIndicatorId != null) {
            setPageIndicator(pageIndicatorId);
        }
        return this;
    }

    /** One dot per page: page_indicatorId[0] when not selected, [1] when selected. */
    public ConvenientBanner setPageIndicator(int[] page_indicatorId) {
        pageIndicatorId = page_indicatorId;
        pointGroup.removeAllViews();
        points.clear();
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < datas.size(); i++) {
            ImageView point = new ImageView(getContext());
            point.setPadding(pad, 0, pad, 0);
            point.setImageResource(i == currentItem ? page_indicatorId[1] : page_indicatorId[0]);
            points.add(point);
            pointGroup.addView(point);
        }
        return this;
    }

    public ConvenientBanner setPointViewVisible(boolean visible) {
        pointGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ConvenientBanner setFirstItemPos(int position) {
        setCurrentItem(position, false);
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        this.onPageChangeListener = onPageChangeListener;
        return this;
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        return this;
    }

    /** Turns to the next page every autoTurningTime ms (back to the first after the last). */
    public ConvenientBanner startTurning(long autoTurningTime) {
        removeCallbacks(turning);
        // Turning keeps running while the user drags, unlike the library, which stops turning on
        // touch down and restarts it on release.
        turningTime = autoTurningTime;
        postDelayed(turning, autoTurningTime);
        return this;
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        if (position < 0 || position >= datas.size()) {
            return;
        }
        // Going to page 0 always jumps without animation, so timed turning from the last page
        // snaps back to the first, while the library's default looping pages keep scrolling
        // forward.
        if (smoothScroll && position != 0) {
            pager.smoothScrollToPosition(position);
        } else {
            pager.scrollToPosition(position);
        }
        selectPage(position);
    }

    private void selectPage(int position) {
        if (position == currentItem || position < 0 || position >= datas.size()) {
            return;
        }
        currentItem = position;
        if (pageIndicatorId != null) {
            for (int i = 0; i < points.size(); i++) {
                points.get(i).setImageResource(i == position ? pageIndicatorId[1] : pageIndicatorId[0]);
            }
        }
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageSelected(position);
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder> {
        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(creator.getLayoutId(), parent, false);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return creator.createHolder(view);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(final Holder holder, int position) {
            holder.updateUI(datas.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(pos);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return creator == null || datas == null ? 0 : datas.size();
        }
    }
}
