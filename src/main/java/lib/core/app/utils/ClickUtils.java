/*
 * Installs the listener as the view's click handler, replacing any handler set before.
 */
package lib.core.app.utils;

import android.view.View;

import lib.core.app.listener.OnViewClickListener;

public class ClickUtils {

    public static void viewClick(View view, OnViewClickListener listener) {
        view.setOnClickListener(listener);
    }
}
