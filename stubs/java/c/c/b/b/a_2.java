// Stand-in for the share helper of the Back screen: offers the app's store link.
package c.c.b.b;

import android.app.Activity;
import android.content.Intent;

public class a_2 {

    public static void q(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, null));
    }
}
