/*
 * Builds the hub as a launcher would and prints its title and numbered tile names. When the "tap"
 * property matches a name, it clicks that tile and waits for a started screen or a toast. It then
 * builds the started screen and prints its class, title and extras, plus the loaded URL for the
 * browser.
 */
package com.jalrolio.smartcommunity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.jalrolio.smartcommunity.base.BrowserActivity;
import com.jalrolio.smartcommunity.community.service.SmartServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the app in Robolectric, which hosts it here, and prints what the hub shows; with
 * -Dtap=<tile name> it taps that tile and prints what the tap led to. Not part of the test suite:
 * the README runs it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class HubLauncher {

    @Test
    public void start() throws Exception {
        SmartServiceActivity hub = Robolectric.buildActivity(SmartServiceActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        System.out.println(hub.mTvTitle.getText());
        int tile = -1;
        for (int i = 0; i < hub.items.size(); i++) {
            System.out.println((i + 1) + ". " + hub.items.get(i).getName());
            // A tap value that matches no name, or no tap property at all, leaves tile at -1; with
            // repeated names, the last match wins.
            tile = hub.items.get(i).getName().equals(System.getProperty("tap")) ? i : tile;
        }
        if (tile < 0) {
            return;
        }
        hub.mRcvParty.findViewHolderForAdapterPosition(tile).itemView.performClick();
        Intent next = null;
        // A server tile answers once its request returns.
        for (int i = 0; i < 100 && next == null && ShadowToast.getLatestToast() == null; i++) {
            // Runs up to 100 rounds of 50 ms, about five seconds, before giving up; idling the
            // main looper runs the result that observeOn posted there.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(hub).getNextStartedActivity();
        }
        if (next == null) {
            System.out.println(ShadowToast.getLatestToast() == null ? "nothing opened: is the server running?"
                    : "toast: " + ShadowToast.getTextOfLatestToast());
            return;
        }
        // Builds the screen from the intent's class name and passes the same intent, so its
        // onCreate sees the extras the hub added.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        System.out.println("opened " + screen.getLocalClassName() + " titled " + screen.getTitle() + ", extras " + next.getExtras());
        if (screen instanceof BrowserActivity) {
            System.out.println("loads " + shadowOf(((BrowserActivity) screen).mWebView).getLastLoadedUrl());
        }
    }
}
