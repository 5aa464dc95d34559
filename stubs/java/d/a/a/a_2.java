// Stand-in for the rating prompt's settings, read and set by MainActivity.
package d.a.a;

import android.content.Context;

public class a_2 {
    public static a_2 a;

    public Context b;
    public e c = new e();
    public int d;
    public int e;
    public int f;
    public boolean g;

    public a_2(Context context) {
        b = context;
    }

    public static boolean a(long sinceMillis, int days) {
        return System.currentTimeMillis() - sinceMillis >= days * 24L * 60 * 60 * 1000;
    }
}
