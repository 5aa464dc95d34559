// Stand-in for the floating menu helper: a button tap opens or closes the menu content.
package com.wangjie.rapidfloatingactionbutton;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.wangjie.rapidfloatingactionbutton.contentimpl.labellist.RapidFloatingActionContentLabelList;

public class RapidFloatingActionHelper {
    public RapidFloatingActionLayout rfaLayout;
    public RapidFloatingActionButton button;
    public RapidFloatingActionContentLabelList content;

    public RapidFloatingActionHelper(Context context, RapidFloatingActionLayout layout, RapidFloatingActionButton button, RapidFloatingActionContentLabelList content) {
        this.rfaLayout = layout;
        this.button = button;
        this.content = content;
    }

    public void build() {
        rfaLayout.content = content;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (content.getParent() != null) {
                    rfaLayout.collapseContent();
                    return;
                }
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ABOVE, button.getId());
                params.addRule(RelativeLayout.ALIGN_RIGHT, button.getId());
                // The menu appears at once, without the library's animation or dimmed frame.
                rfaLayout.addView(content, params);
            }
        });
    }
}
