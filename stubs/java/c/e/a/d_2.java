// Stand-in for the floating menu helper: a button tap opens or closes the menu content.
package c.e.a;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import c.e.a.f.a.b_2;

import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionButton;
import com.wangjie.rapidfloatingactionbutton.RapidFloatingActionLayout;

public class d_2 {
    public RapidFloatingActionLayout a;
    public RapidFloatingActionButton button;
    public b_2 content;

    public d_2(Context context, RapidFloatingActionLayout layout, RapidFloatingActionButton button, b_2 content) {
        this.a = layout;
        this.button = button;
        this.content = content;
    }

    public void a() {
        a.content = content;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (content.getParent() != null) {
                    a.b();
                    return;
                }
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ABOVE, button.getId());
                params.addRule(RelativeLayout.ALIGN_RIGHT, button.getId());
                a.addView(content, params);
            }
        });
    }
}
