/*
 * Robolectric tests that drive the app the way a user would: start from the manifest's launcher
 * entry, click dashboard buttons, and inspect the activity intent each click produces. The opens
 * helper checks the target class and the "_p" extra, and openFeed builds the feed activity from
 * the intent that Live 1 really sends. Interstitial loads finish through a task posted to the main
 * looper, and the feed page repeats its requests every My_time, so the tests call idle to advance
 * the looper before they check ad state.
 */
package com.example.livesports2020;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DashBoardTest {
    /**
     * These are the buttons the offline test presses; the launcher test also requires each one to
     * show non-empty text.
     */
    static final int[] BUTTONS = {R.id.btn_Live_1, R.id.btn_Live_2, R.id.btn_start};

    // Starts the manifest's launcher entry, as the launcher does
    static DashBoard start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class name comes from the launch intent, so the test runs whatever the manifest
        // declares, and the cast below fails if that is not DashBoard.
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        return (DashBoard) Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
    }

    static Intent click(DashBoard dash, int button) {
        dash.findViewById(button).performClick();
        // This returns null when the click started no activity, which the offline test relies on.
        return shadowOf(dash).getNextStartedActivity();
    }

    static Intent opens(int button, Class<?> page, String p) throws Exception {
        Intent opened = click(start(), button);
        assertEquals(page.getName(), opened.getComponent().getClassName());
        // Both feed buttons open the same class, so pages differ only by this extra: Live 1 sends
        // "1", start sends "2".
        assertEquals(p, opened.getStringExtra("_p"));
        return opened;
    }

    static Activity_view openFeed() throws Exception {
        return Robolectric.buildActivity(Activity_view.class, click(start(), R.id.btn_Live_1)).setup().get();
    }

    static void idle(long millis) {
        // idle(0) runs only tasks that are already due, such as an interstitial load posted with
        // no delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void launcherOpensDashBoardWithItsButtonsAndBanner() throws Exception {
        DashBoard dash = start();
        for (int button : BUTTONS) {
            assertFalse(((Button) dash.findViewById(button)).getText().toString().isEmpty());
        }
        assertNotNull(dash.findViewById(R.id.adView));
    }

    @Test
    public void liveOneOpensFeedPageOne() throws Exception {
        opens(R.id.btn_Live_1, Activity_view.class, "1");
    }

    @Test
    public void startOpensFeedPageTwo() throws Exception {
        opens(R.id.btn_start, Activity_view.class, "2");
    }

    @Test
    public void scheduleShowsTheScheduleImage() throws Exception {
        Intent opened = opens(R.id.btn_Live_2, OnlyActivity.class, "2");
        ImageView image = Robolectric.buildActivity(OnlyActivity.class, opened).setup().get().findViewById(R.id.imageView12);
        assertEquals(R.drawable.i_sch, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void offlineEveryButtonToastsAndOpensNothing() throws Exception {
        DashBoard dash = start();
        // With no active network, the dashboard must refuse every button.
        shadowOf((ConnectivityManager) dash.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int button : BUTTONS) {
            // The toast record is reset on each pass, so the assertion sees the toast from this
            // click and not one from an earlier button.
            ShadowToast.reset();
            assertNull(click(dash, button));
            assertEquals("Connect With Internet to Continue", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void feedPageLoadsItsPageAndAnInterstitial() throws Exception {
        Activity_view view = openFeed();
        assertNotNull(view.findViewById(R.id.adView));
        WebView web = view.findViewById(R.id.webView1);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertNotNull(web.getWebViewClient());
        assertNotNull(web.getWebChromeClient());
        assertEquals("https://livefeed.example/sports/index.php", shadowOf(web).getLastLoadedUrl());
        // The load completes in a posted task, so isLoaded stays false until the looper runs it.
        idle(0);
        assertTrue(view.myInter_Ad.isLoaded());
    }

    @Test
    public void feedPageRequestsAnInterstitialEveryPeriod() throws Exception {
        Activity_view view = openFeed();
        // Two periods show that the request repeats rather than firing once; each period replaces
        // myInter_Ad with a new, loaded instance.
        for (int period = 0; period < 2; period++) {
            InterstitialAd before = view.myInter_Ad;
            idle(view.My_time);
            assertNotSame(before, view.myInter_Ad);
            assertTrue(view.myInter_Ad.isLoaded());
        }
        InterstitialAd last = view.myInter_Ad;
        // After recreate, a full period passes without a new interstitial on this object, so its
        // timer does not outlive the recreation.
        view.recreate();
        idle(view.My_time);
        assertSame(last, view.myInter_Ad);
    }

    @Test
    public void backOnFeedPageStopsThePeriodicAdsAndFinishes() throws Exception {
        Activity_view view = openFeed();
        InterstitialAd before = view.myInter_Ad;
        // Back requests a fresh interstitial at once and finishes the activity.
        view.onBackPressed();
        InterstitialAd requested = view.myInter_Ad;
        assertNotSame(before, requested);
        assertTrue(view.isFinishing());
        // Idling a full period after back shows that the periodic task was cancelled.
        idle(view.My_time);
        assertSame(requested, view.myInter_Ad);
    }

    @Test
    public void backOnDashBoardRequestsAnInterstitialAndFinishes() throws Exception {
        DashBoard dash = start();
        dash.onBackPressed();
        assertTrue(dash.isFinishing());
        // The dashboard's back interstitial also loads in a posted task, so it is loaded only
        // after the looper runs.
        idle(0);
        assertTrue(dash.myInter_Ad.isLoaded());
    }
}
