// Stand-in for the support library's activity base, built on the platform Activity.
package androidx.appcompat.app;

import android.app.Activity;
import android.widget.Toolbar;

public class AppCompatActivity extends Activity {

    /**
     * The activity is its own delegate.
     */
    public AppCompatActivity getDelegate() {
        // Returns the activity itself, unlike AppCompat, whose getDelegate returns an
        // AppCompatDelegate.
        return this;
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * The toolbar's navigation button arrives here as Up.
     */
    @Override
    public boolean onNavigateUp() {
        return onSupportNavigateUp();
    }

    /**
     * Goes to the parent activity that the manifest names; false when it names none.
     */
    public boolean onSupportNavigateUp() {
        return super.onNavigateUp();
    }
}
