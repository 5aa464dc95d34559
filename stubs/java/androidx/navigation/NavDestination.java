// Stand-in for the navigation library's destination: an id, a label and the fragment class it
// shows, inside its parent graph.
package androidx.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

public class NavDestination {
    public NavGraph parent;
    public int id;
    public String label;
    public String className;

    /**
     * A deep link matched by a destination, with the arguments it carries.
     */
    public static class DeepLinkMatch {
        public NavDestination destination;
        public Bundle matchingArgs;
    }

    /**
     * The ids from the root graph down to this destination.
     */
    public int[] buildDeepLinkIds() {
        int n = 0;
        for (NavDestination node = this; node != null; node = node.parent) {
            n++;
        }
        int[] ids = new int[n];
        for (NavDestination node = this; node != null; node = node.parent) {
            ids[--n] = node.id;
        }
        return ids;
    }

    public static String getDisplayName(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }

    /**
     * The app's graph declares no deep links, so no request matches.
     */
    public DeepLinkMatch matchDeepLink(NavDeepLinkRequest request) {
        return null;
    }

    /**
     * The destinations declare no default arguments, so these are the given ones.
     */
    public Bundle addInDefaultArgs(Bundle args) {
        // A null argument gives an empty Bundle here, whereas the library returns null when there
        // are neither arguments nor default arguments.
        return args == null ? new Bundle() : new Bundle(args);
    }
}
