// Stand-in for the rating prompt's "no" button: stops further prompts.
package hotchemi.android.rate;

import android.content.Context;
import android.content.DialogInterface;

public class NegativeButtonListener implements DialogInterface.OnClickListener {
    public Context context;
    public OnClickButtonListener listener;

    public NegativeButtonListener(Context context, OnClickButtonListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.getSharedPreferences("android_rate_pref_file", 0).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
        if (listener != null) listener.onClickButton(which);
    }
}
