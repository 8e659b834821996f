/*
 * Debug helpers: five methods append entries to named log files under FilePathCfg.FILE_DIR, and
 * three build fixed sample lists of users, guards and messages so screens can be tried without
 * server data. Every writer opens its file in append mode, writes a line break before its content
 * and closes the file within the same call. Files therefore grow across runs, and each entry
 * starts on its own line. The sample builders make a new ArrayList on every call, so a caller can
 * change the result without affecting later calls.
 */
package com.beltato.xylive.tools.utils;

import com.zalrezo.util.DateUtil;
import com.beltato.xylive.bean.BaseUserInfo;
import com.beltato.xylive.bean.ContractUser;
import com.beltato.xylive.bean.yxmsg.MsgBaseInfo;
import com.beltato.xylive.constants.FilePathCfg;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

public class TestUtil {





    /**
     * 写入文件
     * @param msg
     */
    public static void writeLog(String msg){
        try {
            // FileWriter uses the platform default charset, unlike the UTF-8 writers below; each
            // entry is the current time from DateUtil.getStringDate, six dashes, then the message.
            FileWriter writer = new FileWriter(FilePathCfg.FILE_DIR+"micLog",true);
            writer.write("\n");
            writer.write(DateUtil.getStringDate() + "------"+msg);

            // Closing flushes the text and releases the file; the next call opens it again in
            // append mode.
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void writeMicFailedLog(String msg){
        try {
            // Uses the same entry format as writeLog but writes to micFailedLog, so these lines
            // are kept apart from the general log.
            FileWriter writer = new FileWriter(FilePathCfg.FILE_DIR+"micFailedLog",true);
            writer.write("\n");
            writer.write(DateUtil.getStringDate() + "------"+msg);

            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void writeAnswerTimerLog(String msg){
        try {
            // Encoding is set to UTF-8 through OutputStreamWriter; the entry is two dashes and the
            // message, with no timestamp.
            BufferedWriter buffer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(FilePathCfg.FILE_DIR+"answerTimerLog", true), "UTF-8"));
            buffer.write("\n");
            
            buffer.write("--"+msg);

            buffer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void writeAnswerCountdownLog(String msg){
        try {
            // Opens answerCountdownLog in append mode as UTF-8; each call adds one line break.
            BufferedWriter buffer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(FilePathCfg.FILE_DIR+"answerCountdownLog", true), "UTF-8"));
            buffer.write("\n");
            
            buffer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public static void writeAnswerLog(String msg){
        try {
            // Opens answerLog in append mode as UTF-8; each call adds one line break.
            BufferedWriter buffer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(FilePathCfg.FILE_DIR+"answerLog", true), "UTF-8"));
            buffer.write( "\n");

            buffer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    /*******************************庄园 测试用数据************************************/

    public static final long manorTestId = 1000147522;

    /**
     * 模拟聊天
     * @return
     */
    public static List<BaseUserInfo> testManorChatListInfo(){
        // Four users with different names but the same UserLiang value, returned in the order they
        // are added.
        List<BaseUserInfo> baseUserInfos = new ArrayList<>();
        BaseUserInfo info = new BaseUserInfo();
        info.UserName = "hdafs";
        info.UserLiang = 3245642;

        BaseUserInfo info1= new BaseUserInfo();
        info1.UserName = "哈哈哈";
        info1.UserLiang = 3245642;

        BaseUserInfo info2= new BaseUserInfo();
        info2.UserName = "h哥哥热水";
        info2.UserLiang = 3245642;

        BaseUserInfo info3= new BaseUserInfo();
        info3.UserName = "热火接口if的";
        info3.UserLiang = 3245642;

        baseUserInfos.add(info);
        baseUserInfos.add(info1);
        baseUserInfos.add(info2);
        baseUserInfos.add(info3);

        return baseUserInfos;
    }

    /**
     * 守护者列表
     * @return
     */
    public static List<ContractUser> testGuardList(){
        // Each guard's UserID equals its UserLiang; only the third has IsRequest set to true, so
        // one of the four entries is in the requested state.
        List<ContractUser> contractUsers = new ArrayList<>();
        ContractUser user = new ContractUser();
        user.UserName = "守护者001";
        user.UserLiang =20191111;
        user.IsRequest = false;
        user.UserID = 20191111;
        ContractUser user1 = new ContractUser();
        user1.UserName = "守护者002";
        user1.UserLiang =20191112;
        user1.IsRequest = false;
        user1.UserID = 20191112;
        ContractUser user2 = new ContractUser();
        user2.UserName = "守护者003";
        user2.UserLiang =20191113;
        user2.IsRequest = true;
        user2.UserID = 20191113;
        ContractUser user3 = new ContractUser();
        user3.UserName = "守护者004";
        user3.UserLiang =20191114;
        user3.IsRequest = false;
        user3.UserID = 20191114;
        contractUsers.add(user);
        contractUsers.add(user1);
        contractUsers.add(user2);
        contractUsers.add(user3);
        return contractUsers;
    }


    /**
     * 模拟房间消息
     * @return
     */
    public static List<MsgBaseInfo> testManorWorldMsgList(){

        // Six messages from three sender names that repeat in the order 111, 222, 333, 111, 222,
        // 333, each with its own text.
        List<MsgBaseInfo> baseInfos = new ArrayList<>();
        MsgBaseInfo info = new MsgBaseInfo();
        info.Uname = "111";
        info.Msg = "aaaa";
        MsgBaseInfo info1 = new MsgBaseInfo();
        info1.Uname = "222";
        info1.Msg = "bbbb";
        MsgBaseInfo info2 = new MsgBaseInfo();
        info2.Uname = "333";
        info2.Msg = "ccc";

        MsgBaseInfo info3 = new MsgBaseInfo();
        info3.Uname = "111";
        info3.Msg = "dddddd";
        MsgBaseInfo info4 = new MsgBaseInfo();
        info4.Uname = "222";
        info4.Msg = "ffffffff";
        MsgBaseInfo info5 = new MsgBaseInfo();
        info5.Uname = "333";
        info5.Msg = "eeeeee";


        baseInfos.add(info);
        baseInfos.add(info1);
        baseInfos.add(info2);
        baseInfos.add(info3);
        baseInfos.add(info4);
        baseInfos.add(info5);

        return baseInfos;
    }


}
