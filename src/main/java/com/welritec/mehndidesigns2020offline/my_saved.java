/*
 * Shows a shuffled grid of the designs the user saved, read from the details table, and opens the
 * saved-picture viewer when a tap is broadcast. onCreateView reads each row's second column as a
 * drawable id string, parses it, shuffles the list and hands it to SavedGridAdapter. It then
 * registers a receiver for the "saved" action on the host activity. That receiver launches saved_f
 * with the tapped index and this same list; onDestroyView unregisters it.
 */
package com.welritec.mehndidesigns2020offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import app.adapter.GalleryDatabaseHelper;
import app.adapter.SavedGridAdapter;

import com.Ellic.sone.mehandidesign.weddingdesign.newdesign.R;

import java.util.ArrayList;
import java.util.Collections;

public class my_saved extends Fragment {

    public GridView gridView;
    public SavedGridAdapter adapter;
    public GalleryDatabaseHelper dbHelper;
    public ArrayList<Integer> pics = new ArrayList<>();
    public BroadcastReceiver receiver;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_saved_fragment,  container, false);

        gridView = (GridView)view.findViewById(R.id.grid_view);
        // The fragment outlives its view, so a view built again starts from an empty list.
        pics.clear();
        // The helper is opened for this one read and closed after the cursor, so no database
        // handle stays open while the grid is shown.
        dbHelper = new GalleryDatabaseHelper(getActivity());
        // The second column holds the saved drawable id
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("select * from details",null);
        while (cursor.moveToNext())
        {
            String URI = cursor.getString(1);
            // Integer.valueOf throws NumberFormatException for text that is not a decimal integer,
            // which would abort onCreateView. An empty table gives an empty grid.
            pics.add(Integer.valueOf(URI));
        }
        cursor.close();
        dbHelper.close();
        // The shuffle comes before the adapter is built, so the order sent to saved_f matches what
        // the grid shows.
        Collections.shuffle(pics);
        adapter = new SavedGridAdapter(pics,getActivity());
        gridView.setAdapter(adapter);

         receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // "pos" falls back to 9 when absent; any exception from building the intent or
                    // starting the activity is caught, and the grid stays as it is.
                    startActivity(new Intent(getActivity(), saved_f.class)
                            .putExtra("pos", intent.getIntExtra("pos", 9))
                            .putExtra("pics_list", pics));
                }
                catch (Exception e){

                }
            }
        };
    // The receiver is registered on the activity, so getActivity() must be non-null here and again
    // in onDestroyView.
    getActivity().registerReceiver(receiver, new IntentFilter("saved"));
        return  view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The receiver goes with the view that registered it.
        getActivity().unregisterReceiver(receiver);
    }
}
