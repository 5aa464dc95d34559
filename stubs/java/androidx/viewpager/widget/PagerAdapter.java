// Stand-in for the support library's pager adapter.
package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;

/**
 * Subclasses must override instantiateItem and destroyItem; the library gives them default bodies
 * that throw UnsupportedOperationException.
 */
public abstract class PagerAdapter {
    public DataSetObservable observable = new DataSetObservable();

    /** Page count. */
    public abstract int getCount();

    /** Builds the page at a position, adds it to the container and returns its key. */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /** Whether a view is the page of a key. */
    public abstract boolean isViewFromObject(View view, Object object);

    /** Removes the page of a key. */
    public abstract void destroyItem(ViewGroup container, int position, Object object);

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }
}
