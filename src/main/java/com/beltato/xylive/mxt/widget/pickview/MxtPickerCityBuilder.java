/*
 * Keeps the context and both listeners and passes them unchanged to a new MxtPickViewCity.
 */
package com.beltato.xylive.mxt.widget.pickview;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

/**
 * Builds the province and city picker.
 */
public class MxtPickerCityBuilder {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final OnCitySelectListener cityListener;

    public MxtPickerCityBuilder(Context context, OnOptionsSelectListener listener, OnCitySelectListener cityListener) {
        this.context = context;
        this.listener = listener;
        this.cityListener = cityListener;
    }

    /**
     * Each call makes a new picker; the builder keeps no reference to it.
     */
    public MxtPickViewCity build() {
        return new MxtPickViewCity(context, listener, cityListener);
    }
}
