/*
 * Sets its title from the "flag" extra in initViews, which onCreate calls after super.onCreate;
 * initData stays empty and nothing here calls it.
 */
package com.jalrolio.smartcommunity.community.party;

import android.os.Bundle;

import com.jalrolio.smartcommunity.base.BaseActivity;

/**
 * Shared list screen; the "flag" extra names the entry that opened it. Its content belongs to the
 * larger program.
 */
public class PartyStudyListActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void initViews() {
        // Only flag 25 retitles; any other value, or no extra at all (read as 0), keeps the title
        // the activity already had.
        if (getIntent().getIntExtra("flag", 0) == 25) {
            setTitle("包裹查询");
        }
    }

    @Override
    public void initData() {
    }
}
