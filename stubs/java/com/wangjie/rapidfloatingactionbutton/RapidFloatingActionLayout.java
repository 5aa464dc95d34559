// Stand-in for the floating menu's frame: holds the button and shows the menu content over the page.
package com.wangjie.rapidfloatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class RapidFloatingActionLayout extends RelativeLayout {
    public View content;

    public RapidFloatingActionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Closes the menu; removing a view that is not shown does nothing.
    public void collapseContent() {
        removeView(content);
    }
}
