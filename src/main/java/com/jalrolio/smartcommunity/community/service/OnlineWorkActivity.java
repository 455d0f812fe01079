/*
 * Both hooks are empty and no onCreate override calls them, so only Activity's own setup runs
 * here.
 */
package com.jalrolio.smartcommunity.community.service;

import com.jalrolio.smartcommunity.base.BaseActivity;

/**
 * 线上创业: its content belongs to the larger program; the manifest gives its title.
 */
public class OnlineWorkActivity extends BaseActivity {

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }
}
