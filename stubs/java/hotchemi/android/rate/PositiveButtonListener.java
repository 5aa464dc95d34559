// Stand-in for the rating prompt's "rate now" button: opens the store page, stops further prompts.
package hotchemi.android.rate;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class PositiveButtonListener implements DialogInterface.OnClickListener {
    public Context context;
    public OnClickButtonListener listener;

    public PositiveButtonListener(DialogOptions options, Context context, OnClickButtonListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Ignores options and always opens the market link; the library chooses the store from
        // them.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
        context.getSharedPreferences("android_rate_pref_file", 0).edit().putBoolean("android_rate_is_agree_show_dialog", false).apply();
        if (listener != null) listener.onClickButton(which);
    }
}
