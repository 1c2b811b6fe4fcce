/*
 * Shows a fixed web page in a JavaScript-enabled WebView under a banner ad, and requests
 * interstitial ads that are shown as soon as each loads. onCreate requests the first one, then
 * dosomethingRegular repeats the request every My_time milliseconds on a Handler; onBackPressed
 * and onDestroy remove that callback so no later request is queued.
 */
package com.example.livesports2020;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Activity_view extends Activity {
    InterstitialAd myInter_Ad;
    Handler handler;
    Runnable runnable;
    /**
     * Delay between interstitial requests in milliseconds: 180000 ms is three minutes.
     */
    int My_time = 180000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        AddBig();
        // The caller must pass "_p" as a decimal string; the page loaded below is the same
        // whatever its value.
        String p = getIntent().getStringExtra("_p");
        int j = Integer.parseInt(p);

        WebView webView = findViewById(R.id.webView1);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.requestFocusFromTouch();
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl("https://livefeed.example/sports/index.php");

        dosomethingRegular();
    }

    // Reloads the interstitial ad every My_time milliseconds
    public void dosomethingRegular() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {AddBig();
                // Re-posting itself makes the task repeat; removeCallbacks in the back and destroy
                // paths is what ends the loop.
                handler.postDelayed(this, My_time);
            }
        };
        handler.postDelayed(runnable, My_time);
    }

    @Override
    public void onBackPressed() {
        handler.removeCallbacks(runnable);
        AddBig();
        finish();
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    public void AddBig() {
        myInter_Ad = new InterstitialAd(this);
        myInter_Ad.setAdUnitId(getString(R.string.inters_ad));
        AdRequest adRequest = new AdRequest.Builder().build();
        myInter_Ad.loadAd(adRequest);
        // Each call replaces the field, and show_big_final checks the field, so it acts on
        // whichever ad was requested last.
        myInter_Ad.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                show_big_final();
            }
        });
    }

    private void show_big_final() {
        if (myInter_Ad.isLoaded()) {
            myInter_Ad.show();
        }
    }
}
