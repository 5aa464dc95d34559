// Stand-in for the navigation library's controller: a back stack of destinations of graph d,
// whose top the host fragment shows.
package androidx.navigation;

import android.app.Activity;
import android.content.Context;

import androidx.navigation.fragment.NavHostFragment;

import b.s.j;
import b.s.k;

import java.util.ArrayList;

public class NavController {
    public Context a;
    public Activity b_4;
    public k d;
    public NavHostFragment host;
    public ArrayList<j> backStack = new ArrayList<>();
    public ArrayList<OnDestinationChangedListener> listeners = new ArrayList<>();

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, j destination);
    }

    public NavController(NavHostFragment host, k graph) {
        this.host = host;
        b_4 = host.getActivity();
        a = b_4;
        d = graph;
        navigate(graph.l);
    }

    public j d() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public int e() {
        return backStack.size();
    }

    public boolean h() {
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        show();
        return true;
    }

    public void a(OnDestinationChangedListener listener) {
        listeners.add(listener);
        listener.onDestinationChanged(this, d());
    }

    /**
     * Shows a destination of the graph above the start destination; false when there is no such
     * destination.
     */
    public boolean navigate(int id) {
        j destination = d.find(id);
        if (destination == null) {
            return false;
        }
        while (backStack.size() > 1) {
            backStack.remove(backStack.size() - 1);
        }
        if (d() != destination) {
            backStack.add(destination);
        }
        show();
        return true;
    }

    public void show() {
        host.show(d());
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, d());
        }
    }
}
