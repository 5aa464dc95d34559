// Stand-in for the rating prompt's settings, read and set by MainActivity.
package hotchemi.android.rate;

import android.content.Context;

public class AppRate {
    public static AppRate singleton;

    public Context context;
    public DialogOptions options = new DialogOptions();
    public int installDays;
    public int launchTimes;
    public int remindIntervalDays;
    public boolean disabled;

    public AppRate(Context context) {
        this.context = context;
    }

    public static boolean isOverDate(long sinceMillis, int days) {
        return System.currentTimeMillis() - sinceMillis >= days * 24L * 60 * 60 * 1000;
    }
}
