// Stand-in for the support library's view pager: shows one page of its adapter at full size; a
// horizontal swipe moves one page.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    public PagerAdapter adapter;
    public int current;
    public Object page;
    public float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        this.adapter = adapter;
        adapter.observable.registerObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                // Any data change rebuilds the current page, clamped to the new count; the library
                // asks getItemPosition which pages to keep.
                setCurrentItem(current);
            }
        });
        setCurrentItem(0);
    }

    /**
     * Clamped to the pages there are; the page is built anew each time.
     */
    public void setCurrentItem(int item) {
        if (page != null) {
            adapter.destroyItem(this, current, page);
            page = null;
        }
        current = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (adapter.getCount() > 0) {
            page = adapter.instantiateItem(this, current);
        }
    }

    /**
     * Takes the whole gesture so that its end arrives here; a long enough horizontal one turns the
     * page and is cancelled for the children.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) > getWidth() / 4f) {
            event.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(event);
            setCurrentItem(event.getX() < downX ? current + 1 : current - 1);
            return true;
        }
        super.dispatchTouchEvent(event);
        return true;
    }
}
