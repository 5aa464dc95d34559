/*
 * Shows drawable resource ids as a grid, one cell per id, using one item layout for every cell and
 * Glide to load each image. A tap on an image broadcasts action "saved" with the tapped position
 * in the "pos" extra, for whichever receiver is listening. The caller's list is kept as the same
 * object, not copied.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.Ellic.sone.mehandidesign.weddingdesign.newdesign.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class SavedGridAdapter extends BaseAdapter {
    public Context context;
    public ArrayList<Integer> imageIds = new ArrayList<>();
    public LayoutInflater inflater;


    public SavedGridAdapter(ArrayList<Integer> imageIds, Context context) {
        this.imageIds = imageIds;
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return imageIds.size();
    }

    @Override
    public Object getItem(int position) {
        return imageIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position; getItem, by contrast, returns the stored resource id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new holder is built on each call. If the row is recycled, the holder saved in its tag
        // replaces it and the new one is dropped.
        SavedViewHolder holder = new SavedViewHolder();

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout,parent,false);
            holder.image = (ImageView) convertView.findViewById(R.id.pic);
            convertView.setTag(holder);
        } else {
            holder = (SavedViewHolder) convertView.getTag();
        }

        Glide.with(context).load(imageIds.get(position)).into(holder.image);
        // Held in a final local for the anonymous listener. A fresh listener is set on every bind,
        // so a recycled cell sends its current position, not an old one.
        final int positon = position;
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("pos",positon);
                intent.setAction("saved");
                context.sendBroadcast(intent);
            }
        });



        return convertView;
    }

    public class SavedViewHolder {
        public ImageView image;
    }
}
