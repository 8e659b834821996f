/*
 * Reuses the user-orders response unchanged, adding no fields or parcel logic.
 */
package com.beltato.xylive.bean.respone.pw;

public class PwLiveUserOrdersResponseInfo extends PwUserOrdersResponseInfo {
}
