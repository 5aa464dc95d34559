// Stand-in for the navigation library's action bar updater: the destination's label as title,
// the drawer icon at top-level destinations with a drawer, the Up arrow elsewhere.
package androidx.navigation.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.TypedArray;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public class ActionBarOnDestinationChangedListener implements NavController.OnDestinationChangedListener {
    public Activity activity;
    public AppBarConfiguration configuration;

    public ActionBarOnDestinationChangedListener(Activity activity, AppBarConfiguration configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination) {
        ActionBar bar = activity.getActionBar();
        bar.setTitle(destination.label);
        // Up is always enabled here, while the library hides it at a top-level destination when
        // there is no drawer.
        bar.setDisplayHomeAsUpEnabled(true);
        if (configuration.openableLayout != null && NavigationUI.matchDestinations(destination, configuration.topLevelDestinations)) {
            bar.setHomeAsUpIndicator(android.R.drawable.ic_menu_sort_by_size);
        } else {
            TypedArray arrow = activity.obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
            bar.setHomeAsUpIndicator(arrow.getDrawable(0));
            arrow.recycle();
        }
    }
}
