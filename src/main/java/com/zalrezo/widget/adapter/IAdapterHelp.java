/*
 * One-method contract for adapters that swap in a new list and refresh.
 */
package com.zalrezo.widget.adapter;

import java.util.List;

/**
 * 以新数据刷新列表
 */
public interface IAdapterHelp {

    void notifyDataSetChanged(List list);
}
