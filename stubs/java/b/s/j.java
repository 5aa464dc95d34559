// Stand-in for the navigation library's destination: an id, a label and the fragment class it
// shows, inside its parent graph d.
package b.s;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

public class j {
    public k d;
    public int e;
    public String label;
    public String className;

    /**
     * A deep link matched by a destination, with the arguments it carries.
     */
    public static class a_2 {
        public j c;
        public Bundle d;
    }

    /**
     * The ids from the root graph down to this destination.
     */
    public int[] e() {
        int n = 0;
        for (j node = this; node != null; node = node.d) {
            n++;
        }
        int[] ids = new int[n];
        for (j node = this; node != null; node = node.d) {
            ids[--n] = node.e;
        }
        return ids;
    }

    public static String h(Context context, int id) {
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }

    /**
     * The app's graph declares no deep links, so no request matches.
     */
    public a_2 i(i request) {
        return null;
    }

    /**
     * The destinations declare no default arguments, so these are the given ones.
     */
    public Bundle d(Bundle args) {
        return args == null ? new Bundle() : new Bundle(args);
    }
}
