/*
 * Adds InviteCode and ShareNumber strings to the inherited user request fields.
 */
package com.beltato.xylive.bean.request;

public class InviteCodeRequestInfo extends BaseUserInfoRequestInfo {
    public String InviteCode;
    public String ShareNumber;
}
