/*
 * Both hooks are empty and no onCreate override calls them, so the screen does nothing beyond
 * Activity's own setup.
 */
package com.jalrolio.smartcommunity.community.service;

import com.jalrolio.smartcommunity.base.BaseActivity;

/**
 * 家政服务: its content belongs to the larger program; the manifest gives its title.
 */
public class SmartHousekeepingActivity extends BaseActivity {

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }
}
