/*
 * Shows the splash layout, starts loading an interstitial ad, and after five seconds either shows
 * the ad or moves on to FirstActivity. The delayed task reads the interstitialAd field, which this
 * class never assigns, so it stays null unless set from outside. onDestroy cancels the pending
 * task.
 */
package com.welritec.mehndidesigns2020offline;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.adapter.AdLoadCallback;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import com.Ellic.sone.mehandidesign.weddingdesign.newdesign.R;

public class Splash extends AppCompatActivity {

    public InterstitialAd interstitialAd;
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        AdRequest interstitialRequest = new AdRequest.Builder().build();
        // The ad unit id comes from the inter_id string resource. The load finishes later and
        // reports through the callback, so the ad may not be ready when the timer fires.
        InterstitialAd.load(this, getString(R.string.inter_id), interstitialRequest, new AdLoadCallback(this));

        // After 5 seconds, show the interstitial if it has loaded, otherwise open FirstActivity
        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (interstitialAd != null) {
                    // When the ad is shown, this task opens nothing else. Moving on to
                    // FirstActivity is left to a caller of openFirstActivity.
                    interstitialAd.show(Splash.this);
                } else {
                    openFirstActivity(Splash.this);
                }
            }
        }, 5000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A splash left before its 5 seconds neither shows the ad nor opens FirstActivity.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * finish() removes the splash from the back stack, so pressing Back in FirstActivity does not
     * return to it.
     */
    public static void openFirstActivity(Splash splash) {
        Intent intent = new Intent(splash, FirstActivity.class);
        splash.startActivity(intent);
        splash.finish();
    }

}
