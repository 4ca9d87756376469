/*
 * Robolectric tests that build the app's activities on the JVM and drive them through the stubbed
 * ad, push, drawer and update classes, checking what each screen starts, loads and shows. The
 * tests share static state (AdController.interstitial, UpdateComponentHolder.component,
 * InterstitialAdManager.interstitialAd and the OneSignal fields), so reset clears the first two
 * before every test. Going offline means removing the shadowed active network, and posted or
 * delayed work runs only when a test idles the main looper.
 */
package io.zaldatec.hrtech1882.Learn_SEO_Techniques;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.android.vending.UpdateServiceBinder;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.adcontrol.AdController;
import app.ads.InterstitialAdManager;
import app.ads.NoInternetFragment;
import app.fullscreen.FullScreenAd;
import app.ui.SplashLauncher;
import app.update.UpdateComponentHolder;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Application app = RuntimeEnvironment.getApplication();
    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    /**
     * The network that is active when the test instance is built, kept so that setOnline(true) can
     * put it back after setOnline(false) has cleared it.
     */
    NetworkInfo network = connectivity.getActiveNetworkInfo();

    /**
     * These static fields can carry over from an earlier test in the same run, so without this an
     * old ad or update component could leak into the next test.
     */
    @Before
    public void reset() {
        AdController.interstitial = null;
        UpdateComponentHolder.component = null;
    }

    /**
     * Offline means there is no active network at all (null), not a NetworkInfo that reports
     * disconnected.
     */
    void setOnline(boolean online) {
        shadowOf(connectivity).setActiveNetworkInfo(online ? network : null);
    }

    /**
     * setup() takes the activity through create, start, postCreate, resume and visible, so the
     * caller gets a resumed activity; a null intent makes Robolectric use a default launch intent.
     */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The splash must start nothing until SplashLauncher.DELAY_MILLIS of looper time has passed,
     * then start MainActivity and finish; the OneSignal asserts read what the app handed the stub
     * at startup.
     */
    @Test
    public void startHandsPushServiceItsIdAndSplashOpensMain() {
        assertSame(app, OneSignal.context);
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId);
        splash_screen splash = open(splash_screen.class, null);
        assertNull(shadowOf(splash).peekNextStartedActivity());
        idleMainLooper(SplashLauncher.DELAY_MILLIS, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * Tapping row 3 must open htmlfile titled On-Page SEO and loading asset 03.html, so rows map
     * to zero-padded asset numbers; with no extra the page has no title and falls back to 00.html,
     * and topic 16, one past the 16 rows, loads nothing.
     */
    @Test
    public void mainListsTopicsAndOpensTheTappedPage() {
        MainActivity main = open(MainActivity.class, null);
        assertEquals("Menu", main.toolbar.getTitle());
        assertEquals(16, main.topicList.getCount());
        shadowOf(main.topicList).performItemClick(3);
        Intent intent = shadowOf(main).getNextStartedActivity();
        htmlfile page = open(htmlfile.class, intent);
        assertEquals("On-Page SEO", page.toolbar.getTitle());
        assertEquals("file:///android_asset/03.html", shadowOf(page.webView).getLastLoadedUrl());
        page = open(htmlfile.class, null);
        assertNull(page.toolbar.getTitle());
        assertEquals("file:///android_asset/00.html", shadowOf(page.webView).getLastLoadedUrl());
        page = open(htmlfile.class, new Intent(app, htmlfile.class).putExtra("topics_number", 16));
        assertNull(shadowOf(page.webView).getLastLoadedUrl());
    }

    /**
     * The loop runs twice: the first click opens the drawer and the second closes it, and each
     * time the toggle's progress and the button's description must follow. 8388611 is
     * Gravity.START.
     */
    @Test
    public void navigationButtonTogglesDrawerAndItsItemsAct() {
        MainActivity main = open(MainActivity.class, null);
        View drawer = main.drawerLayout.findDrawerWithGravity(8388611);
        for (boolean open : new boolean[] {true, false}) {
            ArrayList<View> button = new ArrayList<>();
            // The navigation button has no id, so it is found by its content description, which
            // changes on each toggle and is read again on every pass.
            main.toolbar.findViewsWithText(button, main.toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            button.get(0).performClick();
            assertEquals(open, DrawerLayout.isDrawerOpen(drawer));
            assertEquals(open ? 1.0F : 0.0F, main.drawerToggle.indicator.state.progress, 0.0F);
            assertEquals(main.getString(open ? R.string.drawer_open : R.string.drawer_closed), main.toolbar.getNavigationContentDescription());
        }
        // The drawer is opened first so the test can check that choosing item 0, the share action,
        // closes it again.
        main.drawerLayout.openDrawer(drawer);
        main.navigationView.performItemClick(null, 0, 0);
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(DrawerLayout.isDrawerOpen(drawer));
        main.navigationView.performItemClick(null, 1, 1);
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
    }

    /**
     * With WebView history, back must show the current ad; once the looper runs the dismissal, a
     * new interstitial replaces it and the WebView goes back once while the page stays open. The
     * second page is offline, has AdController.interstitial cleared and no history, so back must
     * use up InterstitialAdManager's ready ad and finish.
     */
    @Test
    public void backShowsTheAdThenGoesBackOrEnds() {
        htmlfile page = open(htmlfile.class, null);
        FullScreenAd shown = AdController.interstitial;
        shadowOf(page.webView).setCanGoBack(true);
        page.onBackPressed();
        // The stub ad dismisses itself in a posted runnable, so its callback runs only after the
        // looper is idled.
        idleMainLooper();
        assertNotSame(shown, AdController.interstitial);
        assertNotNull(AdController.interstitial);
        assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
        assertFalse(page.isFinishing());
        setOnline(false);
        page = open(htmlfile.class, null);
        AdController.interstitial = null;
        assertTrue(InterstitialAdManager.interstitialAd.isReady());
        page.onBackPressed();
        assertFalse(InterstitialAdManager.interstitialAd.isReady());
        assertTrue(page.isFinishing());
    }

    /**
     * Offline, MainActivity shows a dialog that cannot be cancelled, and its positive button
     * brings up a new one; a pause and resume while still offline replaces it as well. Once
     * online, the fragment's receiver must answer a CONNECTIVITY_ACTION broadcast with a new
     * dialog, and pausing must leave connectivityReceiver null.
     */
    @Test
    public void offlineDialogRetriesAndOnlineReceiverFollowsResumeAndPause() {
        setOnline(false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        AlertDialog dialog = getLatestAlertDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        assertNotSame(dialog, getLatestAlertDialog());
        dialog = getLatestAlertDialog();
        controller.pause().resume();
        assertFalse(dialog.isShowing());
        assertTrue(getLatestAlertDialog().isShowing());
        setOnline(true);
        controller.pause().resume();
        NoInternetFragment fragment = (NoInternetFragment) controller.get().getFragmentManager().findFragmentByTag("network_connectivity_fragment");
        dialog = getLatestAlertDialog();
        setOnline(false);
        // Going offline is reported to the receiver only by this broadcast, which is delivered
        // when the looper idles.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idleMainLooper();
        assertNotSame(dialog, getLatestAlertDialog());
        controller.pause();
        assertNull(fragment.connectivityReceiver);
    }

    /**
     * With no Play Store package installed, MainActivity requests no update flow. Next, for store
     * versions 2 and then 1, a new UpdateServiceBinder answers the bind: only version 2 must
     * launch the flow, and in both passes the install-status broadcast with status 11 must lead to
     * the install transaction, which sets installed.
     */
    @Test
    public void updateFlowStartsOnlyForANewerStoreVersion() {
        assertNull(shadowOf(open(MainActivity.class, null)).getLastIntentSenderRequest());
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
        for (int version = 2; version > 0; version--) {
            // Cleared on each pass so that the new MainActivity does not reuse the update
            // component from the previous pass.
            UpdateComponentHolder.component = null;
            UpdateServiceBinder service = new UpdateServiceBinder(app, version);
            Intent bind = new Intent("com.google.android.play.core.install.BIND_UPDATE_SERVICE").setPackage(store.packageName);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(store.packageName, "Update"), service);
            assertEquals(version == 2, shadowOf(open(MainActivity.class, null)).getLastIntentSenderRequest() != null);
            app.sendBroadcast(new Intent("com.google.android.play.core.install.ACTION_INSTALL_STATUS").putExtra("install.status", 11));
            idleMainLooper();
            assertTrue(service.installed);
        }
    }
}
