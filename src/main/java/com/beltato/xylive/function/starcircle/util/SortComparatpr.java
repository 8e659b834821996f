/*
 * Sorts a list of system messages in place, first by a rank taken from the message type and then
 * by time. typeRank maps each type to a number, and a smaller rank always sorts first. Only
 * messages with equal rank reach the time comparison, where des true puts the earlier message
 * first and des false the later one. Any exception while comparing makes the pair count as equal.
 */
package com.beltato.xylive.function.starcircle.util;

import com.beltato.xylive.mxt.function.bean.response.SysMsgInfo;

import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class SortComparatpr {
    public static void ListSort(List<SysMsgInfo> list, final boolean des) {
        Collections.sort(list, new Comparator<SysMsgInfo>() {
            @Override
            public int compare(SysMsgInfo o1, SysMsgInfo o2) {
                try {
                    // Type ranks are compared before the time: type 1 first, then type 3,
                    // then other types, and type 2 last.
                    int r1 = typeRank(o1);
                    int r2 = typeRank(o2);
                    if (r1 != r2) {
                        return r1 < r2 ? -1 : 1;
                    }
                    // Within one rank, with des true the later message returns 1 and so sorts
                    // after the earlier one.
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

    /**
     * Ranks are 0 for type 1, 1 for type 3, 3 for type 2, and 2 for any other type, which places
     * unlisted types between type 3 and type 2.
     */
    private static int typeRank(SysMsgInfo m) {
        if (m.realmGet$MessageType()==1) {
            return 0;
        }
        if (m.realmGet$MessageType()==3) {
            return 1;
        }
        if (m.realmGet$MessageType()==2) {
            return 3;
        }
        return 2;
    }
}
