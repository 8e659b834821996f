/*
 * Holds the string event identifiers that the app's analytics calls report, one public constant
 * per tracked action. They are grouped under section comments by screen: home, guard, messages, my
 * page, broadcast, room creation and manor. The class has no behavior or state. Each value is a
 * compile-time constant, so Java copies it into any class that reads it, and a changed value only
 * takes effect there once that class is recompiled. No two constants share a value.
 */
package com.beltato.xylive.constants;

/**
 * 友盟eventID
 */

public class UMEventIds {

    //-------------------首页--------------------
    public static final String NEARBY_EVENT_ID = "nearby";  //附近
    /**
     * Values are case-sensitive and mix their styles, for example "Action_list" beside "nearby"
     * and "Message_Board". Any new or edited value must match the spelling already registered for
     * the event, character for character.
     */
    public static final String ACTION_LIST_EVENT_ID = "Action_list";  //搞事情
    public static final String CHOOSE_A_SONG_EVENT_ID = "choose_a_song";   //点歌
    public static final String MESSAGE_BOARD_EVENT_ID = "Message_Board";   //留言板
    public static final String LIVE_ROOM_ACCESS_EVENT_ID = "Live_room_access";   //直播间访问
    public static final String MISSION_NPC_EVENT_ID = "mission_NPC";   //首页任务NPC
    public static final String SECRETARY_NPC_EVENT_ID = "secretary_NPC";   //首页秘书NPC
    public static final String JACKPOT_EVENT_ID = "Jackpot";   //dg头顶的宝箱（首页右下角）
    public static final String BUILDING_EVENT_ID = "Building";   //building头顶的橙色箭头（取货）
    public static final String UNCOVER_FACE_EVENT_ID = "Uncover_face";   //窥面键
    /**
     * The name keeps its mixed-case prefix as it stands. Callers refer to it by this exact name.
     */
    public static final String Defensive_EVENT_ID = "Defensive";   //防御键
    public static final String ANOTHER_SPACE_EVENT_ID = "Another_space";   //别人家空间（可以找到对方的搜索键）
    public static final String ANOTHER_HEAD_EVENT_ID = "Another_head";   //别人的头像
    public static final String GUARD_MESSAGE_LIST_EVENT_ID = "Guard_message_list";   //守护通知消息
    /**
     * Unlike most of its neighbours, this name has no _EVENT_ID suffix. Search by the value as
     * well as by the suffix when looking for event usages.
     */
    public static final String NUMBER_OF_VOICE_ROOM_CLICKS = "Number_of_Voice_Room_Clicks";   //语音房点击数


    //------------------守护----------------------
    public static final String GUARD_EVENT_ID = "Guard";   //守护
    public static final String UPGRADE_GUARDIAN_EVENT_ID = "Upgrade_Guardian";   //升级守护者
    public static final String ANOTHER_GUARD_EVENT_ID = "Another_Guard";   //别人的守护
    public static final String MY_HEAD_EVENT_ID = "My_head";   //我的头像
    public static final String BE_GUARDED_EVENT_ID = "Be_guarded";   //被守护
    public static final String HOUSEKEEPER_NPC_EVENT_ID = "Housekeeper_NPC";   //管家NPC

    //--------------------消息---------------------
    public static final String MESSAGE_LIST_EVENT_ID = "Message_list";   //消息列表
    public static final String CALL_EVENT_ID = "call";   //打call
    /**
     * The value "music1" does not follow the constant's name. Searches for the event's text must
     * use this value, not the name.
     */
    public static final String KSONG_PLAY_EVENT_ID = "music1";   //点播KSING的歌

    //-------------------我的----------------------
    public static final String SPECIAL_CHAT_EVENT_ID = "Special_chat";   //特殊聊天
    public static final String RANKING_LIST_EVENT_ID = "Ranking_List";   //排行榜
    public static final String PERSONAL_SPACE_ACCESS_EVENT_ID = "Personal_space_access";   //个人空间访问
    public static final String VIP_EVENT_ID = "VIP";   //VIP
    public static final String SPIRIT_EVENT_ID = "Spirit";   //精灵
    public static final String BUYING_SKILLS_EVENT_ID = "Buying_skills";   //购买技能
    public static final String UPGRADING_SKILLS_EVENT_ID = "Upgrading_skills";   //升级技能
    /**
     * These two constants also lack the _EVENT_ID suffix and are declared without spaces around
     * the equals sign.
     */
    public static final String MY_TEAM_ENTRANCE="My_team_entrance";//我的战队入口
    public static final String TEAM_ENTRY_NUMBER="Team_entry_number";//加入战队问答题通过数

    //-----------------广播-------------------------
    public static final String SPEAK_EVENT_ID = "speak";   //说话
    public static final String COLLECT_EVENT_ID = "Collect";   //收藏

    //----------------创建房间----------------------
    public static final String PREVIEW_EVENT_ID = "preview";   //预览
    public static final String STYLE_EVENT_ID = "style";   //风格
    public static final String EDIT_EVENT_ID = "edit";   //编辑
    public static final String TELEPHONE_ACCESS_EVENT_ID = "telephone_access";   //电话访问

    //--------------------庄园-------------------------
    public static final String ENTER_MANOR_EVENT_ID = "Enter_manor";   //进入庄园
    public static final String LAND_PURCHASE_EVENT_ID = "Land_purchase";   //购买地皮
    public static final String GO_FOR_A_WALK_EVENT_ID = "go_for_a_walk";   //出去逛逛
    /**
     * "Purchase" is a separate event from "Land_purchase" above. The two must not be merged when
     * renaming.
     */
    public static final String PURCHASE_EVENT_ID = "Purchase";   //购买
    public static final String INSTALL_EVENT_ID = "install";   //安装
    public static final String RENOVATION_EVENT_ID = "Renovation";   //装修
    public static final String EXCHANGE_EVENT_ID = "exchange";   //交换
    public static final String SPRITE_UPGRADE_EVENT_ID = "Sprite_upgrade";   //精灵升级
    public static final String LITTLE_FAMILY_EVENT_ID = "Little_family";   //小家庭
    public static final String SWITCHING_SCENARIO_EVENT_ID = "Switching_scenario";   //切换场景
    public static final String ENTER_SCRIPT_LIBRARY = "Enter_script_library";   //进入剧本馆
    public static final String LAUNCH_PK_EVENT_ID = "Launch_PK";   //发起pk
    public static final String JOIN_A_TEAM = "Join_a_team";   //加入战队


      /**
       * These constants are indented differently, but they sit in the same class scope as the
       * manor group above and behave identically.
       */
      public static final String DEMOLITION_OF_BUILDINGS_EVENT_ID = "Demolition_of_buildings";   //拆建筑
      public static final String UPGRADING_BUILDINGS_EVENT_ID = "Upgrading_buildings";   //升级建筑
      public static final String ORDINARY_CHAT_EVENT_ID = "Ordinary_chat";   //普通聊天
      public static final String VIRTUAL_CHAT_ON_EVENT_ID = "Virtual_chat_on";   //虚拟聊天打开
      public static final String VIRTUAL_CHAT_OFF_EVENT_ID = "Virtual_chat_off";   //虚拟聊天关闭
      public static final String NEWS_EVENT_ID = "news";   //新闻

      /**
       * "Skill" differs from "Buying_skills" and "Upgrading_skills" under the my-page section.
       */
      public static final String SKILL_EVENT_ID = "Skill"; //技能

    public static final String CREATE_IMAGE_EVENT_ID = "Create_image";   //生成图片

    public static final String CHAT_BEFORE_TEAM_FORMATION="Chat_before_team_formation";//战队组建前的聊天消息

}
