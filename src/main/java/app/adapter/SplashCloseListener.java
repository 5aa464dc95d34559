/*
 * Full-screen callback for the splash screen's interstitial. When the ad shows, it clears the
 * splash's stored ad. When the ad is dismissed, or fails to show, it hands control to
 * Splash.openFirstActivity, so the splash moves on in either case.
 */
package app.adapter;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.welritec.mehndidesigns2020offline.Splash;

public class SplashCloseListener extends FullScreenContentCallback {
    public final Splash splash;

    public SplashCloseListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Dismissed or failed to show, both continue to the first activity.
        Splash.openFirstActivity(this.splash);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        Splash.openFirstActivity(this.splash);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        this.splash.interstitialAd = null;
    }
}
