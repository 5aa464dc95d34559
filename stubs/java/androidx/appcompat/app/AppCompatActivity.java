// Stand-in for the support library's activity base (also known to the sources as b.b.c.k),
// built on the platform Activity.
package androidx.appcompat.app;

import android.app.Activity;
import android.widget.Toolbar;

public class AppCompatActivity extends Activity {

    /**
     * The activity is its own delegate.
     */
    public AppCompatActivity p() {
        return this;
    }

    public void y(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * The toolbar's navigation button arrives here as Up.
     */
    @Override
    public boolean onNavigateUp() {
        return u();
    }

    /**
     * Goes to the parent activity that the manifest names; false when it names none.
     */
    public boolean u() {
        return super.onNavigateUp();
    }
}
