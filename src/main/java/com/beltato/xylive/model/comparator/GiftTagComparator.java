/*
 * Sorts gift labels by ShowOrder, highest first: 5 against 2 gives -3, so 5 sorts ahead.
 */
package com.beltato.xylive.model.comparator;

import com.beltato.xylive.bean.GiftLabelInfo;

import java.util.Comparator;

public class GiftTagComparator implements Comparator<GiftLabelInfo> {

    @Override
    public int compare(GiftLabelInfo first, GiftLabelInfo second) {
        int hits1 = second.ShowOrder;
        int hits2 = first.ShowOrder;
        return hits1 - hits2;
    }


}
