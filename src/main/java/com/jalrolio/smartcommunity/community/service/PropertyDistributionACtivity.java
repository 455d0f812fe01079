/*
 * Both hooks are empty and no onCreate override calls them, so the screen does nothing beyond
 * Activity's own setup.
 */
package com.jalrolio.smartcommunity.community.service;

import com.jalrolio.smartcommunity.base.BaseActivity;

/**
 * 商业配送: its content belongs to the larger program; the manifest gives its title.
 */
public class PropertyDistributionACtivity extends BaseActivity {

    @Override
    public void initViews() {
    }

    @Override
    public void initData() {
    }
}
