/*
 * Registers a new number from the login screen, first with mismatched passwords to trigger the
 * toast. It then completes the profile screen, trying both ways into the avatar chooser and the
 * empty-nickname check. Finally it compares what the screen shows with what LoggedIn.onServer
 * reports.
 */
package com.beltato.xylive.mxt.function.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.bean.LocalUserInfo;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.beltato.xylive.ui.activity.IndexFragmentActivity;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

/**
 * As a new user meets them: register from the login screen (SMS code, password twice), which leads to
 * completing the profile (nickname dialog, gender and birthday pickers); saving opens the main screen and the server
 * holds the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class MxtRegisterTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void registerThenCompleteTheProfile() throws Exception {
        LoggedIn.firstRun(phone);
        phone.click("注册");
        phone.type(R.id.et_mxt_register_phone, "13900000009");
        phone.click("获取验证码");
        // The server issues the code for this request, so it is read only after the get-code
        // click.
        phone.type(R.id.et_mxt_register_code, StandInServer.smsCode("13900000009"));
        phone.type(R.id.et_mxt_register_psd, "654321");
        // 654320 differs from 654321 only in the last digit, which is enough for the mismatch
        // toast.
        phone.type(R.id.et_mxt_register_psd2, "654320");
        phone.click("注册并登录");
        assertEquals("2次输入密码不一致", ShadowToast.getTextOfLatestToast());
        // Retyping the confirmation to match lets the same button go through to the profile
        // screen.
        phone.type(R.id.et_mxt_register_psd2, "654321");
        phone.click("注册并登录");
        assertTrue(phone.screen(), phone.top() instanceof MxtImprovementActivity);
        phone.tap(phone.top().findViewById(R.id.iv_improvement_head));   // the avatar opens the photo chooser
        assertTrue(phone.screen(), phone.sees("拍照") && phone.sees("从相册选择"));
        phone.click("取消");
        // The avatar and the change-avatar text both open the same chooser; 取消 must close it,
        // which the check that 拍照 is gone shows.
        phone.click("更换头像");
        assertTrue(phone.screen(), phone.sees("拍照"));
        phone.click("取消");
        assertFalse(phone.screen(), phone.sees("拍照"));

        phone.click("进入主页");
        // Entering with no nickname is refused before any field has been filled.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        phone.click("昵称");
        phone.type(R.id.et_dlg_edit_name_name, "Dahlia");
        phone.click("保存");
        phone.click("性别");
        phone.click("确定");            // the first choice: 男
        phone.click("生日");
        phone.click("确定");
        // The birthday is read back from the screen instead of being computed, since the test
        // never sets a date; it must equal the server's value and have the yyyy-MM-dd form.
        String birthday = phone.top().<android.widget.TextView>findViewById(R.id.tv_improvement_birth).getText().toString();
        phone.click("进入主页");

        assertTrue(phone.screen(), phone.top() instanceof IndexFragmentActivity);
        LocalUserInfo held = LoggedIn.onServer(phone);
        assertEquals("Dahlia", held.UserName);
        assertEquals(1, held.UserGender);
        assertEquals(birthday, held.Birthday);
        assertTrue(birthday, birthday.matches("\\d{4}-\\d{2}-\\d{2}"));
    }
}
