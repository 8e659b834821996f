/*
 * Sorts menu labels by LabelOrder, highest first: 7 against 3 returns -4, putting 7 ahead.
 */
package com.beltato.xylive.model.comparator;

import com.beltato.xylive.bean.respone.MenuLabel;

import java.util.Comparator;

/**
 * 专属直播间标签；
 */
public class IndexFilterTagComparator implements Comparator<MenuLabel> {

    @Override
    public int compare(MenuLabel first, MenuLabel second) {
        int hits1 = second.LabelOrder;
        int hits2 = first.LabelOrder;
        return hits1 - hits2;
    }


}
