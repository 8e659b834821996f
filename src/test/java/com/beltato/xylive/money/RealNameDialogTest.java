/*
 * Logs in a user without real-name auth, fills the mandatory dialog with a name and an ID number
 * and submits it. It then reads the auth data back through HttpUtil.GetAuthData and checks the
 * status. Finally it writes the logged-in user's info to a Parcel and reads it back to check that
 * AuthState survives.
 */
package com.beltato.xylive.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.View;
import android.widget.EditText;

import com.beltato.xylive.LoggedIn;
import com.beltato.xylive.Phone;
import com.beltato.xylive.bean.LocalUserInfo;
import com.beltato.xylive.bean.respone.GetAuthDataResultInfo;
import com.beltato.xylive.bean.respone.ResultInfo;
import com.beltato.xylive.tools.http.HttpUtil;
import com.beltato.xylive.tools.http.MxtHttpDomainHelp;
import com.brabenex.khb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicReference;

import standin.server.StandInServer;

/** A user without real-name auth meets the mandatory dialog on the main screen; a valid name and ID pass it. */
@RunWith(RobolectricTestRunner.class)
public class RealNameDialogTest {

    private final Phone phone = new Phone();

    @Test
    public void realNameDialogVerifiesTheUser() throws Exception {
        MxtHttpDomainHelp.API_MXT_BASE_URL = StandInServer.start();
        LoggedIn.open(phone, "13800000003");
        // The dialog must already be showing once login finishes, without any further tap.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.real_name_tv)).setText("Cedar Lin");
        ((EditText) dialog.findViewById(R.id.id_car_num_tv)).setText("11010120001105123X");
        phone.click("提交认证");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        AtomicReference<ResultInfo<GetAuthDataResultInfo>> auth = new AtomicReference<>();
        // The result arrives in a callback, so it is stored in an AtomicReference; phone.settle()
        // lets the callback run before the assert reads it.
        HttpUtil.GetAuthData().subscribe(r -> auth.set((ResultInfo<GetAuthDataResultInfo>) r));
        phone.settle();
        assertEquals(1, auth.get().Data.UserAuth.AuthStatus);

        // the verified user keeps its auth state when passed on as a Parcel
        Parcel parcel = Parcel.obtain();
        LoggedIn.onServer(phone).writeToParcel(parcel, 0);
        // Rewinding to position 0 lets createFromParcel read from the start of what writeToParcel
        // wrote.
        parcel.setDataPosition(0);
        assertEquals(1, LocalUserInfo.CREATOR.createFromParcel(parcel).AuthState);
    }
}
