/*
 * Shows a contact screen made of a SearchFriendView attached to view_root_search and a
 * ContactFragment placed in fragment_contact. Two intent extras set it up. SHOW_CONTACT, false by
 * default, is passed to the search view and also hides its list. SHOW_TAB_INDEX, 0 by default,
 * picks the fragment's first tab.
 */
package com.beltato.xylive.mxt.function.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.beltato.xylive.mxt.function.chat.fragment.ContactFragment;
import com.beltato.xylive.mxt.function.chat.weight.SearchFriendView;
import com.beltato.xylive.tools.utils.SystemUtils;
import com.beltato.xylive.widget.local.LocalActivity;
import com.brabenex.khb.R;

public class ContactActivity extends LocalActivity {
    public static final String SHOW_TAB_INDEX = "SHOW_INDEX";
    public static final String SHOW_SEARCH = "SHOW_SEARCH";
    public static final String SHOW_CONTACT = "SHOW_CONTACT";

    private SearchFriendView searchFriendView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);
        initView();
    }

    private void initView() {
        boolean isShowContactFragment = getIntent().getBooleanExtra(SHOW_CONTACT, false);
        searchFriendView = new SearchFriendView((ViewGroup) findViewById(R.id.view_root_search), isShowContactFragment);
        if (isShowContactFragment) {
            searchFriendView.hideListView();
        }
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden through the search field before finishing, so it does not
                // stay open over the previous screen.
                EditText text = findViewById(R.id.et_search);
                SystemUtils.hideSoftInput(text);
                finish();
            }
        });
        ContactFragment fragment = new ContactFragment();
        fragment.setFirstShowIndex(getIntent().getIntExtra(SHOW_TAB_INDEX, 0));
        // commitAllowingStateLoss still commits if the activity state was already saved; the
        // replacement is then not restored after recreation.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_contact, fragment).commitAllowingStateLoss();
    }
}
