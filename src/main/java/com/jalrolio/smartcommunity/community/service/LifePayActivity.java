/*
 * Both hooks are empty and no onCreate override calls them, so the screen runs only Activity's own
 * setup.
 */
package com.jalrolio.smartcommunity.community.service;

import com.jalrolio.smartcommunity.base.BaseActivity;

/**
 * 生活交费: its content belongs to the larger program; the manifest gives its title.
 */
public class LifePayActivity extends BaseActivity {

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }
}
