// Stands in for Android-PickerView (com.bigkoo.pickerview), not served by any registry:
// the date a time picker settled on and the view that confirmed it.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
