/*
 * Round-trips a JSON string with non-ASCII text through DesUtil: the encoded form must differ from
 * the input and decode back to it exactly.
 */
package com.beltato.xylive.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DesUtilTest {

    @Test
    public void encodeThenDecodeGivesTheTextBack() throws Exception {
        String text = "{\"UserID\":\"1001\",\"Name\":\"玩家\"}";
        String sealed = DesUtil.encode(text);
        assertNotEquals(text, sealed);
        assertEquals(text, DesUtil.decode(sealed));
    }
}
