// Stands in for Android-PickerView (com.bigkoo.pickerview), not served by any registry:
// the options a picker settled on (one index per column) and the view that confirmed them.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
