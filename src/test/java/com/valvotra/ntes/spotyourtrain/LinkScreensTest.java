/*
 * Checks the link screens. SecondActivityplay routes to MainActivityYoutube for a link holding
 * "youtube" and to ActivityAdvanceBrowser otherwise, whether its ad fails, a key is pressed or the
 * ad is closed after leaving the app. Each link screen loads Helper.selectedurllink. A new session
 * opens the full-screen SecondActivity once, five seconds after the categories load.
 */
package com.valvotra.ntes.spotyourtrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.valvotra.ntes.spotyourtrain.activity.ActivityAdvanceBrowser;
import com.valvotra.ntes.spotyourtrain.activity.MainActivity;
import com.valvotra.ntes.spotyourtrain.activity.MainActivityYoutube;
import com.valvotra.ntes.spotyourtrain.activity.MainActivitywebview;
import com.valvotra.ntes.spotyourtrain.activity.SecondActivity;
import com.valvotra.ntes.spotyourtrain.activity.SecondActivityplay;
import com.valvotra.ntes.spotyourtrain.webserrvice.Helper;
import com.valvotra.ntes.spotyourtrain.webserrvice.ProfileSessionManager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class LinkScreensTest extends AppTestCase {

    @Test
    public void theInterstitialRoutesByTheLinkWhenTheAdFailsAndOnAKey() {
        String[][] cases = {
                {"https://www.youtube.com/watch?v=1", MainActivityYoutube.class.getName()},
                {"https://www.indianrail.gov.in/", ActivityAdvanceBrowser.class.getName()}};
        for (String[] link : cases) {
            Helper.selectedurllink = link[0];
            // Right after create nothing has started; the ad's failure is handled only once the
            // main looper runs, which then finishes the screen and starts the link screen.
            SecondActivityplay failed = Robolectric.buildActivity(SecondActivityplay.class).create().get();
            assertNull(nextStarted());
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(failed.isFinishing());
            assertEquals(link[1], nextStarted());

            SecondActivityplay onKey = Robolectric.buildActivity(SecondActivityplay.class).create().get();
            // A key finishes the screen and starts the link screen straight away, without idling.
            onKey.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
            assertTrue(onKey.isFinishing());
            assertEquals(link[1], nextStarted());
            shadowOf(Looper.getMainLooper()).idle();
            // The second screen's own ad outcome may queue one more start when the looper idles;
            // this call discards it so the next case begins empty.
            nextStarted();
        }
    }

    @Test
    public void leavingTheAppFromTheAdAndThenClosingItOpensTheLinkOnce() throws Exception {
        Helper.selectedurllink = "https://www.indianrail.gov.in/";
        SecondActivityplay activity = Robolectric.buildActivity(SecondActivityplay.class).create().get();
        Field ad = SecondActivityplay.class.getDeclaredField("mInterstitialAd");
        Field adListener = InterstitialAd.class.getDeclaredField("adListener");
        ad.setAccessible(true);
        adListener.setAccessible(true);
        // Reads, by reflection, the listener the activity gave its InterstitialAd, and calls it as
        // the ad would.
        AdListener listener = (AdListener) adListener.get(ad.get(activity));
        listener.onAdLeftApplication();
        listener.onAdClosed();
        assertEquals(ActivityAdvanceBrowser.class.getName(), nextStarted());
        // Leaving the app and then closing the ad must start the link screen just once.
        assertNull(nextStarted());
    }

    @Test
    public void eachLinkScreenLoadsTheSelectedLink() {
        Helper.selectedurllink = "https://www.indianrail.gov.in/";
        for (Class<? extends MainActivitywebview> screen : Arrays.asList(
                MainActivitywebview.class, ActivityAdvanceBrowser.class, MainActivityYoutube.class)) {
            MainActivitywebview activity = Robolectric.setupActivity(screen);
            // The WebView is the only child of the content frame, put there by setContentView.
            WebView web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(Helper.selectedurllink, shadowOf(web).getLastLoadedUrl());
        }
    }

    @Test
    public void aNewSessionOpensTheFullScreenAdOnce() throws Exception {
        startBackend("0", "1");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        await(() -> rows(grid(activity)).size() == 4);
        // With the second flag at "1", the session marker that was set to "1" at start reads "0"
        // once the categories load, and no ad has started yet.
        assertEquals("0", new ProfileSessionManager(activity).GetSharedPreferences("currentaddsession"));
        assertNull(nextStarted());
        // Five seconds of looper time bring the full-screen ad; SecondActivity, built from that
        // intent, must be finishing at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent ad = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SecondActivity.class.getName(), ad.getComponent().getClassName());
        assertTrue(Robolectric.buildActivity(SecondActivity.class, ad).setup().get().isFinishing());

        tap(grid(activity), 0);
        await(() -> rows(grid(activity)).size() == 2);
        activity.onBackPressed();
        await(() -> rows(grid(activity)).size() == 4);
        // A round trip to a sub-category and back, plus ten more seconds, must start no second ad
        // in the same session.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertNull(nextStarted());

        controller.destroy();
        // After destroy, the latest task scheduled on the main looper must fall under five
        // minutes.
        assertTrue(shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMinutes() < 5);
    }
}
