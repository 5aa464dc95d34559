package app.adapter;

import c.c.b.a.a.l;

import com.welritec.mehndidesigns2020offline.Splash;

public class AdLoadCallback extends c.c.b.a.a.x.b_2 {
    public final Splash splash;

    public AdLoadCallback(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void a(l loadError) {
        // On a failed load the splash keeps no ad reference.
        this.splash.interstitialAd = null;
    }

    @Override
    public void b(Object loadedAd) {
        c.c.b.a.a.x.a_2 ad = (c.c.b.a.a.x.a_2) loadedAd;
        this.splash.interstitialAd = ad;
        // Once an ad arrives, its listener continues the splash flow.
        ad.b(new SplashCloseListener(this.splash));
    }
}
