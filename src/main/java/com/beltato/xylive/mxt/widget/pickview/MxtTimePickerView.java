package com.beltato.xylive.mxt.widget.pickview;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Date/time picker: one wheel each for year, month, day, hour, minute and second (those the type
 * shows). Each wheel offers only what lies within the range given the wheels before it (the
 * days of the chosen month, the months left in the last year...). Confirm reports the date.
 */
public class MxtTimePickerView extends MxtBasePickView {

    /**
     * Same order as type, labels and the wheels.
     */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final Calendar startDate, endDate;
    private final String[] labels;
    private final boolean centerLabel;

    MxtTimePickerView(MxtBaseTimePickerBuilder<?> builder) {
        super(builder.context, builder.isDialog, builder.outSideCancelable);
        listener = builder.listener;
        labels = builder.labels;
        centerLabel = builder.centerLabel;
        startDate = builder.startDate != null ? builder.startDate : new GregorianCalendar(1900, 0, 1, 0, 0, 0);
        endDate = builder.endDate != null ? builder.endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        // a first date outside the range shows as the nearest end of it
        if (date.before(startDate)) {
            // Clamped to the range, e.g. a first date after endDate shows endDate.
            date = startDate;
        } else if (date.after(endDate)) {
            date = endDate;
        }
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            // Hidden wheels still get ranges and values. A field that is not shown keeps the first
            // date's value (clamped) and goes into the reported date.
            wheels[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setWrapSelectorWheel(builder.cyclic);
            values[i] = date.get(FIELDS[i]);
        }
        refresh(values);
    }

    /**
     * Sets each wheel's range from the wheels before it and keeps each value within it.
     */
    private Calendar refresh(int[] values) {
        // Fields are set in wheel order on a cleared calendar, so a later field's limits depend on
        // the earlier ones. With February of a leap year set, the day wheel runs 1..29.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // True while every earlier wheel equals the start (or end) date. Only then is this wheel
        // cut to that date's field. Example: start on the 15th of March, and year and month at the
        // start give days 15..31.
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < FIELDS.length; i++) {
            int field = FIELDS[i];
            int min = atStart ? startDate.get(field) : calendar.getActualMinimum(field);
            int max = atEnd ? endDate.get(field) : calendar.getActualMaximum(field);
            // A value beyond the new limits is pulled to the nearest one, e.g. day 31 becomes 30
            // after switching to a 30-day month.
            int value = Math.max(min, Math.min(max, values[i]));
            String[] items = new String[max - min + 1];
            for (int k = 0; k < items.length; k++) {
                // Calendar.MONTH counts from 0; the wheel value stays 0-based and only the text
                // shows 1..12.
                int shown = field == Calendar.MONTH ? min + k + 1 : min + k;
                // Two digits with Western digits whatever the device locale, e.g. 5 shows as "05".
                items[k] = (field == Calendar.YEAR ? String.valueOf(shown) : String.format(Locale.US, "%02d", shown))
                        + (centerLabel ? "" : labels[i]);
            }
            // Wheel values equal the field values because the first item is min.
            setWheelItems(wheels[i], min, items);
            wheels[i].setValue(value);
            calendar.set(field, value);
            // Compared with the clamped value, so the next wheel's limits follow what is shown.
            atStart &= value == startDate.get(field);
            atEnd &= value == endDate.get(field);
        }
        // The calendar holds exactly what the wheels show, in the default time zone.
        return calendar;
    }

    private int[] currentValues() {
        int[] values = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = wheels[i].getValue();
        }
        return values;
    }

    @Override
    protected void onWheelChanged(int index) {
        refresh(currentValues());
    }

    @Override
    protected void onSubmit(View v) {
        // Recomputed at confirm time so the reported date matches the clamped wheels.
        listener.onTimeSelect(refresh(currentValues()).getTime(), v);
    }
}
