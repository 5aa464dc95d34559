/*
 * Shows a grid of 88 drawable designs in a new random order each time the view is built. When a
 * broadcast with action "gernal" reaches the host activity, it opens the gernal activity at the
 * position the broadcast carries. onCreateView fills and shuffles the list, gives it to
 * PicturesAdapter for the GridView, and registers the receiver on the host activity. onDestroyView
 * unregisters it. The receiver sends the list in the same shuffled order the adapter got, so a
 * position names the same picture on both sides.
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

import app.adapter.PicturesAdapter;

import androidx.fragment.app.Fragment;

import com.Ellic.sone.mehandidesign.weddingdesign.newdesign.R;

import java.util.ArrayList;
import java.util.Collections;

public class ShareFragment extends Fragment{

    public GridView gridView;
    public PicturesAdapter adapter;
    public BroadcastReceiver receiver;

    /**
     * Drawable resource ids. After the shuffle in onCreateView, this order is both the one the
     * adapter shows and the one sent with every opening.
     */
    public ArrayList<Integer> pictures = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share, container, false);

        gridView = (GridView) view.findViewById(R.id.grid_view);
        // The fragment outlives its view, so a view built again starts from an empty list.
        pictures.clear();

        // The list takes g1 to g60 here, then g71 to g80, then g81 to g87 and g89 to g99, giving
        // 60 + 10 + 18 = 88 ids before shuffling.
        pictures.add(R.drawable.g1);
        pictures.add(R.drawable.g2);
        pictures.add(R.drawable.g3);
        pictures.add(R.drawable.g4);
        pictures.add(R.drawable.g5);
        pictures.add(R.drawable.g6);
        pictures.add(R.drawable.g7);
        pictures.add(R.drawable.g8);
        pictures.add(R.drawable.g9);
        pictures.add(R.drawable.g10);
        pictures.add(R.drawable.g11);
        pictures.add(R.drawable.g12);
        pictures.add(R.drawable.g13);
        pictures.add(R.drawable.g14);
        pictures.add(R.drawable.g15);
        pictures.add(R.drawable.g16);
        pictures.add(R.drawable.g17);
        pictures.add(R.drawable.g18);
        pictures.add(R.drawable.g19);
        pictures.add(R.drawable.g20);
        pictures.add(R.drawable.g21);
        pictures.add(R.drawable.g22);
        pictures.add(R.drawable.g23);
        pictures.add(R.drawable.g24);
        pictures.add(R.drawable.g25);
        pictures.add(R.drawable.g26);
        pictures.add(R.drawable.g27);
        pictures.add(R.drawable.g28);
        pictures.add(R.drawable.g29);
        pictures.add(R.drawable.g30);
        pictures.add(R.drawable.g31);
        pictures.add(R.drawable.g32);
        pictures.add(R.drawable.g33);
        pictures.add(R.drawable.g34);
        pictures.add(R.drawable.g35);
        pictures.add(R.drawable.g36);
        pictures.add(R.drawable.g37);
        pictures.add(R.drawable.g38);
        pictures.add(R.drawable.g39);
        pictures.add(R.drawable.g40);
        pictures.add(R.drawable.g41);
        pictures.add(R.drawable.g42);
        pictures.add(R.drawable.g43);
        pictures.add(R.drawable.g44);
        pictures.add(R.drawable.g45);
        pictures.add(R.drawable.g46);
        pictures.add(R.drawable.g47);
        pictures.add(R.drawable.g48);
        pictures.add(R.drawable.g49);
        pictures.add(R.drawable.g50);
        pictures.add(R.drawable.g51);
        pictures.add(R.drawable.g52);
        pictures.add(R.drawable.g53);
        pictures.add(R.drawable.g54);
        pictures.add(R.drawable.g55);
        pictures.add(R.drawable.g56);
        pictures.add(R.drawable.g57);
        pictures.add(R.drawable.g58);
        pictures.add(R.drawable.g59);
        pictures.add(R.drawable.g60);

        pictures.add(R.drawable.g71);
        pictures.add(R.drawable.g72);
        pictures.add(R.drawable.g73);
        pictures.add(R.drawable.g74);
        pictures.add(R.drawable.g75);
        pictures.add(R.drawable.g76);
        pictures.add(R.drawable.g77);
        pictures.add(R.drawable.g78);
        pictures.add(R.drawable.g79);
        pictures.add(R.drawable.g80);

        pictures.add(R.drawable.g81);
        pictures.add(R.drawable.g82);
        pictures.add(R.drawable.g83);
        pictures.add(R.drawable.g84);
        pictures.add(R.drawable.g85);
        pictures.add(R.drawable.g86);
        pictures.add(R.drawable.g87);
        pictures.add(R.drawable.g89);
        pictures.add(R.drawable.g90);
        pictures.add(R.drawable.g91);
        pictures.add(R.drawable.g92);
        pictures.add(R.drawable.g93);
        pictures.add(R.drawable.g94);
        pictures.add(R.drawable.g95);
        pictures.add(R.drawable.g96);
        pictures.add(R.drawable.g97);
        pictures.add(R.drawable.g98);
        pictures.add(R.drawable.g99);

        // The order changes every time the view is rebuilt. The receiver sends this same list, so
        // an index taken from the grid still points at the right picture.
        Collections.shuffle(pictures);

        // The adapter is built only after the shuffle, so the grid shows the shuffled order and
        // not the order of the add calls.
        adapter = new PicturesAdapter(pictures, getActivity());
        gridView.setAdapter(adapter);

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Reads "pos" from the broadcast and uses 9 when that extra is absent. ArrayList
                // is Serializable, so putExtra stores the list as a Serializable extra holding its
                // order at the moment of the broadcast.
                startActivity(new Intent(getActivity(), gernal.class).putExtra("pos", intent.getIntExtra("pos", 9)).putExtra("pics_list", pictures));
            }
        };
        // The receiver is registered on the activity, not the fragment, so it must be unregistered
        // on that same activity. Each onCreateView registers a new receiver. Without the
        // unregister in onDestroyView, a rebuilt view would leave two receivers, and one broadcast
        // would start the activity twice.
        getActivity().registerReceiver(receiver, new IntentFilter("gernal"));

        return view;
    }

    /**
     * This pairs with the registration in onCreateView. Android throws IllegalArgumentException
     * when asked to unregister a receiver that is not registered, so this relies on onCreateView
     * having run for the same view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The receiver goes with the view that registered it.
        getActivity().unregisterReceiver(receiver);
    }
}
