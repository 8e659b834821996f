package com.beltato.xylive.mxt.function.home;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.NumberPicker;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/**
 * From a script's info page Birch books a game for a time next year (the appointment tab of the create
 * dialog and its time picker) and lands on the appointment's page, signed up as its first player.
 */
@RunWith(RobolectricTestRunner.class)
public class AppointmentCreateTest {

    /**
     * Each test class starts from a fresh Phone, so no screen state carries over between tests.
     */
    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void aScriptIsBookedForATimeAndItsAppointmentPageOpens() throws Exception {
        LoggedIn.open(phone, "13800000002");
        phone.click("剧本库");
        phone.click("Tea at the Orchard");
        phone.click("发起组队");
        if (phone.screen().contains("创建新组队")) {   // a team of this script is waiting: make a new one anyway
            phone.click("创建新组队");
        }
        phone.click("预约组队");
        phone.click("选择开本时间");
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker year = picker.findViewById(R.id.mxt_picker_wheel1);
        int old = year.getValue();
        // One year past the wheel's current value keeps the chosen time in the future.
        year.setValue(old + 1);
        // NumberPicker.setValue does not call the value-change listener, so the test calls it as a
        // user's turn would.
        shadowOf(year).getOnValueChangeListener().onValueChange(year, old, old + 1);
        phone.click("确定");
        phone.click("发布预约");
        // The app explains why it asks for permissions, then the system asks and the test grants.
        phone.click("去授权");
        phone.answerPermissions(true);

        assertTrue(phone.screen(), phone.top() instanceof AppointmentInfoActivity);
        assertTrue(phone.screen(), phone.screen().contains("Tea at the Orchard"));
        // This label shows only for a signed-up player, which proves the creator joined the
        // booking.
        assertTrue(phone.screen(), phone.screen().contains("(取消报名)"));
    }
}
