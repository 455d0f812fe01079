/*
 * Abstract screen base: subclasses supply initViews and initData and decide when to call them, and
 * showToast shows msg briefly over this activity.
 */
package com.jalrolio.smartcommunity.base;

import android.app.Activity;
import android.widget.Toast;

/**
 * Base of the app's screens.
 */
public abstract class BaseActivity extends Activity {

    public abstract void initViews();

    public abstract void initData();

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
