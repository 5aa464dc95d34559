// Stand-in for the floating menu content: one row per item, its label and its icon on a circle.
package c.e.a.f.a;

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

public class b_2 extends LinearLayout {
    public a_2 listener;

    // The nested a_2 hides the item class of the same name, hence the full name.
    public interface a_2<T extends c.e.a.f.a.a_2> {
        void a(int position, T item);

        void b(int position, T item);
    }

    public b_2(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void e(List<c.e.a.f.a.a_2> items) {
        Context context = getContext();
        int gap = DisplayUtils.dpToPx(context, 8);
        for (int i = 0; i < items.size(); i++) {
            int position = i;
            c.e.a.f.a.a_2 item = items.get(i);
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
            row.setPadding(0, 0, 0, gap);

            TextView label = new TextView(context);
            label.setText(item.f);
            if (item.g != null) label.setTextSize(item.g);
            label.setTextColor(0xff444444);
            label.setBackgroundColor(0xffffffff);
            label.setPadding(gap, gap / 2, gap, gap / 2);
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.a(position, item);
                }
            });
            row.addView(label);

            ImageView icon = new ImageView(context);
            icon.setImageResource(item.c);
            StateListDrawable circle = new StateListDrawable();
            circle.addState(new int[]{android.R.attr.state_pressed}, oval(item.e));
            circle.addState(new int[0], oval(item.d));
            icon.setBackground(circle);
            icon.setPadding(gap, gap, gap, gap);
            icon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.b(position, item);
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

    public void setOnRapidFloatingActionContentLabelListListener(a_2 listener) {
        this.listener = listener;
    }
}
