/*
 * Activity that only runs the base LocalActivity creation, with no layout or behaviour of its own.
 */
package com.beltato.xylive.function.cashwithdraw;

import android.os.Bundle;

import com.beltato.xylive.widget.local.LocalActivity;

public class CashWithdrawMainActivity extends LocalActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
