// Stand-in for the navigation library's listener that checks the drawer item of the current
// destination; it removes itself once the view is gone.
package b.s.v;

import androidx.navigation.NavController;

import b.s.j;

import com.google.android.material.navigation.NavigationView;

import java.lang.ref.WeakReference;

public class e implements NavController.OnDestinationChangedListener {
    public WeakReference<NavigationView> view;

    public e(WeakReference<NavigationView> view, NavController controller) {
        this.view = view;
    }

    @Override
    public void onDestinationChanged(NavController controller, j destination) {
        NavigationView navigationView = view.get();
        if (navigationView == null) {
            controller.listeners.remove(this);
        } else {
            navigationView.setCheckedItem(destination.e);
        }
    }
}
