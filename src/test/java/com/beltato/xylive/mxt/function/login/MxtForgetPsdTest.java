/*
 * Walks the forgot-password screen reached from the login screen: clearing the phone field,
 * entering the SMS code the server issued, toggling password visibility and submitting two
 * matching passwords. It then logs in with the old and the new password to show that only the new
 * one is accepted.
 */
package com.beltato.xylive.mxt.function.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.ui.activity.IndexFragmentActivity;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/** Reset a forgotten password with an SMS code; the login screen then takes the new password. */
@RunWith(RobolectricTestRunner.class)
public class MxtForgetPsdTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void resetThePasswordThenLogInWithIt() throws Exception {
        LoggedIn.firstRun(phone);
        phone.click("忘记密码");
        assertTrue(phone.screen(), phone.top() instanceof MxtForgetPsdActivity);
        // A throwaway number goes in first, to prove that the clear control empties the field
        // before the real number is typed.
        phone.type(R.id.et_forget_psd_phone, "13900000000");
        phone.click("清除");
        assertEquals("", phone.top().<android.widget.EditText>findViewById(R.id.et_forget_psd_phone).getText().toString());
        phone.type(R.id.et_forget_psd_phone, "13800000003");
        phone.click("获取验证码");
        // The code is read from the server for this number, so it can only be fetched after the
        // get-code click has asked for it.
        phone.type(R.id.et_forget_psd_code, StandInServer.smsCode("13800000003"));
        phone.type(R.id.et_forget_psd_psd, "cedar99");
        EditText psd = phone.top().findViewById(R.id.et_forget_psd_psd);
        assertTrue(psd.getTransformationMethod() instanceof PasswordTransformationMethod);   // typed hidden
        // Both the hidden and the plain state are asserted on the same EditText reference, so the
        // eye icon must switch this field's transformation in place.
        phone.tap(phone.top().findViewById(R.id.iv_forget_psd_psd_show));
        assertFalse(psd.getTransformationMethod() instanceof PasswordTransformationMethod);   // shown as plain text
        phone.type(R.id.et_forget_psd_psd2, "cedar99");
        phone.click("提交");
        assertEquals("找回密码成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.screen(), phone.top() instanceof MxtLoginActivity);

        phone.click("密码登录");
        phone.type(R.id.et_mxt_login_phone, "13800000003");
        phone.type(R.id.et_mxt_login_psd, "123456");
        phone.click("登录");
        assertTrue(phone.screen(), phone.top() instanceof MxtLoginActivity);   // the old one no longer works
        // Only the password is typed again; the phone number entered above is reused on the same
        // screen.
        phone.type(R.id.et_mxt_login_psd, "cedar99");
        phone.click("登录");
        assertTrue(phone.screen(), phone.top() instanceof IndexFragmentActivity);
        // The logged-in user's name confirms that the new password signed in Cedar, the owner of
        // 13800000003.
        assertEquals("Cedar", MxtLoginManager.getInstance().getUserInfo().UserName);
    }
}
