// Stand-in for the support library's fragment: the platform Fragment.
package androidx.fragment.app;

/**
 * Extends the platform Fragment, which the library's Fragment does not.
 */
public class Fragment extends android.app.Fragment {
}
