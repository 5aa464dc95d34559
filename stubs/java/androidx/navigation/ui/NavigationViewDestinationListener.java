// Stand-in for the navigation library's listener that checks the drawer item of the current
// destination; it removes itself once the view is gone.
package androidx.navigation.ui;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

public class NavigationViewDestinationListener implements NavController.OnDestinationChangedListener {
    public WeakReference<NavigationView> view;

    public NavigationViewDestinationListener(WeakReference<NavigationView> view, NavController controller) {
        this.view = view;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination) {
        NavigationView navigationView = view.get();
        if (navigationView == null) {
            controller.listeners.remove(this);
        } else {
            // Only the item whose id is the destination's own is checked; the library also checks
            // the item of a parent graph.
            navigationView.setCheckedItem(destination.id);
        }
    }
}
