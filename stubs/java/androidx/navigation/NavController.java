// Stand-in for the navigation library's controller: a back stack of destinations of its graph,
// whose top the host fragment shows.
package androidx.navigation;

import android.app.Activity;
import android.content.Context;

import androidx.navigation.fragment.NavHostFragment;

import java.util.ArrayList;

public class NavController {
    public Context context;
    public Activity activity;
    public NavGraph graph;
    public NavHostFragment host;
    public ArrayList<NavDestination> backStack = new ArrayList<>();
    public ArrayList<OnDestinationChangedListener> listeners = new ArrayList<>();

    public interface OnDestinationChangedListener {
        void onDestinationChanged(NavController controller, NavDestination destination);
    }

    public NavController(NavHostFragment host, NavGraph graph) {
        this.host = host;
        activity = host.getActivity();
        context = activity;
        this.graph = graph;
        navigate(graph.startDestinationId);
    }

    public NavDestination getCurrentDestination() {
        return backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
    }

    public int getDestinationCountOnBackStack() {
        return backStack.size();
    }

    public boolean popBackStack() {
        if (backStack.size() <= 1) {
            return false;
        }
        backStack.remove(backStack.size() - 1);
        show();
        return true;
    }

    public void addOnDestinationChangedListener(OnDestinationChangedListener listener) {
        listeners.add(listener);
        listener.onDestinationChanged(this, getCurrentDestination());
    }

    /**
     * Shows a destination of the graph above the start destination; false when there is no such
     * destination.
     */
    public boolean navigate(int id) {
        NavDestination destination = graph.find(id);
        // An unknown id gives false here; the library's navigate returns nothing and throws
        // IllegalArgumentException.
        if (destination == null) {
            return false;
        }
        // Pops back to the start destination before pushing, so the stack holds at most two; the
        // library just pushes.
        while (backStack.size() > 1) {
            backStack.remove(backStack.size() - 1);
        }
        if (getCurrentDestination() != destination) {
            backStack.add(destination);
        }
        show();
        return true;
    }

    public void show() {
        host.show(getCurrentDestination());
        for (OnDestinationChangedListener listener : new ArrayList<>(listeners)) {
            listener.onDestinationChanged(this, getCurrentDestination());
        }
    }
}
