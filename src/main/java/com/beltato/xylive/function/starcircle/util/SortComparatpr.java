package com.beltato.xylive.function.starcircle.util;

import com.beltato.xylive.mxt.function.bean.response.SysMsgInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Sorts the list in place. des=true orders by FormatTime ascending, des=false descending.
 */
public class SortComparatpr {
    public static void ListSort(List<SysMsgInfo> list, final boolean des) {
        Collections.sort(list, new Comparator<SysMsgInfo>() {
            @Override
            public int compare(SysMsgInfo o1, SysMsgInfo o2) {
                try {
                    // Type checks run before the time comparison and return 1 without a symmetric
                    // -1 case, so this order does not obey the Comparator contract.
                    // Collections.sort may throw IllegalArgumentException when it detects this.
                    if (o2.realmGet$MessageType()==1) {
                        return 1;
                    }

                    if (o1.realmGet$MessageType()==2){
                        return 1;
                    }
                    if (o2.realmGet$MessageType()==3){
                        return 1;
                    }
                    // FormatTime is passed to the Date(long) constructor, so it is read as epoch
                    // milliseconds.
                    Date date1 = new Date(o1.realmGet$FormatTime());
                    Date date2 = new Date(o2.realmGet$FormatTime());
                    if (date1.getTime() > date2.getTime()) {
                        if (des) {
                            return 1;
                        } else {
                            return -1;
                        }

                    } else if (date1.getTime() < date2.getTime()) {
                        if (des) {
                            return -1;
                        } else {
                            return 1;
                        }
                    } else {
                        return 0;
                    }
                } catch (Exception e) {
                    return 0;
                }
            }
        });
    }
}
