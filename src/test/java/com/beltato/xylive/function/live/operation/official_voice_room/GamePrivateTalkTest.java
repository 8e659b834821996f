package com.beltato.xylive.function.live.operation.official_voice_room;

import static org.junit.Assert.assertTrue;

import com.beltato.xylive.InGame;
import com.beltato.xylive.Phone;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.bean.respone.play.PrivateChatGroupResultInfo;
import com.beltato.xylive.bean.respone.play.base.PrivateChatGroup;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import standin.server.StandInServer;

/**
 * The game room, private talk: in the started game Birch (the Keeper) asks the Visitor for a voice talk (私聊 on her seat,
 * then 语音私聊: a TIM P2P request); Cedar, in the room when it arrives, accepts: she joins the talk group the
 * request names (SkCommon/JoinPrivateChat) and is told she is talking with the Keeper. The request is held by the
 * IM service until Cedar is back in the room, as if she had been online there all along.
 */
@RunWith(RobolectricTestRunner.class)
public class GamePrivateTalkTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aPlayerAcceptsAPrivateTalk() throws Exception {
        InGame.start(phone, "13800000002");
        InGame.enterRoom(phone, InGame.ROOM);
        phone.tap(phone.top().findViewById(R.id.play_kill_seat_play1_to_chat_tv)); // 私聊 on the Visitor's seat
        phone.click("语音私聊");
        // From here on the phone is Cedar's, so 接受 answers Birch's request.
        InGame.handToCedarInRoom(phone);
        phone.click("接受");

        // This is filled in the subscription callback, and only after settle() lets the HTTP
        // answer arrive. If it stays empty, either no answer came or no one is in a talk group.
        final List<Long> talking = new ArrayList<>();
        HttpUtil.getRoomChatList(InGame.ROOM).subscribe(new Action1<ResultInfo<PrivateChatGroupResultInfo>>() {
            @Override
            public void call(ResultInfo<PrivateChatGroupResultInfo> result) {
                for (PrivateChatGroup group : result.Data.PrivateChatGroups) {
                    talking.addAll(group.UserIDS);
                }
            }
        });
        phone.settle();
        // 10003 is Cedar's user id, and it must be in one of the room's talk groups after she
        // accepts.
        assertTrue(talking.toString(), talking.contains(10003L));
        // The notice names the other side by role (Keeper), not by player.
        assertTrue(phone.screen(), phone.screen().matches("(?s).*正在与.*Keeper语音私聊.*"));
    }
}
