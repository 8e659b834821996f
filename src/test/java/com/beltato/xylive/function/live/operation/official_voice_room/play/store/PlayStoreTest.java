/*
 * Drives the script store as Birch. It narrows the list by the 情感 theme label, resets to 全部, then
 * searches by a word typed into the search dialog, and opens a script's page and one of its roles.
 * A second test removes SPDesc from a script the server holds and checks that the store still
 * lists it. The server runs once per class and keeps its scripts in a map inside its static
 * running instance, so that change is undone in a finally block.
 */
package com.beltato.xylive.function.live.operation.official_voice_room.play.store;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.function.live.operation.official_voice_room.play.info.PlayInfoActivity;
import com.beltato.xylive.function.live.operation.official_voice_room.play.roleinfo.PlayRoleInfoActivity;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

import standin.server.StandInServer;

/**
 * In the script store Birch narrows the list by a theme label and by a search word, then opens a
 * script's page, which lists its roles, and one role's page. A script the server sends without a
 * description is listed too.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayStoreTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void theStoreFiltersAndSearchesAndAScriptShowsItsRoles() throws Exception {
        LoggedIn.open(phone, "13800000002");
        phone.click("剧本库");
        // Both scripts must be listed before filtering, so each later absence comes from the
        // filter or the search.
        assertTrue(phone.screen(), phone.screen().contains("The Lighthouse Keeper") && phone.screen().contains("Tea at the Orchard"));

        phone.click("情感");   // the theme label
        assertTrue(phone.screen(), phone.screen().contains("Tea at the Orchard"));
        assertFalse(phone.screen(), phone.screen().contains("The Lighthouse Keeper"));

        // Clearing the label first means the search result is checked against the full list.
        phone.click("全部");
        phone.tap(phone.top().findViewById(R.id.play_store_search_iv));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.play_store_search_et)).setText("Lighthouse");
        phone.click("搜索");
        assertTrue(phone.screen(), phone.screen().contains("The Lighthouse Keeper"));
        assertFalse(phone.screen(), phone.screen().contains("Tea at the Orchard"));

        phone.click("The Lighthouse Keeper");
        assertTrue(phone.screen(), phone.top() instanceof PlayInfoActivity);
        assertTrue(phone.screen(), phone.sees("Keeper") && phone.sees("Visitor"));
        phone.click("Visitor");
        assertTrue(phone.screen(), phone.top() instanceof PlayRoleInfoActivity);
        assertTrue(phone.screen(), phone.screen().contains("Arrived on the last boat."));
    }

    @Test
    public void aScriptWithoutADescriptionIsListed() throws Exception {
        // Reaches into the server's running instance for its scripts map, keyed by script id.
        Map<Long, JsonObject> scripts = ReflectionHelpers.getField(ReflectionHelpers.getStaticField(StandInServer.class, "running"), "scripts");
        // remove returns the removed element, so the exact value can be put back afterwards.
        JsonElement desc = scripts.get(1L).remove("SPDesc");   // the server sends The Lighthouse Keeper with no description
        try {
            LoggedIn.open(phone, "13800000002");
            phone.click("剧本库");
            assertTrue(phone.screen(), phone.screen().contains("The Lighthouse Keeper") && phone.screen().contains("Tea at the Orchard"));
        } finally {
            // The map is shared for the rest of the class, so the description is restored even
            // when an assertion fails. Otherwise the other test would see The Lighthouse Keeper
            // without one.
            scripts.get(1L).add("SPDesc", desc);
        }
    }
}
