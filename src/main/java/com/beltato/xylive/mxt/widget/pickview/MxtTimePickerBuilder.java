/*
 * Concrete builder for the base settings; build() passes the builder to MxtTimePickerView, whose
 * constructor reads the settings once.
 */
package com.beltato.xylive.mxt.widget.pickview;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * Builds a date picker (the birthday).
 */
public class MxtTimePickerBuilder extends MxtBaseTimePickerBuilder<MxtTimePickerBuilder> {

    public MxtTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }

    public MxtTimePickerView build() {
        return new MxtTimePickerView(this);
    }
}
