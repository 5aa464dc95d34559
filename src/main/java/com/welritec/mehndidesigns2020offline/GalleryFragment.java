/*
 * Shows 35 drawable ids in random order in a grid and listens for a "pakistani" broadcast whose
 * "pos" extra opens the pakistani activity with that position and the same shuffled list. The list
 * is rebuilt and reshuffled, and the receiver registered, each time the view is created;
 * onDestroyView unregisters it, so each registration is paired with one removal.
 */
package com.welritec.mehndidesigns2020offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import app.adapter.PakistaniGridAdapter;

import com.Ellic.sone.mehandidesign.weddingdesign.newdesign.R;

import java.util.ArrayList;
import java.util.Collections;

public class GalleryFragment extends Fragment {

    public GridView gridView;
    public PakistaniGridAdapter adapter;
    public ArrayList<Integer> pics = new ArrayList<>();
    public BroadcastReceiver receiver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_gallery, container, false);
        gridView = (GridView) root.findViewById(R.id.grid_view);
        // The fragment outlives its view, so a view built again starts from an empty list.
        pics.clear();

        pics.add(R.drawable.p1);
        pics.add(R.drawable.p2);
        pics.add(R.drawable.p3);
        pics.add(R.drawable.p4);
        pics.add(R.drawable.p5);
        pics.add(R.drawable.p6);
        pics.add(R.drawable.p7);
        pics.add(R.drawable.p8);
        pics.add(R.drawable.p9);
        pics.add(R.drawable.p10);
        pics.add(R.drawable.p11);
        pics.add(R.drawable.p12);
        pics.add(R.drawable.p13);
        pics.add(R.drawable.p14);
        pics.add(R.drawable.p15);
        pics.add(R.drawable.p16);
        pics.add(R.drawable.p17);
        pics.add(R.drawable.p18);
        pics.add(R.drawable.p19);
        pics.add(R.drawable.p20);
        pics.add(R.drawable.p21);
        pics.add(R.drawable.p22);
        pics.add(R.drawable.p23);
        pics.add(R.drawable.p24);
        pics.add(R.drawable.p25);
        pics.add(R.drawable.p26);
        pics.add(R.drawable.p27);
        pics.add(R.drawable.p28);
        pics.add(R.drawable.p29);
        pics.add(R.drawable.p30);
        pics.add(R.drawable.p31);
        pics.add(R.drawable.p32);
        pics.add(R.drawable.p33);
        pics.add(R.drawable.p34);
        pics.add(R.drawable.p35);

        // Shuffling before the adapter and receiver see the list makes a position sent back refer
        // to this shuffled order, which is why the same list goes out with it.
        Collections.shuffle(pics);

        adapter = new PakistaniGridAdapter(pics, getActivity());
        gridView.setAdapter(adapter);

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // A broadcast without a "pos" extra falls back to index 9.
                int pos = intent.getIntExtra("pos", 9);

                // ArrayList is Serializable, so the whole list travels as one extra under
                // "pics_list".
                startActivity(new Intent(getActivity(), pakistani.class).putExtra("pos", pos).putExtra("pics_list", pics));

            }
        };

        // Registered on the activity, so getActivity() must be non-null both here and in
        // onDestroyView.
        getActivity().registerReceiver(receiver, new IntentFilter("pakistani"));

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The receiver goes with the view that registered it.
        getActivity().unregisterReceiver(receiver);
    }
}
