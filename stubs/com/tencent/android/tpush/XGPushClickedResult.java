// Stand-in for Tencent XG/TPNS push (com.tencent.android.tpush): no push service is reachable here.
package com.tencent.android.tpush;

public class XGPushClickedResult {
    private long actionType;

    public long getActionType() {
        return actionType;
    }
}
