package com.beltato.xylive.mxt.widget.pickview;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Builds an option picker.
 */
public class MxtPickerBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    /**
     * Wrap flags of the first and second column; false unless set.
     */
    private boolean cyclic1, cyclic2;

    public MxtPickerBuilder(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Whether each column wraps around; the pickers here have at most two columns, so the third
     * flag has no column to apply to.
     */
    public MxtPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        this.cyclic1 = cyclic1;
        this.cyclic2 = cyclic2;
        return this;
    }

    /**
     * Each call makes a new dialog from the current flags.
     */
    public MxtPickView build() {
        return new MxtPickView(context, listener, cyclic1, cyclic2);
    }
}
