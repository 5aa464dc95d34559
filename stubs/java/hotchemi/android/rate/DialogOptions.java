// Stand-in for the rating prompt's options: whether the neutral button shows, and the listener.
package hotchemi.android.rate;

import java.lang.ref.Reference;

public class DialogOptions {
    public boolean showNeutralButton;
    public Reference<OnClickButtonListener> listener;
}
