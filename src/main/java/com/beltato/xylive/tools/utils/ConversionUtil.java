/*
 * Converts between app models. One method builds a stored system-message summary for the other
 * party of a MsgBaseInfo, using the logged-in user ID, a live-data flag and the Realm store's
 * previous unread count. The other copies an object into another class by round-tripping it
 * through Gson JSON.
 */
package com.beltato.xylive.tools.utils;

import android.util.Log;

import com.google.gson.Gson;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.menum.EMsgType;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.response.SysMsgInfo;
import com.beltato.xylive.mxt.function.chat.model.ChatStatusLiveData;
import com.beltato.xylive.mxt.function.realm.RealmManager;

/**
 *  模型之间的转换
 */
public class ConversionUtil {

    private final static String TAG = ConversionUtil.class.getSimpleName();
    /**
     * 系统消息
     */

    public static SysMsgInfo MsgBaseInfoToSysMsgInfo(MsgBaseInfo yxBaseInfo) {
        // type is 1 when Ruid equals the logged-in user ID; then the U-prefixed fields (Uid,
        // UAccount, Uname, Url) describe the other party, otherwise the R-prefixed ones do.
        int type=0;
        if(yxBaseInfo.Ruid == MxtLoginManager.getInstance().getUserID()){
            type = 1;
        }
        else {
            type =0 ;
        }
        SysMsgInfo sysMsgInfo = new SysMsgInfo();
        sysMsgInfo.realmSet$MessageContent(yxBaseInfo.Msg);
        String time = yxBaseInfo.Timestamp+"";
        // Timestamps of 1 to 10 digits are taken as seconds and scaled to milliseconds, so
        // 1234567890 becomes "1234567890000"; longer values pass through unchanged.
        sysMsgInfo.realmSet$FormatTime(time.length() <= 10 && time.length() > 0 ? Long.parseLong(time) * 1000 + "" : yxBaseInfo.Timestamp + "");
        sysMsgInfo.realmSet$MessageType(4);
        sysMsgInfo.realmSet$Uid(type==1 ? yxBaseInfo.Uid : yxBaseInfo.Ruid);
        sysMsgInfo.realmSet$UserID(type==1 ? yxBaseInfo.Ruid : yxBaseInfo.Uid);
        sysMsgInfo.realmSet$UAccount(type==1 ? yxBaseInfo.UAccount : yxBaseInfo.RAccount);
        sysMsgInfo.realmSet$MessageTitle(type==1 ? yxBaseInfo.Uname : yxBaseInfo.Runame);
        // A positive flag forces unread to 0. A null or non-positive flag sets it to the stored
        // count plus one (stored 3 gives 4), or to 1 when no record exists.
        Long isClean = ChatStatusLiveData.get().getValue();
        if(isClean != null && isClean > 0){
            sysMsgInfo.realmSet$UnReadCount(0);
        }else{
            //这里插入之前,需要查询数据库,若有相同用户,则数值应该加1
            SysMsgInfo sysMsgInfoTemp = RealmManager.getInstance().querySysMsgByUserId(sysMsgInfo.realmGet$Uid(), MxtLoginManager.getInstance().getUserID(), SysMsgInfo.class);
            sysMsgInfo.realmSet$UnReadCount(sysMsgInfoTemp != null ? (sysMsgInfoTemp.realmGet$UnReadCount()+1) : 1);
        }

        if(yxBaseInfo.msgcode == EMsgType.E_P2P_JBS_INVITATION_IM.getIntValue()){
            sysMsgInfo.realmSet$MessageContent("[剧本杀邀请]");
        }
        // Joins user ID, partner ID and type 4: user 7 with partner 9 gives "7Id9type4".
        sysMsgInfo.realmSet$ID(MxtLoginManager.getInstance().getUserID() + "Id" + sysMsgInfo.realmGet$Uid() + "type" +
                sysMsgInfo.realmGet$MessageType());
        sysMsgInfo.realmSet$MessageIcon(type==1 ? yxBaseInfo.Url : yxBaseInfo.Rurl);
        return sysMsgInfo;
    }

    /**
     * 模型与模型直接进行转换，前提是要相同的字段数据才能转化
     */

    public static <A, B> B modelA2B(A a, Class<B> clazz) {
        // Only fields whose JSON names match in clazz are filled; any Gson failure is logged and
        // returns null.
        B b = null;
        try {
            Gson gson = new Gson();
            String source = gson.toJson(a);
            b = gson.fromJson(source, clazz);

            Log.d(TAG, "modelA2B A=" + a.getClass() + " B=" + clazz + " " + "转换后=" + b);
        } catch (Exception e) {
            Log.e(TAG, "modelA2B Exception=" + a.getClass() + " " + clazz + " " + e.getMessage());
            return null;
        }
        return b;
    }

}
