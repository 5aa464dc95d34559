// Stand-in for the navigation library's drawer item listener: goes to the chosen item's
// destination and closes the drawer.
package androidx.navigation.ui;

import android.view.MenuItem;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationView;

public class NavigationViewItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public NavController controller;
    public NavigationView view;

    public NavigationViewItemListener(NavController controller, NavigationView view) {
        this.controller = controller;
        this.view = view;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The drawer closes even when navigate returns false; the library closes it only on
        // success.
        boolean navigated = controller.navigate(item.getItemId());
        ((DrawerLayout) view.getParent()).closeDrawers();
        return navigated;
    }
}
