// Stand-in for the interstitial load callback.
package c.c.b.a.a.x;

import c.c.b.a.a.l;

public abstract class b_2 {
    public abstract void a(l error);

    public abstract void b(Object ad);
}
