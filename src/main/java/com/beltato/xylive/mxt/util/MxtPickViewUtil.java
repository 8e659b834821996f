/*
 * Shows pickers for a sex choice, a birth date, an appointment date-time and a province-city pair,
 * and turns each selection into a string for a listener. The constructor posts a message to the
 * handler, which starts a background thread. That thread parses province.json from assets into
 * options1Items and options2Items, then posts success to set isLoaded, and showCityPicker does
 * nothing until then. Each picker is built on first use and reused afterwards, while the listener
 * is replaced on every show call. startDate and endDate are shared by the birth and appointment
 * pickers.
 */
package com.beltato.xylive.mxt.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.zalrezo.core.utils.jsons.JsonUtil;
import com.zalrezo.util.ToastUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.function.zone.model.PickDataModel;
import com.beltato.xylive.mxt.widget.pickview.MxtAppointmentTimePickView;
import com.beltato.xylive.mxt.widget.pickview.MxtAppointmentTimePickerBuilder;
import com.beltato.xylive.mxt.widget.pickview.MxtPickView;
import com.beltato.xylive.mxt.widget.pickview.MxtPickViewCity;
import com.beltato.xylive.mxt.widget.pickview.MxtPickerBuilder;
import com.beltato.xylive.mxt.widget.pickview.MxtPickerCityBuilder;
import com.beltato.xylive.mxt.widget.pickview.MxtTimePickerBuilder;
import com.beltato.xylive.mxt.widget.pickview.MxtTimePickerView;
import com.beltato.xylive.mxt.widget.pickview.OnCitySelectListener;
import com.beltato.xylive.tools.utils.AssetsFileUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MxtPickViewUtil {

    /**
     * Message codes for mHandler: the constructor posts the load request, and the parsing thread
     * posts success; the failure code is handled as a no-op.
     */
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;

    private SexSelectListener mSexSelectListener;
    private MxtPickView sexPicker;
    /**
     * Options for the sex picker, filled with two fixed entries when the picker is first built;
     * the selected row index maps back into this list.
     */
    List<String> sexItems = new ArrayList<>();

    private BirthSelectListener mBirthSelectListener;
    private MxtTimePickerView ymdPicker;

    private AppointmentTimeSelectListener mAppointmentTimeSelectListener;
    private MxtAppointmentTimePickView appointmentTimePick;

    private CitySelectListener mCitySelectListener;
    private MxtPickViewCity cityPicker;

    /**
     * Non-null once loading has started, which keeps a repeated MSG_LOAD_DATA from parsing the
     * file a second time.
     */
    private Thread thread;
    /**
     * Set on the handler's thread after parsing finishes, and read by showCityPicker to decide
     * whether the city data is ready.
     */
    private boolean isLoaded = false;

    public MxtPickViewUtil() {
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    /**
     * Built with the no-argument Handler constructor, so it runs on the looper of the thread that
     * creates this object, and thread and isLoaded are changed there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // Load the province data on a background thread only once
                    if (thread == null) {
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    break;
            }
        }
    };

    /**
     * Provinces, and at the same index the city names of that province; for example,
     * options2Items.get(2) lists the cities of options1Items.get(2).
     */
    public List<PickDataModel.JsonBean> options1Items = new ArrayList<>();
    public ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    private void initJsonData() {
        String JsonData = AssetsFileUtil.getFromAssets(BaseApplication.getInstance(), "province.json");
        // Parses the asset text into JsonBean provinces, each with a city list whose entries carry
        // a name and an area list.
        ArrayList<PickDataModel.JsonBean> jsonBean = (ArrayList<PickDataModel.JsonBean>) JsonUtil.parsListData(JsonData, PickDataModel.JsonBean.class);

        // The city lists are built locally and published together with the provinces.
        ArrayList<ArrayList<String>> cityItems = new ArrayList<>();

        for (int i = 0; i < jsonBean.size(); i++) {
            ArrayList<String> CityList = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();

            for (int c = 0; c < jsonBean.get(i).city.size(); c++) {
                String CityName = jsonBean.get(i).city.get(c).name;
                CityList.add(CityName);

                ArrayList<String> City_AreaList = new ArrayList<>();

                // Cities without areas get a single empty entry
                if (jsonBean.get(i).city.get(c).area == null || jsonBean.get(i).city.get(c).area.size() == 0) {
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).city.get(c).area);
                }
                Province_AreaList.add(City_AreaList);
            }

            // Keeps cityItems index i aligned with jsonBean index i, which the city picker's
            // selection lookup depends on.
            cityItems.add(CityList);
        }

        // Both lists are published once complete, then success is sent a single time.
        options1Items = jsonBean;
        options2Items = cityItems;
        // Posting back to the handler means isLoaded is set on the handler's thread, not on this
        // background thread.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    /**
     * Shared by both date pickers; each show call resets the ones it uses before building its
     * picker.
     */
    private Calendar startDate = Calendar.getInstance();
    private Calendar defaultDate = Calendar.getInstance();
    private Calendar endDate = Calendar.getInstance();

    public void showSexPicker(Context mContext, SexSelectListener listener) {
        mSexSelectListener = listener;
        // Built on the first call only; later calls just swap the listener and show the same
        // picker.
        if (sexPicker == null) {
            sexPicker = new MxtPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    if (mSexSelectListener != null) {
                        // options1 is the selected row, 0 or 1, used as an index into sexItems.
                        mSexSelectListener.result(sexItems.get(options1));
                    }
                }
            }).setCyclic(false, false, false)
                    .build();

            // The size check stops the two entries from being added a second time.
            if (sexItems.size() != 2) {
                sexItems.add("男");
                sexItems.add("女");
            }

            sexPicker.setPicker(sexItems);
        }
        sexPicker.show();
    }

    public void showYMDTimePicker(Context mContext,String format, BirthSelectListener listener) {
        // Calendar months are zero-based, so 0 is January and 11 is December. The range runs from
        // 1 January 1930 to 31 December 2021, and the picker opens at 1 January 2000.
        startDate.set(1930, 0, 1);
        defaultDate.set(2000, 0, 1);
        endDate.set(2021, 11, 31);

        mBirthSelectListener = listener;
        if (ymdPicker == null) {
            ymdPicker = new MxtTimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (mBirthSelectListener != null) {
                        // The format was captured from the call that built the picker, so later
                        // calls with a different format still get the first one.
                        String time = getTime(date, format);
                        mBirthSelectListener.result(time);
                    }
                }
            }).setType(new boolean[]{true, true, true, false, false, false})
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .setRangDate(startDate, endDate)
                    .setDate(defaultDate)
                    .setLabel("", "月", "日", "时", "分", "秒")
                    .isCenterLabel(false)
                    .isDialog(false)
                    .build();
        }
        ymdPicker.show();
    }

    public void showAppointmentTimePicker(Context mContext, String format, AppointmentTimeSelectListener listener) {
        Calendar cal = Calendar.getInstance();
        // The range starts at the current minute; if called during year Y, it ends at 23:59 on 31
        // December of year Y+1.
        startDate.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH), cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE));
        endDate.set(cal.get((Calendar.YEAR)) + 1, 11, 31, 23, 59);

        mAppointmentTimeSelectListener = listener;
        if (appointmentTimePick == null) {
            appointmentTimePick = new MxtAppointmentTimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (mAppointmentTimeSelectListener != null) {
                        // 开本时间不能早于系统当前时间
                        long selectTimeMill = date.getTime();
                        long nowTimeMill = System.currentTimeMillis();
                        // A choice earlier than the moment of confirmation is rejected with a
                        // toast and never reaches the listener.
                        if (selectTimeMill < nowTimeMill) {
                            ToastUtil.showMidToast(BaseApplication.getInstance(), "开本时间不能早于当前时间");
                            return;
                        }

                        String time = getTime(date, format);
                        mAppointmentTimeSelectListener.result(time);
                    }
                }
            }).setType(new boolean[]{true, true, true, true, true, false})
                    .setOutSideCancelable(true)
                    .isCyclic(true)
                    .setRangDate(startDate, endDate)
                    .setLabel("年", "月", "日", "", "", "秒")
                    .isCenterLabel(false)
                    .isDialog(true)
                    .build();
        }
        appointmentTimePick.show();
    }

    public void showCityPicker(Context mContext, CitySelectListener listener) {
        // Province data is loaded asynchronously
        if (!isLoaded) {
            return;
        }
        mCitySelectListener = listener;
        if (cityPicker == null) {
            cityPicker = new MxtPickerCityBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    if (mCitySelectListener != null) {
                        // Joins the province text and the city name with a hyphen, so province A
                        // with city B gives "A-B".
                        String tx = options1Items.get(options1).getPickerViewText() + "-" + options2Items.get(options1).get(options2);
                        mCitySelectListener.result(tx);
                    }
                }
            }, new OnCitySelectListener() {
                @Override
                public void cityStr(String city) {
                    // Passes a ready-made city string from the picker straight to the current
                    // listener.
                    mCitySelectListener.result(city);
                }
            }).build();

            // The picker is only built after isLoaded is set, so both lists are complete when they
            // are handed over.
            cityPicker.setPicker(options1Items, options2Items);
        }
        cityPicker.show();
    }


    public String getTime(Date date, String format) {
        // A null or empty format falls back to "yyyy-MM-dd", so 1 January 2000 becomes
        // "2000-01-01"; formatting uses the default locale.
        String newFormat = (format == null || format.isEmpty()) ? "yyyy-MM-dd" : format;
        SimpleDateFormat sdf = new SimpleDateFormat(newFormat);
        return sdf.format(date);
    }


    public interface SexSelectListener {
        void result(String sex);
    }

    public interface BirthSelectListener {
        void result(String birth);
    }

    public interface AppointmentTimeSelectListener {
        void result(String time);
    }

    public interface CitySelectListener {
        /**
         * Receives the city result string from either city callback, whatever its parameter is
         * called.
         */
        void result(String errorCode);
    }

    /**
     * Drops any queued handler messages, so a pending load request or success message is
     * discarded; if success is dropped, isLoaded stays false. A thread that has already started
     * keeps running.
     */
    public void onDestory() {
        mHandler.removeCallbacksAndMessages(null);
        if (mSexSelectListener != null) {
            mSexSelectListener = null;
        }


        if (mBirthSelectListener != null) {
            mBirthSelectListener = null;
        }

        if (mCitySelectListener != null) {
            mCitySelectListener = null;
        }

    }

}
