package com.beltato.xylive.mxt.function.mime;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.mxt.MxtLoginManager;
import com.beltato.xylive.mxt.function.bean.response.CreateAppointmentRoomRespInfo;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.functions.Action1;
import standin.server.StandInServer;

/**
 * Birch books The Lighthouse Keeper; Cedar books The Night Ferry and signs up for Birch's booking (both as
 * the script and booking pages do; those jobs have their own tests). Cedar's "预约组队" under mine lists the booking
 * Cedar made on one tab and the one Cedar signed up for on the other, as the server holds them.
 */
@RunWith(RobolectricTestRunner.class)
public class MimeTeamTest {

    private final Phone phone = new Phone();

    @BeforeClass
    public static void server() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
    }

    @Test
    public void myBookingsListWhatIMadeAndWhatISignedUpFor() throws Exception {
        LoggedIn.open(phone, "13800000002");
        long birchs = book(1, 11);
        phone.top().sendBroadcast(new Intent("xylive.kickout").setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        phone.settle();
        LoggedIn.toMain(phone, "13800000003");
        book(3, 31);
        HttpUtil.appointmentInfoOp(birchs, 1, false, MxtLoginManager.getInstance().getUserID()).subscribe();
        phone.settle();

        phone.click("我的");
        phone.click("预约组队");
        phone.click("我报名的");
        String made = shown(page(0)), signedUp = shown(page(1));
        assertTrue(phone.screen(), made.contains("The Night Ferry"));
        assertFalse(made, made.contains("The Lighthouse Keeper"));
        assertTrue(phone.screen(), signedUp.contains("2/3The Lighthouse Keeper"));
        assertFalse(signedUp, signedUp.contains("The Night Ferry"));

        phone.top().recreate();                 // the system makes the screen again, as when the phone is turned
        phone.settle();
        phone.click("我创建的");
        assertTrue(phone.screen(), shown(page(0)).contains("The Night Ferry"));
        phone.click("我报名的");
        assertTrue(phone.screen(), shown(page(1)).contains("2/3The Lighthouse Keeper"));
    }

    /** Books the script for tomorrow as the logged-in user; the booking's id. */
    private long book(long screenId, long versionId) throws Exception {
        final long[] id = new long[1];
        HttpUtil.toCreateAppointmentRoom(screenId, versionId, String.valueOf(System.currentTimeMillis() / 1000 + 86400), "", "")
                .subscribe(new Action1<ResultInfo<CreateAppointmentRoomRespInfo>>() {
                    @Override
                    public void call(ResultInfo<CreateAppointmentRoomRespInfo> result) {
                        id[0] = result.Data.BookGameInfo.BookRoomInfo.BookRoomID;
                    }
                });
        phone.settle();
        return id[0];
    }

    /** The view of the pager's page at this position (the pager adapter tags its fragments so). */
    private View page(int position) {
        return ((FragmentActivity) phone.top()).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vp_mime_team + ":" + position).getView();
    }

    private static String shown(View v) {
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() + "\n" : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(shown(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
