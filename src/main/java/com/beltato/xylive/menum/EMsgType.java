/*
 * Message type codes for team, room, private and queued messages, each constant wrapping a
 * six-digit integer. Incoming codes are resolved by mapIntToValue, which walks values() in
 * declaration order and returns the first constant whose code equals the argument. getIntValue and
 * toString turn a constant back into its code, so logging or concatenating a constant prints the
 * number, not the name. The leading digits roughly follow the commented sections but not strictly:
 * E_ROOM_GO_PLAY_KILL_OVER_NO_FINISH (200260) is declared among the 500xxx queue types, and the
 * 800xxx chat codes sit in the room section.
 */
package com.beltato.xylive.menum;

/**
 * 消息类型
 */
public enum EMsgType {

    //小队消息
    /**
     * 小队系统消息
     */
    E_TEAM_SYSTEM(100100),
    /**
     * 小队用戶信息更新
     */
    E_TEAM_USER_UPDATE(100300),
    /**
     * 小队成员升级贵族
     */
    E_TEAM_USER_NOB_UP(100620),

    //开播房间系统消息
    /**
     * 普通房间文本消息
     */
    E_ROOM_SYSTEM(200100),
    /**
     * 官方房间剧本启动
     */
    E_ROOM_OFFICIAL_SCRIPT_READY(200130),
    /**
     * 官方剧本指定角色
     */
    E_ROOM_OFFICIAL_SCRIPT_ROLE(200140),
    /**
     * 房间创建消息
     */
    E_ROOM_OFFICIAL_SCRIPT_ROOM_CREATED(200150),
    /**
     * 开始游戏
     */
    E_PLAY_KILL_START_GAME(200160),
    /**
     * 设置mvp消息
     */
    E_PLAY_SET_MVP(200170),
    /**
     * 解散队伍消息
     */
    E_ROOM_OFFICIAL_SCRIPT_DISSOLVED_TEAM(200180),
    /**
     * 游戏结束消息
     */
    E_ROOM_OFFICIAL_SCRIPT_GAME_OVER(200190),
    /**
     * 狼人杀动态推送
     */
    E_PLAY_KILL_PUSH_CONTENT(200200),
    /**
     * 切换身份
     */
    E_PLAY_KILL_SWITCH_ROLE(200210),
    /**
     * 脚本加入退出消息
     */
    E_ROOM_OFFICIAL_SCRIPT_JOIN_OUT(200220),
    /**
     * 官方剧本设置私聊
     */
    E_ROOM_OFFICIAL_JBS_SWITCH_PRIVATE_CHAT(200230),
    /**
     * 接口退回邀请消息
     */
    E_ROOM_OFFICIAL_INVITE(200250),
    /**
     * 丁满选角成功
     */
    E_ROOM_DM_CHOOSE_BG(200280),
    /**
     * 剧本提交角色切换
     */
    E_ROOM_SCRIPT_AGREE_EXCHANGE_ROLE(200290),
    /**
     * 狼人杀投票状态改变
     */
    E_ROOM_VOTE_STATE_CHANGE(200310),
    /**
     * CP预设成功
     */
    E_ROOM_CP_SUCCESS(200320),

    /**
     * 举手
     */
    E_ROOM_HAND_UP(200330),

    /**
     * 清空所有等待列表
     */
    E_ROOM_HAND_UP_CLEAR(200340),

    /**
     * 等待列表变化消息
     */
    E_ROOM_WAITLIST_CHANGE(200460),

    /**
     * 预约到上麦
     */
    E_ROOM_BOOK_TO_TEAM(200470),

    /**
     * 丁满状态改变
     */
    E_ROOM_DM_INFO_CHANGE(200480),

    /**
     * 房主状态改变
     */
    E_ROOM_OWNER_INFO_CHANGE(200490),

    /**
     * 预约状态操作
     */
    E_ROOM_BOOK_OP(200500),

    /**
     * 预约到上麦
     */
    E_ROOM_GAME_OP_MIC(200520),

    /**
     * 骰子结果
     */
    E_THROW_DICE(200630),

    /**
     * 语音房间：开始结束ksong
     */
    E_VOICE_ROOM_START_END_KSONG(200660),

    /**
     * PK MVP点赞消息
     */
    E_ROOM_PK_MVP_LIKE_MSG(200860),

    /**
     * 语音房间：发送便签消息
     */
    E_ROOM_CHAT_GIF_MSG(200910),

    /**
     * 语音房间：更新用户说话状态
     */
    E_ROOM_UPDATE_TALK_STATE(800010),

    /**
     * 文本类型消息
     */
    E_ROOM_MSG_TEXT(800020),

    /**
     * 小tip
     */
    E_ROOM_MSG_TIP(800021),

    /**
     * 图片消息
     */
    E_ROOM_MSG_PIC(800030),

    /**
     * 私信：gif图片消息
     */
    E_ROOM_MSG_GIF(800032),

    /**
     * 语音消息
     */
    E_ROOM_MSG_AUDIO(800040),

    /**
     * 语音消息
     */
    E_ROOM_PLAY_KILL_AUDIO(800100),

    //私信消息
    /**
     * 正常关闭私信
     */
    E_P2P_EXIT_NORMAL(300120),
    /**
     * 私信禁言
     */
    E_P2P_SPEAK_BAN(300130),
    /**
     * 取消私信禁言
     */
    E_P2P_SPEAK_UNBAN(300140),

    /**
     * 上传用户是否彩蛋和弹幕消息
     */
    E_P2P_COLLECT_USERINFO(300200),
    /**
     * 预约到上麦
     */
    E_P2P_BOOK_TO_TEAM(300210),
    /**
     * 礼物发语音消息
     */
    E_P2P_CHAT_AUDIO(300250),
    /**
     * 私信文本类型消息
     */
    E_P2P_CHAT_TEXT(300240),
    /**
     * 私信:gif图片消息
     */
    E_P2P_CHAT_GIF_IMG(300242),

    /**
     * 私信发送礼物成功通知消息
     */
    E_P2P_SEND_GIFT_NOTIFY(300244),
    /**
     * JBS私信发送二维码
     */
    E_P2P_JBS_CODE_IMG(300245),
    /**
     * 私信礼物
     */
    E_P2P_GIFT(300620),

    /**
     * 私信：指定img消息
     */
    E_P2P_CHAT_PICTURE(300690),

    /**
     * 私信：支付结果
     */
    E_P2P_PAY_RESULT(300720),
    /**
     * 普通房：送他卡片信息
     */
    E_P2P_SHOW_THE_OTHER_INFO_CARD(300830),
    /**
     * 私信：脚本玩家进入房间
     */
    E_P2P_SCRIPT_DM_ENTER_ROOM(300850),

    /**
     * 私信：脚本补位成功
     */
    E_P2P_SCRIPT_FILL_INVTTED(300860),
    /**
     * 私信：脚本免费发放礼物消息提醒
     */
    E_P2P_PLAY_SKILL_FREE_GIFT(300880),
    /**
     * 私信：发起角色交换请求
     */
    E_P2P_SCRIPT_REQUEST_EXCHANGE_ROLE(300940),
    /**
     * 私信：邀请CP
     */
    E_P2P_INVITE_CP(300950),
    /**
     * JBS 文字消息
     */
    E_P2P_JBS_CHAT_TEXT(700010),
    /**
     * JBS 查询信息
     */
    E_P2P_JBS_TALK_REQUEST(700020),
    /**
     * JBS 邀请回复
     */
    E_P2P_JBS_INVITATION_IM(700030),
    /**
     * JBS 忽略角色交换
     */
    E_P2P_JBS_IGNORE_EXCHANGE_ROLE(700040),

    /**
     * JBS 通知DM跳转游戏回复报名页面
     */
    E_P2P_JBS_DM_OPEN_GAMELOBBY(700050),

    /**
     * JBS 剧本CP
     */
    E_P2P_JBS_CP_CHAT_TEXT_MSG(700060),
    /**
     * 通知左上角消息未读
     */
    E_BATCH_RED_POINT(400010),

    //房间礼物主动消息
    /**
     * 系统赠送的礼物
     */
    E_PRI_FACE(900100),

    /**
     * 清理水母屏幕命令消息
     */
    E_PRI_CLEAR_MIC(900160),
    /**
     * 语音房上麦通知消息
     */
    E_PRI_VOICE_ROOM_CONNECT_MIC(900300),
    /**
     * 通知DM下麦
     */
    E_PRI_VOICE_ROOM_LEAVE_MIC(900310),
    /**
     * 语音房 麦位禁言
     */
    E_PRI_VOICE_ROOM_BAN_SPEAK_MIC(900320),
    /**
     * 语音房 允许麦位发言
     */
    E_PRI_VOICE_ROOM_ALLOW_SPEAK_MIC(900330),
    /**
     * 语音房发哪个２ｄ主播麦位信息消息
     */
    E_PRI_VOICE_ROOM_MIC_INFO(900340),
    /**
     * 语音房 麦位禁言通知
     */
    E_PRI_VOICE_ROOM_NOTICE_BAN_SPEAK_MIC(900350),
    /**
     * 语音房 麦位解禁言通知
     */
    E_PRI_VOICE_ROOM_NOTICE_ALLOW_SPEAK_MIC(900360),
    /**
     * 语音房 麦位封号通知
     */
    E_PRI_VOICE_ROOM_NOTICE_SEAT_BAN(900370),
    /**
     * 语音房 麦位解封通知
     */
    E_PRI_VOICE_ROOM_NOTICE_SEAT_ALLOW(900380),
    /**
     * 语音房 上麦下麦列表全无通知
     */
    E_PRI_VOICE_ROOM_STOP_CONNECT_MIC(900390),
    /**
     * 语音房投放表情
     */
    E_PRI_VOICE_ROOM_FACE(900400),
    /**
     * 水母炸弹广播
     */
    E_PRI_HIDE_DICE(900410),
    /**
     * 语音房禁止点歌
     */
    E_PRI_KSONG_BAN(900420),
    /**
     * 语音房允许点歌
     */
    E_PRI_KSONG_ALLOW(900430),
    /**
     * 语音房官方组禁言
     */
    E_PRI_OFFICIAL_USER_SPEAKBAN(900550),
    /**
     * 语音房信息调整
     */
    E_PRI_OFFICIAL_REFRESH_HEART(900560),

    /**
     * 正在与SDK握手中
     */
    E_PRI_MIC_HANDSHAKE(900880),
    /**
     * 语聊房主动关闭麦位
     */
    E_PRI_MIC_CLOSE(900890),
    /**
     * 语聊房连麦成功
     */
    E_PRI_MIC_CONNECT_SUCCESS(900900),

    /**
     * 语音房：排麦提醒
     */
    E_ROOM_OFFICIAL_NEED_LINE(900440),

    /**
     * 语音房：取消排麦提醒
     */
    E_ROOM_OFFICIAL_UNNEED_LINE(900450),

    /**
     * 语音房：设置麦位
     */
    E_ROOM_OFFICIAL_SET_SEAT_VIP(900460),

    /**
     * 语音房：取消麦位
     */
    E_ROOM_OFFICIAL_SET_SEAT_NORMAL(900470),

    /**
     * 语音房：等待列表增加
     */
    E_ROOM_OFFICIAL_LINEMIC_ADD(900490),

    /**
     * 语音房：等待列表减少
     */
    E_ROOM_OFFICIAL_LINEMIC_REMOVE(900480),

    /**
     * 语音房：头像框更新
     */
    E_ROOM_OFFICIAL_SET_PENDANT(900530),

    /**
     * 语音房：头像边框更新
     */
    E_ROOM_OFFICIAL_SET_PHOTO_BORDER(900540),

    /*================================================================================
     *  VVVVVVVVVVVVVVVVVV                   消息队列消息类型             VVVVVVVVVVVVVVVVVV
     *  ==============================================================================*/
    /**
     * 语音房上麦下麦列表更新
     */
    E_VOICE_ROOM_NOTICE(500100),

    /**
     * 水母聊天字符语音自动转化
     */
    E_PLAY_ROOM_CHAT_NON(500190),

    /**
     * 语音房删除用戶
     */
    E_ROOM_USER_KICK_AWAY(500230),

    /**
     * 直播分享
     */
    E_ROOM_SHARE(500250),

    /**
     * DM 大厅跳转房间
     */
    E_ROOM_GO_PLAY_KILL_OVER_NO_FINISH(200260),

    /**
     * 通知消息
     */
    E_ROOM_NOTICE(500300),

    /**
     * DM pk 动画
     */
    E_ROOM_BOSS_PK(500350),

    /**
     * 修改房间信息
     */
    E_ROOM_OFFICIAL_BOSS_POSITION_INFO(500360),

    /**
     * 房间到了庆祝时刻
     */
    E_ROOM_OFFICIAL_SEND_FACE_INFO(500370),


    /**
     * A new constant needs a code that is not already in use. mapIntToValue stops at the first
     * match, so a duplicate declared later could never be returned. Values are not sorted (900490
     * is declared before 900480, and 300250 before 300240), so checking only the neighbouring
     * constants is not enough to find a clash.
     */
    ;
    /**
     * Set once by the constructor. The initializer 0 is overwritten before any constant can be
     * reached, and no constant here uses 0, so 0 is never a valid message code.
     */
    private int mIntValue = 0;

    /**
     * Each call copies the constant array through values() and compares codes one by one, so the
     * cost of resolving an incoming message grows with the number of constants.
     */
    public static EMsgType mapIntToValue(final int value) {
        // Iteration follows declaration order, which matters only if two constants share a code.
        for (EMsgType type : values()) {
            // Plain int equality: 200100 matches E_ROOM_SYSTEM, while 200101 matches nothing and
            // the loop falls through to the fallback.
            if (value == type.getIntValue()) {
                return type;
            }
        }
        // Unknown codes return E_TEAM_SYSTEM, never null. After mapping, an unrecognised code such
        // as 123 looks exactly like a real team system message (100100). A caller that needs to
        // tell them apart must compare getIntValue() with the original code.
        return EMsgType.E_TEAM_SYSTEM;
    }

    /**
     * Enum constructors are implicitly private, so only the constants above create instances, each
     * with a fixed code.
     */
    EMsgType(int value) {
        this.mIntValue = value;
    }

    /**
     * Returns the code as sent on the wire, for example 800020 for E_ROOM_MSG_TEXT; this is the
     * value mapIntToValue compares against.
     */
    public int getIntValue() {
        return this.mIntValue;
    }

    /**
     * Overridden to give the numeric code, so string concatenation prints 800020 instead of
     * E_ROOM_MSG_TEXT. name() still returns the constant name, and Enum.valueOf expects that name,
     * not this string, so valueOf("800020") throws IllegalArgumentException.
     */
    public String toString() {
        return String.valueOf(mIntValue);
    }
}
