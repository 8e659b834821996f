/*
 * Adapter base in which subclasses supply item views, holders and binding, while the base owns the
 * list and the click wiring. onCreateViewHolder feeds onCreateView into createViewHolder.
 * onBindViewHolder attaches the click listeners, then passes the whole list and the position to
 * onMyBindViewHolder. The constructors and setData turn a null list into an empty ArrayList.
 */
package com.zalrezo.widget.recyclerview.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrezo.widget.adapter.IAdapterHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表适配器基类：子类给出条目 View 和 ViewHolder，并按 mData 绑定；条目点击交给 IOnItemCilick
 */
public abstract class CYJHRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IAdapterHelp {

    protected Context mContext;

    protected List<T> mData;

    private IOnItemCilick iOnItemCilick;

    private IOnItemLongCilick iOnItemLongCilick;

    public CYJHRecyclerAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public CYJHRecyclerAdapter(Context context, List<T> data) {
        this(context, data, null, null);
    }

    public CYJHRecyclerAdapter(Context context, List<T> data, IOnItemCilick iOnItemCilick, IOnItemLongCilick iOnItemLongCilick) {
        this.mContext = context;
        // A list passed in is kept by reference, so outside edits to it show up on the next
        // refresh.
        this.mData = data == null ? new ArrayList<T>() : data;
        this.iOnItemCilick = iOnItemCilick;
        this.iOnItemLongCilick = iOnItemLongCilick;
    }

    public abstract View onCreateView(ViewGroup parent, int viewType);

    public abstract RecyclerView.ViewHolder createViewHolder(View view, int viewType);

    public abstract void onMyBindViewHolder(RecyclerView.ViewHolder holder, int position, List<T> items);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(onCreateView(parent, viewType), viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (iOnItemCilick != null) {
            // Listeners are set again on every bind, replacing those of the recycled holder. The
            // position is read at click time, so a moved row reports its current index, which can
            // be NO_POSITION (-1) during a layout change.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iOnItemCilick.onItemClick(v, holder.getAdapterPosition());
                }
            });
        }
        if (iOnItemLongCilick != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return iOnItemLongCilick.onItemLongClick(v, holder.getAdapterPosition());
                }
            });
        }
        // Subclasses get the full list and index it themselves, for example items.get(position).
        onMyBindViewHolder(holder, position, mData);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public int getCount() {
        return getItemCount();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * 换数据，不刷新
     */
    public void setData(List<T> data) {
        // Sends no notify, so the RecyclerView keeps showing the old rows until a notify call.
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    /**
     * 换数据并刷新；null 视为空列表
     */
    @Override
    public void notifyDataSetChanged(List list) {
        setData(list);
        notifyDataSetChanged();
    }

    /**
     * 用 data 的副本换数据并刷新
     */
    public void setNewDataNotifyDataSetChanged(List<T> data) {
        // Copying detaches the adapter from the caller's list, so later edits to that list don't
        // change what is shown.
        setData(data == null ? null : new ArrayList<T>(data));
        notifyDataSetChanged();
    }

    /**
     * 末尾加一条并刷新
     */
    public void addDataNotifyDataSetChanged(T item) {
        // A full notify rather than an insert notification, so every visible row is rebound.
        mData.add(item);
        notifyDataSetChanged();
    }

    public void clear() {
        // Clears the list in place, which also empties a list the caller passed in, and sends no
        // notify.
        mData.clear();
    }

    /**
     * Applies to rows bound from now on; rows already on screen keep their old listener until they
     * are rebound.
     */
    public void setOnItemClick(IOnItemCilick iOnItemCilick) {
        this.iOnItemCilick = iOnItemCilick;
    }

    public interface IOnItemCilick {
        void onItemClick(View view, int position);
    }

    public interface IOnItemLongCilick {
        boolean onItemLongClick(View view, int position);
    }
}
