/*
 * Carries the base time-picker settings and produces the appointment-time picker from them.
 */
package com.beltato.xylive.mxt.widget.pickview;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

/**
 * Builds the picker of an appointment's start time.
 */
public class MxtAppointmentTimePickerBuilder extends MxtBaseTimePickerBuilder<MxtAppointmentTimePickerBuilder> {

    public MxtAppointmentTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context, listener);
    }

    /**
     * Each call creates a new picker view from this builder's current settings.
     */
    public MxtAppointmentTimePickView build() {
        return new MxtAppointmentTimePickView(this);
    }
}
