// Stand-in for the support library's task stack builder.
package b.i.b;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class n {
    public Context context;
    public ArrayList<Intent> c = new ArrayList<>();

    public n(Context context) {
        this.context = context;
    }

    public void d(Intent intent) {
        c.add(intent);
    }

    /**
     * Starts the collected intents as a new task, the last one on top.
     */
    public void g() {
        c.get(0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivities(c.toArray(new Intent[0]));
    }
}
