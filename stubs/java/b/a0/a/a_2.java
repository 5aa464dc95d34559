// Stand-in for the support library's pager adapter, with its obfuscated member names.
package b.a0.a;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;

public abstract class a_2 {
    public DataSetObservable observable = new DataSetObservable();

    /** Page count. */
    public abstract int b();

    /** Builds the page at a position, adds it to the container and returns its key. */
    public abstract Object c(ViewGroup container, int position);

    /** Whether a view is the page of a key. */
    public abstract boolean d(View view, Object object);

    /** Removes the page of a key. */
    public abstract void a(ViewGroup container, int position, Object object);

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
