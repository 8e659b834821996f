/*
 * Plain holder for one integer room type, with no Parcel support.
 */
package com.beltato.xylive.mxt.function.bean.response;

public class ListInfo {
    public int BusType; // 房间类型
}
