/*
 * Builds the birthday picker and the city picker the way the profile screens set them up, shows
 * each in a Robolectric dialog and moves their NumberPicker wheels by hand. Each listener appends
 * to the shared results list, so each test asserts on the exact order of the submitted values.
 * turn() sets a wheel's value and then calls its change listener itself, because
 * NumberPicker.setValue does not notify listeners. The pickers need that callback to reshape
 * dependent wheels, such as the days after a month change or the cities after a province change.
 */
package com.beltato.xylive.mxt.widget.pickview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.beltato.xylive.Phone;
import com.brabenex.khb.R;
import com.contrarywind.interfaces.IPickerViewData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * The profile pickers as MxtPickViewUtil sets them up: the birthday comes back as a date within
 * its range, the city picker as the chosen province and city indexes or as "unknown planet".
 */
@RunWith(RobolectricTestRunner.class)
public class MxtPickersTest {

    /**
     * JUnit makes a new instance for each test, so every test gets its own activity to host the
     * dialogs and starts with an empty results list.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> results = new ArrayList<>();
    private final Phone phone = new Phone();

    private MxtTimePickerView birthdayPicker(Calendar defaultDate) {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and 11 is December: the range runs from
        // the first day of its start year to the last day of its end year.
        start.set(1930, 0, 1);
        end.set(2021, 11, 31);
        // The six flags follow the label order below (year, month, day, hour, minute, second).
        // With only the first three on, the hour wheel (wheel4) is hidden, which the first test
        // checks.
        return new MxtTimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats each submitted date as year-month-day, so results can be compared as
                // plain strings.
                results.add(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setOutSideCancelable(true).isCyclic(true).setRangDate(start, end).setDate(defaultDate)
                .setLabel("", "月", "日", "时", "分", "秒").isCenterLabel(false).isDialog(false).build();
    }

    @Test
    public void birthdayIsAValidDateWithinTheRange() throws Exception {
        // The default date places the wheels on the first of January, a day inside the range.
        Calendar defaultDate = Calendar.getInstance();
        defaultDate.set(2000, 0, 1);
        birthdayPicker(defaultDate).show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, wheel(dialog, R.id.mxt_picker_wheel4).getVisibility());

        // The day is set to 31 before the month moves to February, so the day wheel must both
        // shrink its maximum and clamp the chosen day. That is why the submit yields the 29th and
        // not an invalid date.
        turn(wheel(dialog, R.id.mxt_picker_wheel3), 31);
        turn(wheel(dialog, R.id.mxt_picker_wheel2), 1); // February of 2000 has 29 days
        assertEquals(29, wheel(dialog, R.id.mxt_picker_wheel3).getMaxValue());
        phone.tap(dialog.findViewById(R.id.btn_mxt_picker_submit));

        defaultDate.set(2030, 5, 15); // after the range: the last day is offered
        birthdayPicker(defaultDate).show();
        // Submitting without touching a wheel reports the default exactly as the picker clamped
        // it.
        phone.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_mxt_picker_submit));

        // Both submissions arrive in order: first the clamped leap day, then the last day the
        // range allows.
        assertEquals(Arrays.asList("2000-02-29", "2021-12-31"), results);
    }

    @Test
    public void cityPickerReportsProvinceAndCityOrUnknownPlanet() throws Exception {
        // The options listener gets the province and city indexes. The city listener gets text
        // only, here from the unknown-city button.
        MxtPickViewCity picker = new MxtPickerCityBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                results.add(options1 + "-" + options2);
            }
        }, new OnCitySelectListener() {
            @Override
            public void cityStr(String city) {
                results.add(city);
            }
        }).build();
        // Inner list i holds the cities of province i, so its size sets the city wheel's range
        // once that province is picked.
        ArrayList<ArrayList<String>> cities = new ArrayList<>();
        cities.add(new ArrayList<>(Arrays.asList("北京")));
        cities.add(new ArrayList<>(Arrays.asList("广州", "深圳")));
        picker.setPicker(Arrays.asList(province("北京"), province("广东")), cities);
        picker.show();
        Dialog dialog = ShadowDialog.getLatestDialog();

        // Picking the second province reloads the city wheel with that province's two cities.
        turn(wheel(dialog, R.id.mxt_picker_wheel1), 1);
        NumberPicker cityWheel = wheel(dialog, R.id.mxt_picker_wheel2);
        assertArrayEquals(new String[]{"广州", "深圳"}, cityWheel.getDisplayedValues());
        turn(cityWheel, 1);
        phone.tap(dialog.findViewById(R.id.btn_mxt_picker_submit));
        // The test keeps using the dialog it found earlier, so it relies on show() reusing that
        // same dialog.
        picker.show();   // the user opens it again
        phone.tap(dialog.findViewById(R.id.tv_mxt_picker_unknown_city));

        // The unknown-planet tap adds only its text, with no options callback, so two entries are
        // expected: the 1-1 from submit, then the text.
        assertEquals(Arrays.asList("1-1", "未知星球"), results);
    }

    private static NumberPicker wheel(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    /** What a user's turn of the wheel does. */
    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        // Passes the old and new values as a real scroll would, so listeners that compare them see
        // the change.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /**
     * Wraps a plain name so the picker can show it through getPickerViewText.
     */
    private static IPickerViewData province(final String name) {
        return new IPickerViewData() {
            @Override
            public String getPickerViewText() {
                return name;
            }
        };
    }
}
