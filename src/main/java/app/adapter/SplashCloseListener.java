package app.adapter;

import com.welritec.mehndidesigns2020offline.Splash;

public class SplashCloseListener extends c.c.b.a.a.k {
    public final Splash splash;

    public SplashCloseListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void a() {
        // a() and b() both continue to the first activity.
        Splash.openFirstActivity(this.splash);
    }

    @Override
    public void b(c.c.b.a.a.a_2 error) {
        Splash.openFirstActivity(this.splash);
    }

    @Override
    public void c() {
        // Drops the splash's reference to the ad.
        this.splash.interstitialAd = null;
    }
}
