package com.beltato.xylive.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.aliyunface.api.ZIMFacade;
import com.beltato.xylive.Gallery;
import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.function.authentication.SelectPhotoActivity;
import com.beltato.xylive.function.authentication.aliyun.AliYunCertFragment;
import com.beltato.xylive.menum.EAppURLType;
import com.beltato.xylive.mxt.function.authentication.AuthNewMainActivity;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.tools.im.MsgHandlerManager;
import com.beltato.xylive.ui.widget.WebViewActivity;
import com.brabenex.khb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * A web page opens the DM authentication; on the face tab the form goes to sys/AlipayAuth, the face check
 * runs on its certify id and sys/AlipayAuthCallback decides: a failed face check keeps the screen, a passed one ends it.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceAuthTest {

    private final Phone phone = new Phone();

    @Test
    public void onlyAPassedFaceCheckEndsTheAuthentication() throws Exception {
        openDmAuth();
        assertTrue(phone.screen(), phone.screen().contains("上传手持身份证照"));   // the card tab shows first

        phone.click("人脸认证");
        // The form lives in the face fragment's view, found by its tag. Its fields are filled
        // directly.
        View form = ((AuthNewMainActivity) phone.top()).getSupportFragmentManager().findFragmentByTag(AliYunCertFragment.TAG).getView();
        ((EditText) form.findViewById(R.id.et_name)).setText("Birch Wu");
        ((EditText) form.findViewById(R.id.et_cardnum)).setText("11010119900307663X");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000002");
        phone.click("获取验证码");
        ((EditText) form.findViewById(R.id.et_code)).setText(StandInServer.smsCode("13800000002"));
        phone.click("我已阅读并同意");
        phone.click("提交认证");
        // With no test response code set, the face check fails: a toast shows and the screen
        // stays.
        assertEquals("审核失败", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof AuthNewMainActivity);

        // From here the face check answers with code 1000. The same filled form is submitted again
        // and the screen must close.
        ZIMFacade.setTestResponseCode(1000);
        phone.click("提交认证");
        assertFalse(phone.screen(), phone.top() instanceof AuthNewMainActivity);
    }

    @Test
    public void theCardPhotoPickedAfterVisitingTheFaceTabShowsOnTheCardTab() throws Exception {
        // The photo must be in the gallery before the picker reads it.
        Gallery.photo("card.png");
        Activity auth = openDmAuth();

        // Visiting the face tab and coming back is the point of this test.
        phone.click("人脸认证");
        phone.click("身份证认证");
        phone.click("上传手持身份证照");
        phone.click("去授权");
        phone.answerPermissions(true);
        Activity picker = phone.top();
        assertTrue(phone.screen(), picker instanceof SelectPhotoActivity);
        phone.tap(((RecyclerView) picker.findViewById(R.id.albumsSelectListView)).getChildAt(1));   // the first photo, after the camera
        // Wait until the picker has finished and the authentication screen is on top again.
        phone.until(() -> phone.top() == auth);
        // The picker's answer is handed to the authentication screen by hand, as Android would
        // deliver it.
        shadowOf(auth).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        phone.settle();
        assertTrue(phone.screen(), auth.findViewById(R.id.id_car_photo_1).isShown());   // the picked photo shows on the card
    }

    /** A web page opens the DM authentication for Birch, with the stand-in server running. */
    private Activity openDmAuth() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
        LoggedIn.open(phone, "13800000002");
        // on a phone the IM channel's first message starts the server-time sync (the adult check runs on server time)
        MsgHandlerManager.getInstance();
        WebViewActivity.getInstance(phone.top(), HttpUtil.getAppH5Url(EAppURLType.E_USER_AUTH.getValue()), "认证");
        phone.settle();
        Web.call(Web.view(phone.top()), "openDmAuth", "");
        phone.settle();
        assertTrue(phone.screen(), phone.top() instanceof AuthNewMainActivity);
        return phone.top();
    }
}
