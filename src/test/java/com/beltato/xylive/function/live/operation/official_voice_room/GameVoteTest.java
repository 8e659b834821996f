package com.beltato.xylive.function.live.operation.official_voice_room;

import static org.junit.Assert.assertTrue;

import com.beltato.xylive.InGame;
import com.beltato.xylive.Phone;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * The game room, voting: in the started game a player opens the vote from the head bar, picks an answer and commits it
 * (SkApp/UserCommitVote); the server then answers that this player has voted, and the dialog turns to the results.
 */
@RunWith(RobolectricTestRunner.class)
public class GameVoteTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aPlayerVotesAndTheServerHoldsIt() throws Exception {
        InGame.start(phone, "13800000002");
        InGame.enterRoom(phone, InGame.ROOM);
        // 投票 opens the vote dialog, which shows the question before any answer is picked.
        phone.click("投票");
        System.out.println(phone.screen());
        assertTrue(phone.screen(), phone.screen().contains("Who put out the lamp?"));
        phone.waitFor(Duration.ofSeconds(1)); // the answers ignore taps that come too fast after the last
        phone.click("Visitor");
        // Visitor is the chosen answer. After the commit, the dialog shows the round 1 results
        // only if the server holds this vote.
        phone.click("提交投票");
        System.out.println(phone.screen());
        // the dialog asks the server again (SkCommon/VoteResult): it holds my vote and answers with the results
        assertTrue(phone.screen(), phone.screen().contains("第1轮投票结果"));
    }
}
