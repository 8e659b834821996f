package com.beltato.xylive.ui.activity;

import android.os.Bundle;

import com.beltato.xylive.mxt.function.chat.activity.ContactActivity;

/**
 * The contacts screen (ContractUser = a contact) opened on the page given by the "type" extra.
 */
public class ContractInfoActivity extends ContactActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra(SHOW_CONTACT, true);
        getIntent().putExtra(SHOW_TAB_INDEX, getIntent().getIntExtra("type", 0));
        super.onCreate(savedInstanceState);
    }
}
