package com.beltato.xylive.mxt.widget.pickview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.NumberPicker;

import com.brabenex.khb.R;

/**
 * What the pickers share: a dialog (at the bottom of the screen, or centred when isDialog) with a
 * row of up to six wheels, a cancel and a confirm button. Confirm closes it and reports.
 */
public abstract class MxtBasePickView {

    private static final int[] WHEEL_IDS = {R.id.mxt_picker_wheel1, R.id.mxt_picker_wheel2, R.id.mxt_picker_wheel3,
            R.id.mxt_picker_wheel4, R.id.mxt_picker_wheel5, R.id.mxt_picker_wheel6};

    protected final Dialog dialog;
    protected final View root;
    /**
     * One wheel per entry of WHEEL_IDS, in the same order; subclasses address them as wheels[0] to
     * wheels[5].
     */
    protected final NumberPicker[] wheels = new NumberPicker[WHEEL_IDS.length];

    protected MxtBasePickView(Context context, boolean isDialog, boolean outSideCancelable) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = LayoutInflater.from(context).inflate(R.layout.mxt_pickerview, null);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        if (!isDialog) {
            // Not a dialog: a full-width sheet at the bottom. Otherwise the window keeps the
            // platform's default centred dialog layout.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        for (int i = 0; i < wheels.length; i++) {
            final int index = i;
            wheels[i] = root.findViewById(WHEEL_IDS[i]);
            // Stops the picker's inner edit field from taking focus, so tapping an item does not
            // bring up the soft keyboard.
            wheels[i].setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    // index tells the subclass which wheel moved, so it only rebuilds the wheels
                    // after it.
                    onWheelChanged(index);
                }
            });
        }
        root.findViewById(R.id.btn_mxt_picker_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        root.findViewById(R.id.btn_mxt_picker_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before the subclass reports the choice.
                dialog.dismiss();
                onSubmit(v);
            }
        });
    }

    /**
     * A wheel was turned; wheels after it may need other items.
     */
    protected abstract void onWheelChanged(int index);

    protected abstract void onSubmit(View v);

    public void show() {
        dialog.show();
    }

    /**
     * Shows items on the wheel as values first..first+items.length-1, keeping its value when it
     * is still in range (an empty list shows one blank item).
     */
    protected static void setWheelItems(NumberPicker wheel, int first, String[] items) {
        // An empty list would make max first - 1, below min; one blank item keeps the range valid.
        if (items.length == 0) {
            items = new String[]{""};
        }
        // Clear the old labels first. If the range grew, the old, shorter array would be read past
        // its end. setDisplayedValues also rejects an array shorter than the current range.
        wheel.setDisplayedValues(null);
        // Changing min and max pulls the current value into the new range. That is how a value
        // still in range survives.
        wheel.setMinValue(first);
        wheel.setMaxValue(first + items.length - 1);
        wheel.setDisplayedValues(items);
    }
}
