// Stand-in for the image loader the adapters call: shows a drawable resource in an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public class Glide {
    public Integer id;

    public static Glide with(Context context) {
        return new Glide();
    }

    public Glide load(Integer drawableId) {
        id = drawableId;
        return this;
    }

    public void into(ImageView view) {
        // The image is set at once on the calling thread, where Glide loads asynchronously.
        view.setImageResource(id);
    }
}
