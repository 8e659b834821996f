// Stand-in for the ipaynow payment plugin (com.ipaynow.plugin): a billing service; it answers unpaid unless a test sets another answer.
package com.ipaynow.plugin.manager.route.dto;

public class ResponseParams {
    /** "00" paid, "01" failed, "02" cancelled, "03" unknown. */
    public String respCode;
    public String errorCode;
    public String respMsg;
}
