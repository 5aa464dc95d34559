// Stand-in for the image loader the adapters call: shows a drawable resource in an ImageView.
package c.b.a;

import android.content.Context;
import android.widget.ImageView;

public class b_2 {
    public Integer id;

    public static b_2 d(Context context) {
        return new b_2();
    }

    public b_2 l(Integer drawableId) {
        id = drawableId;
        return this;
    }

    public void v(ImageView view) {
        view.setImageResource(id);
    }
}
