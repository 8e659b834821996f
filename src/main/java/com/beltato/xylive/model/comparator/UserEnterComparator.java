/*
 * Sorts users entering a room so the most prominent come first; a negative result puts the first
 * argument ahead. Checks run as a cascade, each used only while earlier ones tie: nobility, week
 * star, priority display, role rank, then user level.
 */
package com.beltato.xylive.model.comparator;

import com.beltato.xylive.bean.RoomUserInfo;
import com.beltato.xylive.menum.EUserPower;
import com.beltato.xylive.menum.EUserRoleType;
import com.beltato.xylive.tools.utils.BeanUtil;
import com.beltato.xylive.tools.utils.Util;

import java.util.Comparator;

/**
 * 进入排列。
 *
 */
public class UserEnterComparator implements Comparator<RoomUserInfo> {

    @Override
    public int compare(final RoomUserInfo roomUserInfoSrc, final RoomUserInfo roomUserInfoDest) {

        // Only nobComparator writes result. Once it is non-zero, every later check is skipped and
        // that value is returned at the end.
        int result = 0;

        if (result == 0 && (roomUserInfoSrc.IsNobility == 1 || roomUserInfoDest.IsNobility == 1)) {
            result = nobComparator(roomUserInfoSrc, roomUserInfoDest);
        }

        // A user with a WeekStar goes before one without.
        if (result == 0 && roomUserInfoDest.WeekStar != null && roomUserInfoSrc.WeekStar == null) {
            return 1;
        }
        if (result == 0 && roomUserInfoDest.WeekStar == null && roomUserInfoSrc.WeekStar != null) {
            return -1;
        }
        if (result == 0 && roomUserInfoDest.WeekStar != null && roomUserInfoSrc.WeekStar != null) {
            // When both are week stars, the higher StarType goes first. For example, Dest 3
            // against Src 1 returns 1 and moves Dest ahead; equal types fall through.
            if (roomUserInfoDest.WeekStar.StarType > roomUserInfoSrc.WeekStar.StarType) {
                return 1;
            }
            if (roomUserInfoDest.WeekStar.StarType != roomUserInfoSrc.WeekStar.StarType) {
                return -1;
            }
        }

        // 优先展示
        final boolean isShow1 = Util.isPower(roomUserInfoSrc, EUserPower.E_PRIORITY_DISPLAY.getIntValue());
        final boolean isShow2 = Util.isPower(roomUserInfoDest, EUserPower.E_PRIORITY_DISPLAY.getIntValue());

        // When exactly one side has the priority-display power, that side wins. When both have it
        // or neither does, ranking goes on by role.
        if (result == 0 && ((isShow1 && !isShow2) || (!isShow1 && isShow2))) {
            if (isShow1) {
                return -1;
            }
            if (isShow2) {
                return 1;
            }
        }

        if (result == 0) {
            final int roleType1 = conversionRoleTypeType(isShow1, roomUserInfoSrc.UserRoleType);
            final int roleType2 = conversionRoleTypeType(isShow2, roomUserInfoDest.UserRoleType);
            // roleType 值越大，层级越高；
            if (roleType2 > roleType1) {
                return 1;
            }
            if (roleType2 < roleType1) {
                return -1;
            }
        }

        // Last tie-breaker: the higher UserLevel goes first.
        if (result == 0) {
            if (roomUserInfoDest.UserLevel > roomUserInfoSrc.UserLevel) {
                return 1;
            }
            if (roomUserInfoDest.UserLevel < roomUserInfoSrc.UserLevel) {
                return -1;
            }
        }
        return result;
    }


    /**
     * Maps role codes to a rank: agency 4, patrol 3, chang 2, either family role 1, any other role
     * 0. For example, E_AGENCY (1) against E_FAMILY (2) gives 4 against 1, so the agency sorts
     * first despite its smaller code.
     */
    private int conversionRoleTypeType(final boolean hideDoc, final int roleType) {
        if (roleType == EUserRoleType.E_AGENCY.getIntValue()) {
            return 4;
        }
        if (roleType == EUserRoleType.E_PATROL.getIntValue()) {
            return 3;
        }
        if (roleType == EUserRoleType.E_CHANG.getIntValue()) {
            return 2;
        }
        if (roleType == EUserRoleType.E_FAMILY.getIntValue() || roleType == EUserRoleType.E_CURRENT_FAMILY.getIntValue()) {
            return 1;
        }
        return 0;
    }

    /**
     * Returns -1 when me should come first. A noble beats a non-noble. Between two nobles, one
     * with an empty NobilityList goes after; otherwise the higher type, then the higher
     * NobilityLevel, wins.
     */
    private int nobComparator(final RoomUserInfo me, final RoomUserInfo other) {

        if (me.IsNobility == 1 && other.IsNobility == 0) {
            return -1;
        } else if (me.IsNobility == 0 && other.IsNobility == 1) {
            return 1;
        } else if (me.IsNobility == 1 && other.IsNobility == 1) {

            if (Util.isCollectionEmpty(me.NobilityList)) {
                return 1;
            }

            if (Util.isCollectionEmpty(other.NobilityList)) {
                return -1;
            }

            // Types are compared only after both lists are known to be non-empty.
            final int meType = BeanUtil.getNobilityType(me.NobilityList);
            final int otherType = BeanUtil.getNobilityType(other.NobilityList);

            if (meType > otherType) {
                return -1;
            } else if (meType < otherType) {
                return 1;
            }

            if (me.NobilityLevel > other.NobilityLevel) {
                return -1;
            } else if (me.NobilityLevel < other.NobilityLevel) {
                return 1;
            }
        }

        return 0;
    }
}
