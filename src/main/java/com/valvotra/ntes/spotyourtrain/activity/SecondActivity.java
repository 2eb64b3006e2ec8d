package com.valvotra.ntes.spotyourtrain.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;

import com.valvotra.ntes.spotyourtrain.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The ad session's full-screen ad, opened by the timers in ActivityUserChoice. It shows the ad as
 * soon as it loads and finishes when the ad closes, fails or leaves the app, or on any key.
 */
public class SecondActivity extends AppCompatActivity {
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mInterstitialAd = new InterstitialAd(SecondActivity.this);
        mInterstitialAd.setAdUnitId(getString(R.string.fullscreen_1));

        // On an emulator this asks for test ads instead of live ones.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

        mInterstitialAd.loadAd(adRequest);
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdLoaded() {
                // show() is called only for an ad that reports itself loaded.
                if (mInterstitialAd.isLoaded())
                    mInterstitialAd.show();
            }

            public void onAdClosed() {
                finish();
            }

            // A failed load ends the screen at once, so the user never sits on an empty screen.
            public void onAdFailedToLoad(int errorCode) {
                finish();
            }

            // Leaving the app from the ad also finishes, so coming back lands on the screen behind
            // this one.
            public void onAdLeftApplication() {
                finish();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Any key, Back included, finishes the screen before the default key handling runs.
        finish();
        return super.onKeyDown(keyCode, event);
    }
}
