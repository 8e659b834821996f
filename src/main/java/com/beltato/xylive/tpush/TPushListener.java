/*
 * Callback through which TPushHelp.register hands over the device token as a string.
 */
package com.beltato.xylive.tpush;

public interface TPushListener {
     void getToken(String token);
}
