// Stand-in for the navigation library's graph: a destination holding destinations, l the start.
package b.s;

import java.util.ArrayList;

public class k extends j {
    public int l;
    public ArrayList<j> nodes = new ArrayList<>();

    public j find(int id) {
        for (j node : nodes) {
            if (node.e == id) {
                return node;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return "graph " + e + " starting at " + l;
    }
}
