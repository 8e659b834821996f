/*
 * Shows one wheel of options, or two linked wheels where the second wheel's items are
 * options2Items at the first wheel's index. setOptions fills the first wheel, then calls
 * onWheelChanged(0) to fill the second. Confirm reports the chosen indexes to the listener.
 */
package com.beltato.xylive.mxt.widget.pickview;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

/**
 * Picker of one option, or of two linked options (the second list depends on the first
 * choice). Confirm reports the chosen indexes.
 */
public class MxtPickView extends MxtBasePickView {

    private final OnOptionsSelectListener listener;
    private List<? extends List<String>> options2Items;

    /**
     * Every wheel from index 1 on starts hidden; setOptions shows the second one only when linked
     * lists are given.
     */
    MxtPickView(Context context, OnOptionsSelectListener listener, boolean cyclic1, boolean cyclic2) {
        super(context, false, true);
        this.listener = listener;
        wheels[0].setWrapSelectorWheel(cyclic1);
        wheels[1].setWrapSelectorWheel(cyclic2);
        for (int i = 1; i < wheels.length; i++) {
            wheels[i].setVisibility(View.GONE);
        }
    }

    /**
     * Passes null as the linked lists, which keeps the second wheel hidden.
     */
    public void setPicker(List<String> optionsItems) {
        setOptions(optionsItems, null);
    }

    /**
     * options2Items.get(i) are the second options for the first option i (null: one column).
     */
    protected void setOptions(List<String> options1Items, List<? extends List<String>> options2Items) {
        // Stored before onWheelChanged(0) runs, because that call reads it.
        this.options2Items = options2Items;
        setWheelItems(wheels[0], 0, options1Items.toArray(new String[0]));
        wheels[1].setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        // Fills the second wheel for the first option now shown, so both wheels match before any
        // scroll.
        onWheelChanged(0);
    }

    @Override
    protected void onWheelChanged(int index) {
        if (index == 0 && options2Items != null) {
            // If the first index has no entry, the second wheel is left empty instead of failing;
            // e.g. index 2 with two linked lists.
            List<String> items = wheels[0].getValue() < options2Items.size() ? options2Items.get(wheels[0].getValue()) : null;
            // Reset to 0 before the new items, so an old index cannot point past a shorter list.
            wheels[1].setValue(0);
            setWheelItems(wheels[1], 0, items == null ? new String[0] : items.toArray(new String[0]));
        }
    }

    @Override
    protected void onSubmit(View v) {
        // With one column the second index is reported as 0; the third is always 0.
        listener.onOptionsSelect(wheels[0].getValue(), options2Items == null ? 0 : wheels[1].getValue(), 0, v);
    }
}
