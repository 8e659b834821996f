package com.beltato.xylive.mxt.widget.pickview;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Settings of a date/time picker, shared by its builders; B is the builder itself, so the setters
 * chain on it.
 */
public abstract class MxtBaseTimePickerBuilder<B extends MxtBaseTimePickerBuilder<B>> {

    final Context context;
    final OnTimeSelectListener listener;
    /** Which of year, month, day, hour, minute, second are shown. */
    boolean[] type = {true, true, true, false, false, false};
    boolean outSideCancelable = true;
    boolean cyclic;
    /**
     * Left null, the time picker falls back to 1900-01-01 00:00:00 to 2100-12-31 23:59:59, and to
     * now for date.
     */
    Calendar startDate, endDate, date;
    /**
     * Same order as type. An empty label adds nothing to the items.
     */
    String[] labels = {"", "", "", "", "", ""};
    boolean centerLabel;
    boolean isDialog;

    MxtBaseTimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The cast holds because each subclass names itself as B, as MxtTimePickerBuilder does.
     */
    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    /**
     * Stored as passed, not copied. The picker reads entries 0 to 5, so the array needs six.
     */
    public B setType(boolean[] type) {
        this.type = type;
        return self();
    }

    public B setOutSideCancelable(boolean outSideCancelable) {
        this.outSideCancelable = outSideCancelable;
        return self();
    }

    public B isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return self();
    }

    /**
     * The range is copied, so later changes to the calendars passed do not move it.
     */
    public B setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = (Calendar) startDate.clone();
        this.endDate = (Calendar) endDate.clone();
        return self();
    }

    /**
     * The time first shown (default: now).
     */
    public B setDate(Calendar date) {
        this.date = (Calendar) date.clone();
        return self();
    }

    /**
     * Unit labels of year, month, day, hour, minute, second.
     */
    public B setLabel(String year, String month, String day, String hours, String mins, String seconds) {
        // Replaces the whole array, so a picker built earlier keeps the labels it was given.
        this.labels = new String[]{year, month, day, hours, mins, seconds};
        return self();
    }

    /**
     * false puts the label after every item of a wheel; true leaves the items bare.
     */
    public B isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        return self();
    }

    /**
     * true shows the picker as a centred dialog instead of a sheet at the bottom.
     */
    public B isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return self();
    }
}
