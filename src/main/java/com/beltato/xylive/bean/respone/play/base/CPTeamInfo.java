/*
 * Plain holder for two TeamInfo slots, and it is not Parcelable.
 */
package com.beltato.xylive.bean.respone.play.base;

public class CPTeamInfo {
    public TeamInfo teamInfo1;
    public TeamInfo teamInfo2;
}
