package com.beltato.xylive.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.tools.jscall.JsCallAndroid;
import com.beltato.xylive.tools.utils.SignUtil;
import com.beltato.xylive.ui.activity.WebToolbarActivity;
import com.brabenex.khb.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * The old bridge: the home banner opens its H5 page (ClickEvent 1003); the page asks JsCall.getUserInfo for the
 * signed user (Data/R/Sign as the API takes it) and sets its title through JsCall.setTitle.
 */
@RunWith(RobolectricTestRunner.class)
public class JsCallTest {

    private final Phone phone = new Phone();

    @Test
    public void theBannerPageLearnsTheUserAndSetsItsTitle() throws Exception {
        String base = StandInServer.start();
        MxtHttpDomainHelp.API_MXT_BASE_URL = base;
        LoggedIn.open(phone, "13800000002");
        phone.until(() -> phone.top().findViewById(R.id.iv_home_banner_item_cover) != null);
        View banner = phone.top().findViewById(R.id.iv_home_banner_item_cover);
        while (!banner.isClickable()) {
            banner = (View) banner.getParent();
        }
        banner.performClick();
        phone.settle();
        assertTrue(phone.screen(), phone.top() instanceof WebToolbarActivity);
        assertTrue(phone.screen(), shadowOf(Web.view(phone.top())).getLastLoadedUrl().startsWith(base + "h5/festival"));
        JsCallAndroid jsCall = (JsCallAndroid) shadowOf(Web.view(phone.top())).getJavascriptInterface("JsCall");

        JSONObject signed = new JSONObject(jsCall.getUserInfo());
        String data = signed.getString("Data");
        assertEquals(SignUtil.sign(data, signed.getInt("R"), 1), signed.getString("Sign"));
        JSONObject user = new JSONObject(SignUtil.decode(data));
        assertEquals(10002, user.getLong("UserID"));
        assertEquals(MxtLoginManager.getInstance().getAccessToken(), user.getString("AccessToken"));

        jsCall.setTitle("周末剧本节报名");
        phone.settle();
        assertTrue(phone.screen(), phone.screen().contains("周末剧本节报名"));
    }
}
