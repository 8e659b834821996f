// Stand-in for the ipaynow payment plugin (com.ipaynow.plugin): a billing service; it answers unpaid unless a test sets another answer.
package com.ipaynow.plugin.manager.route.impl;

import com.ipaynow.plugin.manager.route.dto.ResponseParams;

public interface ReceivePayResult {
    void onIpaynowTransResult(ResponseParams response);
}
