// Stand-in for the support library's openable layout (the drawer).
package b.k.b;

public interface e {
    void a();
}
