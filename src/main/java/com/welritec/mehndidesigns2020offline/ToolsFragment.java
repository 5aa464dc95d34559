/*
 * Shows the bundled design drawables in a shuffled grid and opens the full-screen viewer when a
 * tap is reported by broadcast. onCreateView fills the pics list with drawable resource ids,
 * shuffles it and gives it to SimpleGridAdapter. It then registers a receiver on the host activity
 * for the "simple" action. That receiver starts the simple activity with the tapped index and the
 * same shuffled list, so the index and the list share one order. onDestroyView unregisters the
 * receiver, so each built view has one register and one unregister.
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

import app.adapter.SimpleGridAdapter;

import com.Ellic.sone.mehandidesign.weddingdesign.newdesign.R;

import java.util.ArrayList;
import java.util.Collections;

public class ToolsFragment extends Fragment {

    public GridView gridView;
    public SimpleGridAdapter adapter;
    /**
     * Drawable resource ids in the order the grid shows them, and the list that is passed whole to
     * the viewer.
     */
    public ArrayList<Integer> pics = new ArrayList<>();
    public BroadcastReceiver pickReceiver;

    public  ToolsFragment(){
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        View view  = inflater.inflate(R.layout.fragment_tools, container, false);
        gridView = (GridView)view.findViewById(R.id.grid_view);
        // The fragment outlives its view, so a view built again starts from an empty list.
        pics.clear();

        // Each entry is a drawable resource id; 34 ids are added in all, so the grid has 34 cells.
        pics.add(R.drawable.s1);
        pics.add(R.drawable.s2);
        pics.add(R.drawable.s3);
        pics.add(R.drawable.s4);
        pics.add(R.drawable.s5);
        pics.add(R.drawable.s6);
        pics.add(R.drawable.s7);
        pics.add(R.drawable.s8);
        pics.add(R.drawable.s9);
        pics.add(R.drawable.s10);
        pics.add(R.drawable.s11);
        pics.add(R.drawable.s12);
        pics.add(R.drawable.s13);
        pics.add(R.drawable.s14);
        pics.add(R.drawable.s15);
        pics.add(R.drawable.s16);
        pics.add(R.drawable.s17);
        pics.add(R.drawable.s19);
        pics.add(R.drawable.s20);
        pics.add(R.drawable.s21);
        pics.add(R.drawable.s22);
        pics.add(R.drawable.s23);
        pics.add(R.drawable.s24);
        pics.add(R.drawable.s25);
        pics.add(R.drawable.s26);
        pics.add(R.drawable.s27);
        pics.add(R.drawable.s28);
        pics.add(R.drawable.s29);
        pics.add(R.drawable.s30);
        pics.add(R.drawable.s31);
        pics.add(R.drawable.s32);
        pics.add(R.drawable.s33);
        pics.add(R.drawable.s34);
        pics.add(R.drawable.s35);

        // The shuffle runs before the adapter is built, so each rebuilt view gets a new order, and
        // the list the receiver sends on is in that shuffled order.
        Collections.shuffle(pics);
        adapter = new SimpleGridAdapter(pics, getActivity());

        gridView.setAdapter(adapter);

     // Opens the full-screen viewer at the tapped position
     pickReceiver = new BroadcastReceiver() {
         @Override
         public void onReceive(Context context, Intent intent) {
             // The broadcast's "pos" is passed on unchanged, or 9 if it is absent; the list
             // travels as a Serializable extra that the viewer casts back to ArrayList<Integer>.
             startActivity(new Intent(getActivity(), simple.class)
                     .putExtra("pos", intent.getIntExtra("pos", 9))
                     .putExtra("pics_list", pics));
         }
     };
     // The receiver is registered on the activity rather than the fragment, so getActivity() must
     // be non-null both here and in onDestroyView.
     getActivity().registerReceiver(pickReceiver, new IntentFilter("simple"));

        return  view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The receiver goes with the view that registered it.
        getActivity().unregisterReceiver(pickReceiver);
    }
}
