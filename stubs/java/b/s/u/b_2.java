// Stand-in for the navigation library's UI helper.
package b.s.u;

import b.s.j;

import java.util.Set;

public class b_2 {

    /**
     * Whether the destination or one of its parents has an id in the set.
     */
    public static boolean t(j destination, Set<Integer> ids) {
        for (j node = destination; node != null; node = node.d) {
            if (ids.contains(node.e)) {
                return true;
            }
        }
        return false;
    }
}
