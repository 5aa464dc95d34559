// Stand-in for the navigation library's lookup of a host's controller.
package b.i.b;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public class d_2 {

    public static NavController t(Activity activity, int viewId) {
        return ((NavHostFragment) activity.getFragmentManager().findFragmentById(viewId)).navController;
    }
}
