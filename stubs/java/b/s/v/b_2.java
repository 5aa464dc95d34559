// Stand-in for the navigation library's action bar updater: the destination's label as title,
// the drawer icon at top-level destinations with a drawer, the Up arrow elsewhere.
package b.s.v;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.TypedArray;

import androidx.navigation.NavController;

import b.s.j;

public class b_2 implements NavController.OnDestinationChangedListener {
    public Activity activity;
    public c_2 configuration;

    public b_2(Activity activity, c_2 configuration) {
        this.activity = activity;
        this.configuration = configuration;
    }

    @Override
    public void onDestinationChanged(NavController controller, j destination) {
        ActionBar bar = activity.getActionBar();
        bar.setTitle(destination.label);
        bar.setDisplayHomeAsUpEnabled(true);
        if (configuration.b != null && b.s.u.b_2.t(destination, configuration.a)) {
            bar.setHomeAsUpIndicator(android.R.drawable.ic_menu_sort_by_size);
        } else {
            TypedArray arrow = activity.obtainStyledAttributes(new int[] {android.R.attr.homeAsUpIndicator});
            bar.setHomeAsUpIndicator(arrow.getDrawable(0));
            arrow.recycle();
        }
    }
}
