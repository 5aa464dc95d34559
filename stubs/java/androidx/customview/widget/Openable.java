// Stand-in for the support library's openable layout (the drawer).
package androidx.customview.widget;

/**
 * Declares only open(); the library's interface also has isOpen() and close().
 */
public interface Openable {
    void open();
}
