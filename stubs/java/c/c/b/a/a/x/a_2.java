// Stand-in for the loaded interstitial ad: showing it reports shown, then dismissed.
package c.c.b.a.a.x;

import android.app.Activity;

import c.c.b.a.a.k;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class a_2 extends InterstitialAd {
    public k callback;

    public void b(k callback) {
        this.callback = callback;
    }

    @Override
    public void show(Activity activity) {
        callback.c();
        callback.a();
    }
}
