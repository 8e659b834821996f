package com.beltato.xylive.function.live.operation.official_voice_room;

import static org.junit.Assert.assertTrue;

import com.beltato.xylive.InGame;
import com.beltato.xylive.Phone;
import com.beltato.xylive.function.live.operation.official_voice_room.view.root.PlayKillFragmentPresenter;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.tools.im.MsgHandlerManager;
import com.beltato.xylive.tools.utils.IntentUtil;
import com.brabenex.khb.R;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import standin.server.StandInServer;

/**
 * The game room, room chat: in the started game Birch writes in the room chat (word filter, then the room's TIM group);
 * Cedar, in the same room, sees it. One phone plays both: Cedar's phone is online in the group while Birch
 * sends (it keeps what arrives), and the IM service hands it to her room once she is back in it, where the
 * handler has seen none of Birch's messages.
 */
@RunWith(RobolectricTestRunner.class)
public class GameChatTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        // Sets the static base URL once before any test runs, so the app's requests go to the
        // freshly started server.
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aMessageOnePlayerWritesShowsAtAnother() throws Exception {
        InGame.start(phone, "13800000002");
        InGame.enterRoom(phone, InGame.ROOM);

        // The room chat is sent to this TIM group.
        String group = PlayKillFragmentPresenter.getInstance().getLiveModel().fullScreenTeamRoomInfo.RoomInfo.IMAccount.TXRoomID;
        final List<TIMMessage> atCedar = new ArrayList<>();
        List<TIMMessageListener> cedarsPhone = new ArrayList<>();
        // Acts as Cedar's phone: it keeps every message delivered to it.
        cedarsPhone.add(new TIMMessageListener() {
            @Override
            public boolean onNewMessages(List<TIMMessage> list) {
                atCedar.addAll(list);
                return false;
            }
        });
        // Registers the listener as online under u10003 and adds u10003 to the group, so the IM
        // service delivers Birch's message to it. The field names must match TIMManager's own
        // fields.
        Map<String, List<TIMMessageListener>> online = ReflectionHelpers.getField(TIMManager.getInstance(), "userListeners");
        Map<String, Set<String>> groups = ReflectionHelpers.getField(TIMManager.getInstance(), "groupMembers");
        online.put("u10003", cedarsPhone);
        groups.get(group).add("u10003");

        phone.type(R.id.et_input, "Who has the lamp key?");
        phone.click("发送");
        // Exactly one: the send produced a single message, and Cedar received it once.
        assertTrue(atCedar.toString(), atCedar.size() == 1);

        // Cedar signs in and opens the same room.
        InGame.switchTo(phone, "13800000003");
        IntentUtil.toScriptActivity(phone.top(), InGame.ROOM);
        phone.settle();
        // Cedar's phone is another process: it has not seen the ids of Birch's messages (the handler drops repeats)
        Object seen = ReflectionHelpers.getField(MsgHandlerManager.getInstance(), "msgFilterModel");
        ReflectionHelpers.<Map<String, Long>>getField(seen, "mFilterMap").clear();
        // Delivers the kept message from u10002, as the service would once Cedar's room is open.
        TIMManager.getInstance().sendToGroupFromService("u10002", group, atCedar.get(0));
        phone.settle();
        System.out.println(phone.screen());
        assertTrue(phone.screen(), phone.screen().contains("Who has the lamp key?"));
    }
}
