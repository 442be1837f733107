/*
 * Opens the app the way the launcher does, under Robolectric, and checks which ad SDK calls each
 * game job makes, read back as log lines under the tag CORESDK. Before each test, the launcher
 * activity is built and the activity it starts becomes the game that the static Hovers calls act
 * on. sdkCalls clears the log, runs one call and returns what was logged meanwhile. Assertions
 * compare exact ordered lists.
 */
package com.galdavel.dragonfight.warrios.hero;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.telnolin.helex.GoAbs;
import com.telnolin.helex.Hovers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** One test a job, each on the app as the launcher opens it; {@code launch} is also the app's start. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * This is the Play Store path that both rate URIs share. The launch test checks that it
     * matches the package name.
     */
    private static final String STORE = "details?id=com.galdavel.dragonfight.warrios.hero";
    private Activity splash;
    private ActivityController<? extends Activity> game;

    /**
     * This builds the class that the intent's component names and runs it through setup, which
     * creates, starts and resumes it. Class.forName throws if that class cannot be loaded.
     */
    private static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup();
    }

    /** What the CORESDK stand-in has logged. */
    private static List<String> sdkLog() {
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CORESDK")) calls.add(item.msg);
        return calls;
    }

    /** The SDK calls that the game's call made. */
    private static List<String> sdkCalls(Runnable gameCall) {
        // Clearing first keeps earlier entries, such as the resume logged during setup, out of the
        // result.
        ShadowLog.clear();
        gameCall.run();
        return sdkLog();
    }

    @Before
    public void openFromLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launcher intent resolves to the activity that the manifest marks for launch.
        splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).get();
        // The game is whichever activity the launcher activity started during its own setup.
        game = open(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void launch() {
        assertTrue(splash instanceof DragonActivity && splash.isFinishing());
        MainActivity main = (MainActivity) game.get();
        assertEquals(main, Hovers.absSDK);
        assertEquals(STORE, "details?id=" + main.getPackageName());
        assertEquals(R.style.UnityThemeSelector, main.getThemeResId());
        // Without a clear, the log holds only what opening did: the game's setup resume.
        assertEquals(asList("onResumeSDK"), sdkLog());
    }

    @Test
    public void lifecycle() {
        // Stop adds no line of its own. Only the pauses, the resume and destroy log.
        assertEquals(asList("onPauseSDK", "onResumeSDK", "onPauseSDK", "onDestroySDK"),
                sdkCalls(() -> game.pause().resume().pause().stop().destroy()));
        // Once the game is destroyed, viewExit reaches no SDK call.
        assertEquals(asList(), sdkCalls(Hovers::viewExit));
    }

    @Test
    public void banner() {
        assertEquals(asList("showBanner TOP_CENTER"), sdkCalls(Hovers::viewShowBanner));
    }

    @Test
    public void interstitialShowsBannerThenPopupAndVideoInTurn() {
        assertEquals(asList("showBanner TOP_CENTER", "showPopup", "showBanner TOP_CENTER", "showVideo",
                "showBanner TOP_CENTER", "showPopup"), sdkCalls(() -> {
                    // Three calls each show the banner first. They then alternate popup, video,
                    // popup, so the first call picks the popup.
                    for (int i = 0; i < 3; i++) Hovers.viewShowInteristitial();
                }));
    }

    @Test
    public void gamePause() {
        assertEquals(asList("showPopup"), sdkCalls(Hovers::viewGamePause));
    }

    @Test
    public void video() {
        assertEquals(asList("showVideo"), sdkCalls(Hovers::viewShowVideo));
    }

    @Test
    public void exit() {
        assertEquals(asList("showExit"), sdkCalls(Hovers::viewExit));
    }

    @Test
    public void rateOpensTheMarketElseTheWebStore() {
        Hovers.viewRate();
        Intent market = shadowOf(game.get()).getNextStartedActivity();
        assertEquals(Uri.parse("market://" + STORE), market.getData());
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                | Intent.FLAG_ACTIVITY_MULTIPLE_TASK, market.getFlags());

        Application app = game.get().getApplication();
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/" + STORE));
        // With checkActivities on, starting an intent that resolves to nothing throws. Only the
        // web intent is registered here, so the market attempt fails and the web intent is started
        // instead.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        shadowOf(app).checkActivities(true);
        Hovers.viewRate();
        assertTrue(web.filterEquals(shadowOf(game.get()).getNextStartedActivity()));
    }

    @Test
    public void bridgeReachesOnlyTheLastRegisteredTarget() {
        List<String> reached = new ArrayList<>();
        // The proxy records each method name it receives. This shows where calls go once init
        // replaces the target.
        Hovers.init((GoAbs) Proxy.newProxyInstance(GoAbs.class.getClassLoader(), new Class<?>[] {GoAbs.class},
                (proxy, method, args) -> reached.add(method.getName())));
        assertEquals(asList(), sdkCalls(Hovers::viewExit));
        Hovers.release();
        assertEquals(asList(), sdkCalls(Hovers::viewExit));
        // The SDK log stays empty both times. Only the call made before release reached the proxy.
        assertEquals(asList("viewExit"), reached);
    }
}
