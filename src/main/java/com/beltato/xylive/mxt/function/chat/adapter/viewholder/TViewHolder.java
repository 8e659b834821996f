package com.beltato.xylive.mxt.function.chat.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * 列表项的 holder 基类: getView 按 getResId 填充视图, 子类在 inflate 中找控件, refresh 中绑定数据
 */
public abstract class TViewHolder {
    protected Context context;
    protected View view;

    public View getView(Context context) {
        this.context = context;
        view = LayoutInflater.from(context).inflate(getResId(), null);
        inflate();
        return view;
    }

    protected abstract int getResId();

    protected abstract void inflate();

    public abstract void refresh(Object item);
}
