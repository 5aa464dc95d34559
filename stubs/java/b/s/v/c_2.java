// Stand-in for the navigation library's app bar configuration: the top-level destination ids
// and the drawer.
package b.s.v;

import androidx.customview.widget.Openable;

import java.util.HashSet;
import java.util.Set;

public class c_2 {
    public Set<Integer> a;
    public Openable b;

    /**
     * The last two arguments are unused; the app passes null.
     */
    public c_2(Set<Integer> a, Openable b, Object x, Object y) {
        this.a = a;
        this.b = b;
    }

    public static class b_2 {
        public Set<Integer> a = new HashSet<>();
        public Openable b;

        public b_2(int... ids) {
            for (int id : ids) {
                a.add(id);
            }
        }
    }
}
