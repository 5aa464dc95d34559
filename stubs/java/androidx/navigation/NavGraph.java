// Stand-in for the navigation library's graph: a destination holding destinations, iterated in
// order, with a start destination.
package androidx.navigation;

import java.util.ArrayList;
import java.util.Iterator;

public class NavGraph extends NavDestination implements Iterable<NavDestination> {
    public int startDestinationId;
    public ArrayList<NavDestination> nodes = new ArrayList<>();

    public NavDestination find(int id) {
        for (NavDestination node : nodes) {
            if (node.id == id) {
                return node;
            }
        }
        return null;
    }

    @Override
    public Iterator<NavDestination> iterator() {
        return nodes.iterator();
    }

    @Override
    public String toString() {
        return "graph " + id + " starting at " + startDestinationId;
    }
}
