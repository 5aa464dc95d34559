// Stand-in for the ad's full-screen callback: dismissed, failed to show, shown.
package com.google.android.gms.ads;

/**
 * All three methods are abstract here; the SDK gives them empty bodies.
 */
public abstract class FullScreenContentCallback {
    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(AdError error);

    public abstract void onAdShowedFullScreenContent();
}
