// Stand-in for the floating menu content: one row per item, its label and its icon on a circle.
package com.wangjie.rapidfloatingactionbutton.contentimpl.labellist;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import shadow.util.DisplayUtils;

public class RapidFloatingActionContentLabelList extends LinearLayout {
    public OnRapidFloatingActionContentLabelListListener listener;

    public interface OnRapidFloatingActionContentLabelListListener<T extends RFACLabelItem> {
        void onRFACItemLabelClick(int position, T item);

        void onRFACItemIconClick(int position, T item);
    }

    public RapidFloatingActionContentLabelList(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    /**
     * Returns nothing, while the library's setItems returns the content so calls can be chained;
     * each call here appends rows to those already added.
     */
    public void setItems(List<RFACLabelItem> items) {
        Context context = getContext();
        int gap = DisplayUtils.dpToPx(context, 8);
        for (int i = 0; i < items.size(); i++) {
            int position = i;
            RFACLabelItem item = items.get(i);
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            row.setPadding(0, 0, 0, gap);

            TextView label = new TextView(context);
            label.setText(item.label);
            if (item.labelSizeSp != null) label.setTextSize(item.labelSizeSp);
            label.setTextColor(0xff444444);
            label.setBackgroundColor(0xffffffff);
            label.setPadding(gap, gap / 2, gap, gap / 2);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRFACItemLabelClick(position, item);
                }
            });
            row.addView(label);

            ImageView icon = new ImageView(context);
            icon.setImageResource(item.resId);
            StateListDrawable circle = new StateListDrawable();
            circle.addState(new int[]{android.R.attr.state_pressed}, oval(item.iconPressedColor));
            circle.addState(new int[0], oval(item.iconNormalColor));
            icon.setBackground(circle);
            icon.setPadding(gap, gap, gap, gap);
            icon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRFACItemIconClick(position, item);
                }
            });
            int iconSize = DisplayUtils.dpToPx(context, 44);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconSize, iconSize);
            params.leftMargin = gap;
            row.addView(icon, params);

            addView(row);
        }
    }

    public GradientDrawable oval(int color) {
        GradientDrawable oval = new GradientDrawable();
        oval.setShape(GradientDrawable.OVAL);
        oval.setColor(color);
        return oval;
    }

    public void setOnRapidFloatingActionContentLabelListListener(OnRapidFloatingActionContentLabelListListener listener) {
        this.listener = listener;
    }
}
