/*
 * Chooses its title from the int "type" extra: initViews runs once from onCreate, after
 * super.onCreate, while initData is empty and never called.
 */
package com.jalrolio.smartcommunity.community.service;

import android.os.Bundle;

import com.jalrolio.smartcommunity.base.BaseActivity;

/**
 * Services of one type, which the "type" extra names. Its content belongs to the larger program.
 */
public class ServiceTypeActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void initViews() {
        // A missing extra reads as 0; like any value outside 1 to 3, it matches no case, so the
        // title stays as it was.
        switch (getIntent().getIntExtra("type", 0)) {
            case 1:
                setTitle("文化资源");
                break;
            case 2:
                setTitle("社区医疗");
                break;
            case 3:
                setTitle("社区教育");
                break;
        }
    }

    @Override
    public void initData() {
    }
}
