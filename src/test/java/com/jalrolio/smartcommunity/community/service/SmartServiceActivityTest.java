/*
 * Drives the hub screen in Robolectric against a MockWebServer. Each test gets a fresh hub, taps
 * tiles through their laid-out rows and runs the main looper. It then checks the next started
 * intent, the latest toast and, for server tiles, the path of the request that the queued reply
 * answered.
 */
package com.jalrolio.smartcommunity.community.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.widget.TextView;

import com.jalrolio.smartcommunity.R;
import com.jalrolio.smartcommunity.base.BrowserActivity;
import com.jalrolio.smartcommunity.community.party.PartyStudyListActivity;
import com.jalrolio.smartcommunity.infomation.RepairServiceActivity;

import java.util.concurrent.TimeUnit;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SmartServiceActivityTest {

    /**
     * Static, so one server on one port serves every test; HttpManager reads its address only
     * once.
     */
    private static final MockWebServer server = new MockWebServer();
    private SmartServiceActivity hub;

    @BeforeClass
    public static void pointTheAppAtTheMockServer() throws Exception {
        server.start();
        // Must run before anything calls HttpManager.getManager, since the client keeps the first
        // base URL it sees.
        System.setProperty("smartcommunity.server", server.url("/").toString());
        // Requests run in the tap itself; their results still arrive through the main looper.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    @Before
    public void openHub() {
        // setup runs create, start and resume, so the views are bound and the grid's rows exist
        // before a test touches them.
        hub = Robolectric.buildActivity(SmartServiceActivity.class).setup().get();
    }

    private Intent tap(int position) {
        // Clearing toasts first means any toast read after the tap comes from this tap alone.
        ShadowToast.reset();
        hub.mRcvParty.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Takes and clears the next started intent; null means the tap started nothing.
        return shadowOf(hub).getNextStartedActivity();
    }

    private Intent tapServerTile(int position, String reply, String path) throws Exception {
        // One reply is queued per tap, and the next request gets it whatever its path.
        server.enqueue(new MockResponse().setBody(reply));
        Intent intent = tap(position);
        // Waits up to five seconds for the request; if none came, takeRequest gives null and the
        // test fails on getPath.
        assertEquals(path, server.takeRequest(5, TimeUnit.SECONDS).getPath());
        return intent;
    }

    @Test
    public void opensWithTitleBannerAndFifteenTilesInFourColumns() {
        assertEquals("智慧服务", hub.mTvTitle.getText().toString());
        assertEquals(R.drawable.img_work_bg, shadowOf(hub.mImgService.getDrawable()).getCreatedFromResId());
        assertEquals(4, ((GridLayoutManager) hub.mRcvParty.getLayoutManager()).getSpanCount());
        // Counts attached rows, so it needs all 15 rows laid out at once.
        assertEquals(15, hub.mRcvParty.getChildCount());
        String[] names = {"生活交费", "商业配送", "生活报修", "家政服务", "线上创业", "智慧就业", "包裹查询", "文化资源",
                "康养中心", "医疗咨询", "社区医疗", "教育服务", "社区教育", "在线家政", "市政服务"};
        for (int i = 0; i < names.length; i++) {
            TextView name = hub.mRcvParty.getChildAt(i).findViewById(R.id.mTvName);
            assertEquals(names[i], name.getText().toString());
        }
    }

    @Test
    public void backImageClosesTheHub() {
        hub.mImgBack.performClick();
        assertTrue(hub.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void localTilesOpenTheirScreensWhichShowTheTileName() {
        // Each row holds a tile position, the class that tile must open and, for some tiles, the
        // name and value of an int extra.
        Object[][] table = {{0, LifePayActivity.class}, {1, PropertyDistributionACtivity.class},
                {2, RepairServiceActivity.class}, {3, SmartHousekeepingActivity.class}, {4, OnlineWorkActivity.class},
                {6, PartyStudyListActivity.class, "flag", 25}, {7, ServiceTypeActivity.class, "type", 1},
                {10, ServiceTypeActivity.class, "type", 2}, {12, ServiceTypeActivity.class, "type", 3}};
        for (Object[] row : table) {
            Intent intent = tap((Integer) row[0]);
            assertEquals(((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
            if (row.length > 2) {
                // row[3] is a boxed Integer and getIntExtra's int is boxed too, so assertEquals
                // compares their values.
                assertEquals(row[3], intent.getIntExtra((String) row[2], 0));
            }
            Activity screen = Robolectric.buildActivity((Class<Activity>) row[1], intent).setup().get();
            // Each screen's final title must equal its tile's name, whichever step set it.
            assertEquals(hub.items.get((Integer) row[0]).getName(), screen.getTitle().toString());
        }
    }

    @Test
    public void municipalTileLaunchesTheCityAppOnlyWhenInstalled() {
        // Without the package, the tap starts nothing and shows the install prompt instead.
        assertNull(tap(14));
        assertEquals("请先安装“天府市民云APP”", ShadowToast.getTextOfLatestToast());

        ComponentName cityApp = new ComponentName("com.tfsmy.apps.android.tfsmy", "com.tfsmy.apps.android.tfsmy.Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering a launcher activity under the city app's package makes the package manager
        // report it installed, and the tap then starts its launch intent.
        shadowOf(hub.getPackageManager()).addActivityIfNotPresent(cityApp);
        shadowOf(hub.getPackageManager()).addIntentFilterForActivity(cityApp, filter);
        assertEquals(cityApp, tap(14).getComponent());
    }

    @Test
    public void unbindClearsTheViewFieldsOnce() {
        // The first test and the back test use the views that bind filled in.
        Unbinder unbinder = ButterKnife.bind(hub);
        // Each test has its own hub, so nulling the fields here leaves the other tests untouched.
        unbinder.unbind();
        assertNull(hub.mImgBack);
        assertNull(hub.mTvTitle);
        assertNull(hub.mImgService);
        assertNull(hub.mRcvParty);
        assertThrows(IllegalStateException.class, unbinder::unbind);
    }

    @Test
    public void serverTilesOpenTheirPageOrShowAFailure() throws Exception {
        // positions[i] and paths[i] pair each server tile with the endpoint it must call.
        int[] positions = {5, 8, 9, 11, 13};
        String[] paths = {"/smartEmployment", "/recovery", "/medicalAdvice", "/educationService", "/homemaking"};
        for (int i = 0; i < positions.length; i++) {
            // A distinct URL per tile shows that each page came from its own reply.
            String url = "http://pages.test/" + i;
            Intent intent = tapServerTile(positions[i], "{\"success\":true,\"msg\":\"" + url + "\"}", paths[i]);
            assertEquals(BrowserActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(url, intent.getStringExtra("url"));
        }
        // A reply with success false and one with success true but an empty msg must both start
        // nothing and show the failure toast.
        for (String reply : new String[] {"{\"success\":false,\"msg\":\"http://pages.test/\"}", "{\"success\":true,\"msg\":\"\"}"}) {
            assertNull(tapServerTile(5, reply, "/smartEmployment"));
            assertEquals("信息获取失败", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void browserLoadsThePageThatTheServerNames() throws Exception {
        Intent intent = tapServerTile(8, "{\"success\":true,\"msg\":\"http://pages.test/recovery\"}", "/recovery");
        // The tap's intent is passed whole, so the browser reads the same "url" extra that the hub
        // put in.
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, intent).setup().get();
        assertEquals("http://pages.test/recovery", shadowOf(browser.mWebView).getLastLoadedUrl());
    }
}
