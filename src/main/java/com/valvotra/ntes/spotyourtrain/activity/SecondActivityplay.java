/*
 * Shows a full-screen interstitial ad as a gate, then opens the YouTube screen or the advanced
 * browser, depending on whether Helper.selectedurllink contains "youtube". No layout is set, so
 * the screen stays empty until an ad callback or a key press moves on. The ad listener records
 * whether an ad is open in the shared static MainActivitywebview.addstatus. Each exit path starts
 * the same target screen and then finishes, so this activity never stays in the back stack. If the
 * ad unit string is empty, no ad is requested, and only a key press leaves the screen.
 */
package com.valvotra.ntes.spotyourtrain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.valvotra.ntes.spotyourtrain.R;
import com.valvotra.ntes.spotyourtrain.webserrvice.Helper;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SecondActivityplay extends AppCompatActivity {
    private String TAG = SecondActivityplay.class.getSimpleName();
    /**
     * Stays null when the ad unit string is empty; showInterstitial is only reached from
     * onAdLoaded, so it is set by then.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        if (!TextUtils.isEmpty(getString(R.string.fullscreen_1))) {
            mInterstitialAd = new InterstitialAd(SecondActivityplay.this);
            mInterstitialAd.setAdUnitId(getString(R.string.fullscreen_1));

            // Emulators are registered as test devices, so they get test ads in place of live
            // ones.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

            mInterstitialAd.loadAd(adRequest);
            mInterstitialAd.setAdListener(new AdListener() {
                public void onAdLoaded() {
                    // The ad is shown as soon as it arrives, with no user action in between.
                    showInterstitial();
                }

                public void onAdClosed() {
                    // A closed ad or a failed load resets addstatus to 0. Opening the ad or
                    // leaving the app sets it to 1. Leaving the app has already routed onward.
                    MainActivitywebview.addstatus = 0;
                    // After onAdLeftApplication has already finished the activity, this stops the
                    // target screen from being launched a second time.
                    if (isFinishing()) return;

                    // The match is a plain substring test, so any link with "youtube" anywhere in
                    // it, including a query part, goes to MainActivityYoutube; every other link
                    // goes to the browser.
                    if (Helper.selectedurllink.contains("youtube")) {
                        Intent i = new Intent(SecondActivityplay.this,MainActivityYoutube.class);
                        startActivity(i);
                    } else {
                        Intent i = new Intent(SecondActivityplay.this, ActivityAdvanceBrowser.class);
                        startActivity(i);
                    }
                    finish();

                }

                // Routes on straight away, so a failed ad request never leaves the user on this
                // empty screen.
                public void onAdFailedToLoad(int errorCode) {

                    MainActivitywebview.addstatus = 0;

                    if (Helper.selectedurllink.contains("youtube")) {
                        Intent i = new Intent(SecondActivityplay.this,MainActivityYoutube.class);
                        startActivity(i);
                    } else {
                        Intent i = new Intent(SecondActivityplay.this, ActivityAdvanceBrowser.class);
                        startActivity(i);
                    }
                    finish();

                }

                public void onAdLeftApplication() {
                    MainActivitywebview.addstatus = 1;

                    if (Helper.selectedurllink.contains("youtube")) {
                        Intent i = new Intent(SecondActivityplay.this,MainActivityYoutube.class);
                        startActivity(i);
                    } else {
                        Intent i = new Intent(SecondActivityplay.this, ActivityAdvanceBrowser.class);
                        startActivity(i);
                    }
                    finish();

                }

                // Opening only sets the flag; routing waits until the ad is closed or the user
                // leaves the app through it.
                public void onAdOpened() {
                    MainActivitywebview.addstatus = 1;

                }
            });
        }


    }

    private void showInterstitial() {
        // Checks isLoaded so show() is only called on an ad that has finished loading.
        if (mInterstitialAd.isLoaded())
            mInterstitialAd.show();
    }


    /**
     * Any key, not only Back, skips the ad: it routes to the target screen, finishes, and still
     * passes the event to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (Helper.selectedurllink.contains("youtube")) {

            Intent i = new Intent(this,MainActivityYoutube.class);
            startActivity(i);
        } else {
            Intent i = new Intent(this, ActivityAdvanceBrowser.class);
            startActivity(i);
        }

        finish();

        return super.onKeyDown(keyCode, event);

    }
}
