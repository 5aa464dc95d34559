/*
 * Shows a shuffled grid of 24 drawable designs through SlideAdapter. A broadcast with action
 * "arabic" opens the arabic activity at the position carried in the broadcast. onCreateView fills
 * and shuffles the list, hands it to the adapter, and registers the receiver on the host activity;
 * onDestroyView removes it. The same list is sent on with each opening, so positions match the
 * grid's order.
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

import app.adapter.SlideAdapter;

import androidx.fragment.app.Fragment;

import com.Ellic.sone.mehandidesign.weddingdesign.newdesign.R;

import java.util.ArrayList;
import java.util.Collections;

public class SlideshowFragment extends Fragment {

    public GridView gridView;
    public SlideAdapter adapter;
    public BroadcastReceiver receiver;

    public ArrayList<Integer> pictures = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_slideshow, container, false);

        gridView = (GridView) view.findViewById(R.id.grid_view);
        // The fragment outlives its view, so a view built again starts from an empty list.
        pictures.clear();

        // 24 ids: a, a1, a2, a4 to a20, a31, and a33 to a35.
        pictures.add(R.drawable.a);
        pictures.add(R.drawable.a1);
        pictures.add(R.drawable.a2);
        pictures.add(R.drawable.a4);
        pictures.add(R.drawable.a5);
        pictures.add(R.drawable.a6);
        pictures.add(R.drawable.a7);
        pictures.add(R.drawable.a8);
        pictures.add(R.drawable.a9);
        pictures.add(R.drawable.a10);
        pictures.add(R.drawable.a11);
        pictures.add(R.drawable.a12);
        pictures.add(R.drawable.a13);
        pictures.add(R.drawable.a14);
        pictures.add(R.drawable.a15);
        pictures.add(R.drawable.a16);
        pictures.add(R.drawable.a17);
        pictures.add(R.drawable.a18);
        pictures.add(R.drawable.a19);
        pictures.add(R.drawable.a20);
        pictures.add(R.drawable.a31);
        pictures.add(R.drawable.a33);
        pictures.add(R.drawable.a34);
        pictures.add(R.drawable.a35);

        // A new random order is drawn each time the view is rebuilt. The receiver sends this same
        // list, so indices stay aligned with it.
        Collections.shuffle(pictures);

        adapter = new SlideAdapter(pictures, getActivity());
        gridView.setAdapter(adapter);

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Uses 9 as the position when the broadcast has no "pos" extra. The list goes
                // along as a Serializable extra in its current order.
                startActivity(new Intent(getActivity(), arabic.class).putExtra("pos", intent.getIntExtra("pos", 9)).putExtra("pics_list", pictures));
            }
        };
        // The receiver is registered on the activity, so onDestroyView must unregister it from the
        // same activity. Otherwise every rebuilt view adds another receiver, and one broadcast
        // starts the activity several times.
        getActivity().registerReceiver(receiver, new IntentFilter("arabic"));

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The receiver goes with the view that registered it.
        getActivity().unregisterReceiver(receiver);
    }
}
