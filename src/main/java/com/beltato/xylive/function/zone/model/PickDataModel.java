/*
 * Supplies the option lists for profile field pickers (gender, height, weight, constellation and
 * home province with city) and converts between a stored field value and picker column indices.
 * Fixed lists come from arrays; height and weight lists are generated on first use and cached.
 * Province and city lists are loaded from the province.json asset on an io thread and swapped in
 * on the main thread. The constructor starts that load, so E_Home requests made before it finishes
 * get empty lists and start another load.
 */
package com.beltato.xylive.function.zone.model;

import com.contrarywind.interfaces.IPickerViewData;
import com.zalrezo.core.utils.jsons.JsonUtil;
import com.beltato.xylive.application.BaseApplication;
import com.beltato.xylive.menum.E_DIC_Zone;
import com.beltato.xylive.tools.utils.AssetsFileUtil;
import com.beltato.xylive.tools.utils.CLog;
import com.beltato.xylive.tools.utils.Util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PickDataModel {
    private final String TAG = PickDataModel.class.getSimpleName();
    private final String[] genderRange = new String[]{"男", "女"};
    /**
     * Start is inclusive and end exclusive: heights run 90 to 259, giving 170 entries; weights
     * below run 30 to 129, giving 100 entries.
     */
    private final int[] heightRange = new int[]{90, 260};
    private final int[] weightRange = new int[]{30, 130};
    private final String[] constellationRange = new String[]{"白羊座", "金牛座", "双子座",
            "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "魔羯座", "水瓶座", "双鱼座"};

    private List<String> genderDataList = Arrays.asList(genderRange);
    private List<String> heightDataList = new ArrayList<>();
    private List<String> weightDataList = new ArrayList<>();
    private List<String> constellationDataList = Arrays.asList(constellationRange);

    private List<JsonBean> provinceDataList = new ArrayList<>();
    /**
     * Parallel to provinceDataList: cityDataList.get(i) holds the city names of province i.
     */
    private ArrayList<ArrayList<String>> cityDataList = new ArrayList<>();

    public PickDataModel() {
        threadInitJosnData();
    }

    /**
     * One entry of province.json; the picker shows the province name through getPickerViewText.
     */
    public class JsonBean implements IPickerViewData{

        public String name;
        public List<CityBean> city;

        @Override
        public String getPickerViewText() {
            return name;
        }
    }

    public static class CityBean {

        public String name;
        public List<String> area;

    }

    /**
     * Fills caller-owned lists for one field. objects[0] gets the first column, and for E_Home
     * objects[1] gets the per-province city lists, so callers pass two lists for E_Home and at
     * least one otherwise. Each list is cleared first.
     */
    public void initData(E_DIC_Zone contentType, List<Object>... objects) {
        switch (contentType) {
            case E_UserGender:
                objects[0].clear();
                objects[0].addAll(genderDataList);
                break;

            case E_Height:
                objects[0].clear();
                // Height strings are generated once; later calls copy the cached list.
                if (!Util.isCollectionEmpty(heightDataList)) {
                    objects[0].addAll(heightDataList);
                    return;
                }
                for (int i = heightRange[0]; i < heightRange[1]; i++) {
                    heightDataList.add(String.valueOf(i));
                }
                objects[0].addAll(heightDataList);
                break;

            case E_Weight:
                objects[0].clear();
                if (!Util.isCollectionEmpty(weightDataList)) {
                    objects[0].addAll(weightDataList);
                    return;
                }
                for (int i = weightRange[0]; i < weightRange[1]; i++) {
                    weightDataList.add(String.valueOf(i));
                }
                objects[0].addAll(weightDataList);
                break;

            case E_Constellation:
                objects[0].clear();
                objects[0].addAll(constellationDataList);
                break;

            case E_Home:
                objects[0].clear();
                objects[1].clear();

                // While province data is still loading, both lists stay empty and another
                // asynchronous load is started; its result is only visible to a later call.
                if (Util.isCollectionEmpty(provinceDataList)) {
                    threadInitJosnData();
                } else {
                    objects[0].addAll(provinceDataList);
                    objects[1].addAll(cityDataList);
                }
                break;
        }
    }

    public int[] getSelectIndex(E_DIC_Zone zoneContentType, String selectStr) {
        List<String> data = null;
        // Three indices, one per picker column; only the first two are ever set, and anything not
        // found stays 0.
        int[] selectIndex = new int[]{0, 0, 0};

        switch (zoneContentType) {
            case E_UserGender:
                data = genderDataList;
                break;
            case E_Height:
                data = heightDataList;
                // Stored values carry a unit, e.g. "175cm" becomes "175", which sits at index 85
                // (175 - 90).
                selectStr = selectStr.replace("cm", "");
                break;
            case E_Weight:
                data = weightDataList;
                selectStr = selectStr.replace("kg", "");
                break;
            case E_Constellation:
                data = constellationDataList;
                break;
            case E_Home:
                if (Util.isCollectionEmpty(provinceDataList)) {
                    threadInitJosnData();
                    return selectIndex;
                }
                // Expects "province city" separated by a space or a comma; fewer than two parts
                // selects the first entries.
                String[] split = selectStr.split("[ ,]");
                if (split == null || split.length < 2) {
                    return selectIndex;
                }

                int indexByPro = -1;
                for (int i = 0, size = this.provinceDataList.size(); i < size; i++) {
                    if (provinceDataList.get(i).name.equals(split[0])) {
                        indexByPro = i;
                        break;
                    }
                }

                int indexByCity = -1;
                // A province found at index 0 skips the city lookup, so its city index stays 0.
                if (indexByPro > 0) {
                    indexByCity = this.cityDataList.get(indexByPro).indexOf(split[1]);
                }

                // Not found (-1) and index 0 both give 0.
                selectIndex[0] = indexByPro > 0 ? indexByPro : 0;
                selectIndex[1] = indexByCity > 0 ? indexByCity : 0;

                return selectIndex;

            default:
                return selectIndex;
        }

        if (!Util.isCollectionEmpty(data)) {
            int index = data.indexOf(selectStr);
            // indexOf returns -1 for a missing value, which is mapped to the first entry.
            selectIndex[0] = index > 0 ? index : 0;
        }

        return selectIndex;
    }

    /**
     * Inverse of getSelectIndex. Indices must be valid for the current lists, since get throws
     * IndexOutOfBoundsException otherwise; a field type without a case returns an empty string.
     */
    public String getSelectContent(E_DIC_Zone contentType, int option1Index, int option2Index, int option3Index) {
        String selectValue = "";
        switch (contentType) {
            case E_UserGender:
                String gender = genderDataList.get(option1Index);
                // The first gender entry is stored as "1", the other as "2".
                selectValue = gender.equals("男") ? "1" : "2";
                break;
            case E_Height:
                // Height and weight come back without the unit that getSelectIndex strips.
                selectValue = heightDataList.get(option1Index);
                break;
            case E_Weight:
                selectValue = weightDataList.get(option1Index);
                break;
            case E_Constellation:
                selectValue = constellationDataList.get(option1Index);
                break;
            case E_Home:
                String provinceStr = provinceDataList.get(option1Index).getPickerViewText();
                String cityStr = cityDataList.get(option1Index).get(option2Index);

                // Joined with a comma; getSelectIndex splits on a comma or a space.
                selectValue = provinceStr + "," + cityStr;
                break;
        }

        return selectValue;
    }

    private void threadInitJosnData() {
        // initJsonData runs on an io thread, and its result is delivered on the main thread.
        Observable.create(new Observable.OnSubscribe<LocaltionData>(){

            @Override
            public void call(Subscriber<? super LocaltionData> subscriber) {
                subscriber.onNext(initJsonData());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<LocaltionData>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors from reading or parsing are swallowed, leaving the lists as they
                    // were.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(LocaltionData localtionData) {
                        // Both lists are replaced together on the main thread, so readers on that
                        // thread always see a matching province and city pair.
                        provinceDataList = localtionData.provinceDataList;
                        cityDataList = localtionData.cityDataList;
                    }
                });
    }

    /**
     * Carries one load's results so both lists reach the main thread in a single onNext.
     */
    public static class LocaltionData {
        public List<JsonBean> provinceDataList = new ArrayList<>();
        public ArrayList<ArrayList<String>> cityDataList = new ArrayList<>();

        public LocaltionData() {

        }

    }

    private LocaltionData initJsonData() {

        LocaltionData localtionData = new LocaltionData();

        CLog.i(TAG, "当前线程：" + Thread.currentThread().getName());

        // Reads the whole asset into a string, which is then parsed into one JsonBean per
        // province.
        String JsonData = AssetsFileUtil.getFromAssets(BaseApplication.getInstance(), "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = (ArrayList<JsonBean>) JsonUtil.parsListData(JsonData, JsonBean.class);//转成实体

        localtionData.provinceDataList.addAll(jsonBean);

        for (int j = 0; j < jsonBean.size(); j++) {//遍历省份
            // City names of province j, added to cityDataList in province order so that indices
            // line up with provinceDataList.
            ArrayList<String> CityName = new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();


            for (int c = 0; c < jsonBean.get(j).city.size(); c++) {
                CityName.add(jsonBean.get(j).city.get(c).name);//添加城市
                ArrayList<String> AreaList = new ArrayList<>();


                AreaList.addAll(jsonBean.get(j).city.get(c).area);//该城市对应地区所有数据
                Province_AreaList.add(AreaList);//添加该省所有地区数据

            }

            /**
             * 添加城市数据
             */
            localtionData.cityDataList.add(CityName);


        }

        return localtionData;

    }



}
