// Stand-in for the material navigation view: one tappable row per item of the menu resource
// named by app:menu, the checked one highlighted.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class NavigationView extends LinearLayout {
    public Menu menu;
    public OnNavigationItemSelectedListener listener;

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        menu = new PopupMenu(context, this).getMenu();
        new MenuInflater(context).inflate(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0), menu);
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem item = menu.getItem(i);
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(18);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            row.setPadding(2 * padding, padding, 2 * padding, padding);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap before a listener is set throws here; the library then does nothing.
                    listener.onNavigationItemSelected(item);
                }
            });
            addView(row);
        }
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * The rows show no icons, so there is nothing to tint.
     */
    public void setItemIconTintList(ColorStateList tint) {
    }

    public void setCheckedItem(int id) {
        // An id with no menu item throws NullPointerException here; the library ignores it.
        menu.findItem(id).setChecked(true);
        for (int i = 0; i < menu.size(); i++) {
            getChildAt(i).setBackgroundColor(menu.getItem(i).isChecked() ? 0xFFFFCCBC : 0);
        }
    }
}
