package com.beltato.xylive.mxt.widget.pickview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.brabenex.khb.R;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Province and city picker. Besides confirming a province and a city, the user may pick
 * "unknown planet" (未知星球), which goes to the city listener as that text.
 */
public class MxtPickViewCity extends MxtPickView {

    /**
     * Neither column wraps around.
     */
    MxtPickViewCity(Context context, OnOptionsSelectListener listener, final OnCitySelectListener cityListener) {
        super(context, listener, false, false);
        final TextView unknown = root.findViewById(R.id.tv_mxt_picker_unknown_city);
        // Made visible here; the other pickers leave it as the layout has it.
        unknown.setVisibility(View.VISIBLE);
        unknown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The text on screen is what gets reported, so changing that label changes the
                // value the listener receives.
                cityListener.cityStr(unknown.getText().toString());
            }
        });
    }

    /**
     * cities.get(i) must belong to provinces.get(i). A province with no entry shows a blank city
     * column.
     */
    public void setPicker(List<? extends IPickerViewData> provinces, ArrayList<ArrayList<String>> cities) {
        List<String> names = new ArrayList<>();
        for (IPickerViewData province : provinces) {
            names.add(province.getPickerViewText());
        }
        setOptions(names, cities);
    }
}
