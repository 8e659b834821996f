package com.beltato.xylive.mxt.widget.pickview;

/**
 * The picker of an appointment's start time (date, hour and minute within its range).
 */
public class MxtAppointmentTimePickView extends MxtTimePickerView {

    /**
     * Package-private, so it is made only through MxtAppointmentTimePickerBuilder.build().
     */
    MxtAppointmentTimePickView(MxtAppointmentTimePickerBuilder builder) {
        super(builder);
    }
}
