package com.beltato.xylive.function.live.operation.official_voice_room;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.beltato.xylive.InGame;
import com.beltato.xylive.Phone;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.ui.activity.BigPhoto_StrList_Activity;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/**
 * The game room, maps: in the started game a player opens the maps from the footer, picks a kind of map and taps the map:
 * it opens full size.
 */
@RunWith(RobolectricTestRunner.class)
public class GameMapsTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        // Sets the static base URL once before any test runs, so the app's requests go to the
        // freshly started server.
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aPlayerOpensAMap() throws Exception {
        InGame.start(phone, "13800000002");
        InGame.enterRoom(phone, InGame.ROOM);
        phone.click("地图");
        // Picks the kind "Map"; the second-level list then holds that kind's maps.
        phone.click("Map");
        ViewGroup maps = ShadowDialog.getLatestDialog().findViewById(R.id.play_maps_level2_rv);
        // Only one map, the island; the screen dump is printed if the count differs.
        assertEquals(phone.screen(), 1, maps.getChildCount()); // the island
        phone.tap(maps.getChildAt(0));
        assertTrue(phone.screen(), phone.top() instanceof BigPhoto_StrList_Activity);
        // The full-size page receives the map's images under "imgs", one image for the one map.
        assertEquals(1, phone.top().getIntent().getStringArrayListExtra("imgs").size());
    }
}
