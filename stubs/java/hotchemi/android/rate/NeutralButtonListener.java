// Stand-in for the rating prompt's "later" button: stores now as the reminder time.
package hotchemi.android.rate;

import android.content.Context;
import android.content.DialogInterface;

public class NeutralButtonListener implements DialogInterface.OnClickListener {
    public Context context;
    public OnClickButtonListener listener;

    public NeutralButtonListener(Context context, OnClickButtonListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", 0).edit().putLong("android_rate_remind_interval", System.currentTimeMillis()).apply();
        if (listener != null) listener.onClickButton(which);
    }
}
