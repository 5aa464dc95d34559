// Stand-in for the navigation library's iterator over a graph's children, a top-level class
// named k$a because MainActivity imports it so.
package b.s;

import java.util.Iterator;

public class k$a implements Iterator<j> {
    public Iterator<j> children;

    public k$a(k graph) {
        children = graph.nodes.iterator();
    }

    @Override
    public boolean hasNext() {
        return children.hasNext();
    }

    @Override
    public j next() {
        return children.next();
    }
}
