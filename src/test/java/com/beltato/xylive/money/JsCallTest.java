package com.beltato.xylive.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beltato.xylive.Gallery;
import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.function.js.ui.JSAlbumsSelectActivity;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.http.HttpDomainHelp;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.tools.jscall.JsCallAndroid;
import com.beltato.xylive.tools.utils.SignUtil;
import com.beltato.xylive.ui.activity.UserLocalAlbumsSelectActivity;
import com.beltato.xylive.ui.activity.WebToolbarActivity;
import com.brabenex.khb.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.server.StandInServer;

/**
 * The old bridge: the home banner opens its H5 page (ClickEvent 1003); the page asks JsCall.getUserInfo for the
 * signed user (Data/R/Sign as the API takes it), sets its title through JsCall.setTitle and opens the report of a
 * post (JsCall.shuoshuoReport). A page that asks for pictures (JsCall.choosePic) gets the one the user picks from the
 * phone's gallery, uploaded; a page's own album (JsCall.uploadPicList) adds pictures through the same picker, stored
 * in object storage, and hands their addresses back to the page. A page asks the user to confirm (JsCall.showTipDialog)
 * and hears the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class JsCallTest {

    private final Phone phone = new Phone();

    @Test
    public void theBannerPageLearnsTheUserSetsItsTitleAndOpensAReport() throws Exception {
        JsCallAndroid jsCall = bannerPage();

        JSONObject signed = new JSONObject(jsCall.getUserInfo());
        String data = signed.getString("Data");
        // Sign must equal SignUtil.sign over Data and R, the same signing the API takes.
        assertEquals(SignUtil.sign(data, signed.getInt("R"), 1), signed.getString("Sign"));
        // Data is encoded; decoding it gives the user as JSON.
        JSONObject user = new JSONObject(SignUtil.decode(data));
        // 10002 is the user id of the account logged in with 13800000002.
        assertEquals(10002, user.getLong("UserID"));
        assertEquals(MxtLoginManager.getInstance().getAccessToken(), user.getString("AccessToken"));

        jsCall.setTitle("周末剧本节报名");
        phone.settle();
        assertTrue(phone.screen(), phone.screen().contains("周末剧本节报名"));

        jsCall.shuoshuoReport("{\"ID\":7}");
        phone.settle();
        // The report screen of post 7 shows its submit button.
        assertTrue(phone.screen(), phone.screen().contains("(提交)"));
    }

    @Test
    public void aPageGetsThePictureTheUserPicks() throws Exception {
        Gallery.photo("lamp.png");
        JsCallAndroid jsCall = bannerPage();
        // Uploads use a base of their own. Calling start() again must give the running server's
        // base, since the checks below compare against it.
        HttpDomainHelp.UPLOAD_SHUOSHUO_PIC_API_URL = StandInServer.start();

        // The argument caps the pick: 1 here makes the button read "确定 (1/1)", as num 9 below
        // makes it "确定 (1/9)".
        jsCall.choosePic(1);
        phone.settle();
        assertTrue(phone.screen(), phone.top() instanceof UserLocalAlbumsSelectActivity);
        phone.tap(((RecyclerView) phone.top().findViewById(R.id.albumsSelectListView)).getChildAt(0));
        phone.click("确定 (1/1)");
        // Wait for the upload and the return to the page.
        phone.until(() -> phone.top() instanceof WebToolbarActivity);

        String callback = shadowOf(Web.view(phone.top())).getLastLoadedUrl();
        // The page is answered by loading a javascript: address that calls publishImgCallback with
        // the uploaded address.
        assertTrue(callback, callback.startsWith("javascript:invokeWebMethod('publishImgCallback',")
                && callback.contains(StandInServer.start() + "upload/shuoshuo/"));

        // a page's own album (JsCall.uploadPicList): its upload button opens the same picker
        jsCall.uploadPicList("{\"AsyncIndex\":\"photosBack\",\"num\":9,\"title\":\"活动照片\",\"PicList\":[]}");
        phone.settle();
        assertTrue(phone.screen(), phone.screen().contains("活动照片"));
        Activity album = phone.top();
        phone.click("上传");
        Activity picker = phone.top();
        assertTrue(phone.screen(), picker instanceof JSAlbumsSelectActivity);
        phone.tap(((RecyclerView) picker.findViewById(R.id.albumsSelectListView)).getChildAt(0));
        phone.click("确定 (1/9)");
        phone.until(() -> phone.top() == album);
        assertEquals(phone.screen(), album, phone.top());
        // the host hands no screen's answer back: the album page gets the picker's as Android gives it
        shadowOf(album).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Going back hands the album's pictures to the page.
        phone.click("返回");
        callback = shadowOf(Web.view(phone.top())).getLastLoadedUrl();
        // The answer calls the page's AsyncIndex name, in double quotes, with addresses stored
        // under Birch's id 10002.
        assertTrue(callback, callback.startsWith("javascript:invokeWebMethod(\"photosBack\",[\"" + StandInServer.start() + "upload/res.96k.com/pw/10002/"));
    }

    @Test
    public void aPageAsksTheUserToConfirm() throws Exception {
        JsCallAndroid jsCall = bannerPage();

        // a page's call comes on the WebView's bridge thread, not on the main one
        Thread bridge = new Thread(() -> jsCall.showTipDialog("删除这张照片吗？", "deleteBack"));
        bridge.start();
        // Joining before settle makes sure the call has queued its work for the main thread.
        bridge.join();
        phone.settle();
        assertTrue(phone.screen(), phone.screen().contains("删除这张照片吗？"));
        phone.click("确定");
        // The answer is the string 'true', in single quotes like the method name.
        assertEquals("javascript:invokeWebMethod('deleteBack','true')", shadowOf(Web.view(phone.top())).getLastLoadedUrl());
    }

    /** The user taps the home banner: its page opens; the page's JsCall bridge. */
    private JsCallAndroid bannerPage() throws Exception {
        String base = StandInServer.start();
        MxtHttpDomainHelp.API_MXT_BASE_URL = base;
        LoggedIn.open(phone, "13800000002");
        phone.until(() -> phone.top().findViewById(R.id.iv_home_banner_item_cover) != null);
        View banner = phone.top().findViewById(R.id.iv_home_banner_item_cover);
        // The cover image itself is not clickable, so the tap goes to its nearest clickable
        // parent. The walk fails if there is none.
        while (!banner.isClickable()) {
            banner = (View) banner.getParent();
        }
        phone.tap(banner);
        assertTrue(phone.screen(), phone.top() instanceof WebToolbarActivity);
        assertTrue(phone.screen(), shadowOf(Web.view(phone.top())).getLastLoadedUrl().startsWith(base + "h5/festival"));
        // The bridge is registered under the name "JsCall", the name the page calls.
        return (JsCallAndroid) shadowOf(Web.view(phone.top())).getJavascriptInterface("JsCall");
    }
}
