/*
 * Wraps a JSON string with SignUtil and checks the Data, R and Sign fields of the result. Data
 * must decode back to the input, and Sign must be reproducible from Data, R and the app type.
 * Changing any one of those three must give a different sign. Text that is not in the encoded form
 * decodes to an empty string.
 */
package com.beltato.xylive.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.beltato.xylive.menum.EAppMd5Type;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignUtilTest {

    @Test
    public void signedDataDecodesBackAndItsSignCoversDataRAndType() throws Exception {
        String json = "{\"Tel\":\"13800000002\",\"Name\":\"玩家\"}";
        JSONObject signed = new JSONObject(SignUtil.toJsonString(json));
        String data = signed.getString("Data");
        int r = signed.getInt("R");
        int app = EAppMd5Type.E_APP.getIntValue();

        assertEquals(json, SignUtil.decode(data));
        assertEquals(SignUtil.sign(data, r, app), signed.getString("Sign"));
        assertNotEquals(signed.getString("Sign"), SignUtil.sign(data + "x", r, app));
        assertNotEquals(signed.getString("Sign"), SignUtil.sign(data, (r + 1) % 8, app));
        assertNotEquals(signed.getString("Sign"), SignUtil.sign(data, r, EAppMd5Type.E_PAY.getIntValue()));
        assertEquals("", SignUtil.decode("not encoded"));
    }
}
