// Stand-in for the support library's task stack builder.
package androidx.core.app;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public class TaskStackBuilder {
    public Context context;
    public ArrayList<Intent> intents = new ArrayList<>();

    public TaskStackBuilder(Context context) {
        this.context = context;
    }

    public void addNextIntent(Intent intent) {
        intents.add(intent);
    }

    /**
     * Starts the collected intents as a new task, the last one on top.
     */
    public void startActivities() {
        // With no intents this throws IndexOutOfBoundsException, unlike the library's
        // IllegalStateException.
        intents.get(0).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivities(intents.toArray(new Intent[0]));
    }
}
