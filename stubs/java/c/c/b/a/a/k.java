// Stand-in for the ad's full-screen callback: a() dismissed, b() failed to show, c() shown.
package c.c.b.a.a;

public abstract class k {
    public abstract void a();

    public abstract void b(a_2 error);

    public abstract void c();
}
