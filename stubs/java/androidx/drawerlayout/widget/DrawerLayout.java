// Stand-in for the support library's drawer layout: the child with layout_gravity start is the
// drawer, hidden until open() opens it over the content.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.customview.widget.Openable;

public class DrawerLayout extends FrameLayout implements Openable {
    public View drawer;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == Gravity.START) {
                drawer = child;
                // Closed drawers are GONE here; the library makes them INVISIBLE and slides them
                // open with animation.
                drawer.setVisibility(GONE);
            }
        }
    }

    @Override
    public void open() {
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
    }

    public void closeDrawers() {
        drawer.setVisibility(GONE);
    }
}
