// Stand-in for the navigation library's lookup of a host's controller.
package androidx.navigation;

import android.app.Activity;

import androidx.navigation.fragment.NavHostFragment;

public class Navigation {

    public static NavController findNavController(Activity activity, int viewId) {
        // A missing host fragment ends in a NullPointerException here, where the library throws
        // IllegalStateException or IllegalArgumentException.
        return ((NavHostFragment) activity.getFragmentManager().findFragmentById(viewId)).navController;
    }
}
