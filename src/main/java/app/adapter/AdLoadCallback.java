/*
 * Receives the outcome of an interstitial ad load and stores it on the splash screen. A failure
 * stores null. A loaded ad is stored with a close listener attached, so that when it is dismissed
 * or fails to show, the splash opens its first activity.
 */
package app.adapter;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.welritec.mehndidesigns2020offline.Splash;

public class AdLoadCallback extends InterstitialAdLoadCallback {
    public final Splash splash;

    public AdLoadCallback(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadError) {
        this.splash.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd loadedAd) {
        this.splash.interstitialAd = loadedAd;
        loadedAd.setFullScreenContentCallback(new SplashCloseListener(this.splash));
    }
}
