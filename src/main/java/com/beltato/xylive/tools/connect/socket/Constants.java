/*
 * Integer codes for the socket protocol: start and end markers, bomb-game message types for each
 * direction, a shared heartbeat type, and connection error codes.
 */
package com.beltato.xylive.tools.connect.socket;

public class Constants {

    public static final int START_CODE = 2;
    public static final int END_CODE = 3;
    //BOMB
    public static final int TYPE_BOMB_LOSE = 1;
    public static final int TYPE_BOMB_BLAST = 2;
    public static final int TYPE_BOMB_USER_LIST = 3;

    //BOMB COMMON
    public static final int TYPE_HEART = 0xFE;


    //BOMB to SERVER
    public static final int TYPE_BOMB_ENTER_ROOM = 0xFF;//进入房间
    public static final int TYPE_BOMB_EXIT_ROOM = 0XFD;//退出房间

    /**
     * Requests sent to the server use 0x80–0x82, apart from the 1–3 types listed under BOMB.
     */
    public static final int TYPE_BOMB_CREATE_ROOM = 0X80;//创建房间（请求数据）
    public static final int TYPE_BOMB_START_GAME = 0X81;//开始游戏
    public static final int TYPE_BOMB_GAME_THROW_BOMB = 0X82;//投掷炸弹
    //socket连接
    public static final String KEY_ERROR = "error";//控制字段值
    public static final int KEY_ERROR_JSON =  1;//返回数据错误,非json格式
    /**
     * These error codes (1001–1004) are a separate range from KEY_ERROR_JSON's value of 1.
     */
    public static final int ERROR_INSTALL =  1001;//链接错误
    public static final int ERROR_START =  1002;//链接错误
    public static final int ERROR_UNINSTALL =  1003;//断开错误
    public static final int ERROR_READ =  1004;//断开错误
}
