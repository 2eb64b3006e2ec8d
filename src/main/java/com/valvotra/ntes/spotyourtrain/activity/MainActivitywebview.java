package com.valvotra.ntes.spotyourtrain.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.valvotra.ntes.spotyourtrain.webserrvice.Helper;

/**
 * Shows Helper.selectedurllink. Pages open inside the screen, and Back goes back in its history
 * before it leaves.
 */
public class MainActivitywebview extends AppCompatActivity {

    // 1 while the interstitial before this screen is open or has left the app, else 0.
    public static int addstatus = 0;

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, links would leave for an outside browser instead of loading in
        // this screen.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // The link is read once, on creation, so changing Helper.selectedurllink later does not
        // reload this screen.
        webView.loadUrl(Helper.selectedurllink);
    }

    @Override
    public void onBackPressed() {
        // Back walks the page history first and leaves the screen only when none is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
