// Stand-in for Tencent XG/TPNS push (com.tencent.android.tpush): no push service is reachable here.
package com.tencent.android.tpush;

public enum NotificationAction {
    clicked(0), delete(2);

    private final int type;

    NotificationAction(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
