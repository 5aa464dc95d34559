/*
 * Shows a shuffled grid of drawable images and opens one in Main2Activity when a matching
 * broadcast arrives. onCreateView inflates the layout, refills the shared pictures list with
 * resource ids, shuffles it, and hands it to a PictureAdapter behind the GridView. It also
 * registers an anonymous receiver for the "ss" action on the hosting activity. When that broadcast
 * arrives, the receiver starts Main2Activity with the broadcast's "pos" value and the same
 * shuffled list, so the position indexes the order the grid shows. onDestroyView unregisters the
 * receiver, which pairs each registration with one view lifetime.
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

import app.adapter.PictureAdapter;

import androidx.fragment.app.Fragment;

import com.Ellic.sone.mehandidesign.weddingdesign.newdesign.R;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Needs an attached activity whenever a view is built, a broadcast is handled or the view is torn
 * down, because getActivity() supplies the adapter's context, the receiver's host, the launch
 * intent's context and the unregistering call.
 */
public class HomeFragment extends Fragment {

    /**
     * Holds drawable resource ids, not images. The same list object goes to the adapter
     * constructor and into the launch intent. Its order after the shuffle is therefore the order
     * shared by the grid and the "pos" value the receiver forwards.
     */
    public ArrayList<Integer> pictures = new ArrayList<>();
    /**
     * Bound again from R.id.grid_view on every onCreateView, so it always points into the most
     * recently inflated view.
     */
    public GridView gridView;
    /**
     * Replaced by a new adapter on each onCreateView, built over the list as it stands after that
     * call's shuffle.
     */
    public PictureAdapter adapter;

    /**
     * Kept as a field so the instance created in onCreateView stays reachable after it returns.
     */
    public BroadcastReceiver receiver;

    /**
     * Builds the grid, the picture list and the broadcast receiver, and returns the inflated view;
     * every call fills the same pictures list anew.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing false for attachToRoot lets the fragment manager add the returned view itself.
        // The container is used only to work out layout parameters, so it is not attached twice.
        View view = layoutInflater.inflate(R.layout.fragment_home, viewGroup, false);
        // The cast assumes the view with id grid_view in fragment_home is a GridView; any other
        // type fails here with a ClassCastException.
        this.gridView = (GridView) view.findViewById(R.id.grid_view);
        // The fragment outlives its view, so a view built again starts from an empty list.
        this.pictures.clear();
        // The g run adds 88 ids: g1 to g60, then g71 to g87, then g89 to g99. Only these names are
        // added, in this order, before the shuffle discards the order.
        this.pictures.add(Integer.valueOf(R.drawable.g1));
        this.pictures.add(Integer.valueOf(R.drawable.g2));
        this.pictures.add(Integer.valueOf(R.drawable.g3));
        this.pictures.add(Integer.valueOf(R.drawable.g4));
        this.pictures.add(Integer.valueOf(R.drawable.g5));
        this.pictures.add(Integer.valueOf(R.drawable.g6));
        this.pictures.add(Integer.valueOf(R.drawable.g7));
        this.pictures.add(Integer.valueOf(R.drawable.g8));
        this.pictures.add(Integer.valueOf(R.drawable.g9));
        this.pictures.add(Integer.valueOf(R.drawable.g10));
        this.pictures.add(Integer.valueOf(R.drawable.g11));
        this.pictures.add(Integer.valueOf(R.drawable.g12));
        this.pictures.add(Integer.valueOf(R.drawable.g13));
        this.pictures.add(Integer.valueOf(R.drawable.g14));
        this.pictures.add(Integer.valueOf(R.drawable.g15));
        this.pictures.add(Integer.valueOf(R.drawable.g16));
        this.pictures.add(Integer.valueOf(R.drawable.g17));
        this.pictures.add(Integer.valueOf(R.drawable.g18));
        this.pictures.add(Integer.valueOf(R.drawable.g19));
        this.pictures.add(Integer.valueOf(R.drawable.g20));
        this.pictures.add(Integer.valueOf(R.drawable.g21));
        this.pictures.add(Integer.valueOf(R.drawable.g22));
        this.pictures.add(Integer.valueOf(R.drawable.g23));
        this.pictures.add(Integer.valueOf(R.drawable.g24));
        this.pictures.add(Integer.valueOf(R.drawable.g25));
        this.pictures.add(Integer.valueOf(R.drawable.g26));
        this.pictures.add(Integer.valueOf(R.drawable.g27));
        this.pictures.add(Integer.valueOf(R.drawable.g28));
        this.pictures.add(Integer.valueOf(R.drawable.g29));
        this.pictures.add(Integer.valueOf(R.drawable.g30));
        this.pictures.add(Integer.valueOf(R.drawable.g31));
        this.pictures.add(Integer.valueOf(R.drawable.g32));
        this.pictures.add(Integer.valueOf(R.drawable.g33));
        this.pictures.add(Integer.valueOf(R.drawable.g34));
        this.pictures.add(Integer.valueOf(R.drawable.g35));
        this.pictures.add(Integer.valueOf(R.drawable.g36));
        this.pictures.add(Integer.valueOf(R.drawable.g37));
        this.pictures.add(Integer.valueOf(R.drawable.g38));
        this.pictures.add(Integer.valueOf(R.drawable.g39));
        this.pictures.add(Integer.valueOf(R.drawable.g40));
        this.pictures.add(Integer.valueOf(R.drawable.g41));
        this.pictures.add(Integer.valueOf(R.drawable.g42));
        this.pictures.add(Integer.valueOf(R.drawable.g43));
        this.pictures.add(Integer.valueOf(R.drawable.g44));
        this.pictures.add(Integer.valueOf(R.drawable.g45));
        this.pictures.add(Integer.valueOf(R.drawable.g46));
        this.pictures.add(Integer.valueOf(R.drawable.g47));
        this.pictures.add(Integer.valueOf(R.drawable.g48));
        this.pictures.add(Integer.valueOf(R.drawable.g49));
        this.pictures.add(Integer.valueOf(R.drawable.g50));
        this.pictures.add(Integer.valueOf(R.drawable.g51));
        this.pictures.add(Integer.valueOf(R.drawable.g52));
        this.pictures.add(Integer.valueOf(R.drawable.g53));
        this.pictures.add(Integer.valueOf(R.drawable.g54));
        this.pictures.add(Integer.valueOf(R.drawable.g55));
        this.pictures.add(Integer.valueOf(R.drawable.g56));
        this.pictures.add(Integer.valueOf(R.drawable.g57));
        this.pictures.add(Integer.valueOf(R.drawable.g58));
        this.pictures.add(Integer.valueOf(R.drawable.g59));
        this.pictures.add(Integer.valueOf(R.drawable.g60));
        this.pictures.add(Integer.valueOf(R.drawable.g71));
        this.pictures.add(Integer.valueOf(R.drawable.g72));
        this.pictures.add(Integer.valueOf(R.drawable.g73));
        this.pictures.add(Integer.valueOf(R.drawable.g74));
        this.pictures.add(Integer.valueOf(R.drawable.g75));
        this.pictures.add(Integer.valueOf(R.drawable.g76));
        this.pictures.add(Integer.valueOf(R.drawable.g77));
        this.pictures.add(Integer.valueOf(R.drawable.g78));
        this.pictures.add(Integer.valueOf(R.drawable.g79));
        this.pictures.add(Integer.valueOf(R.drawable.g80));
        this.pictures.add(Integer.valueOf(R.drawable.g81));
        this.pictures.add(Integer.valueOf(R.drawable.g82));
        this.pictures.add(Integer.valueOf(R.drawable.g83));
        this.pictures.add(Integer.valueOf(R.drawable.g84));
        this.pictures.add(Integer.valueOf(R.drawable.g85));
        this.pictures.add(Integer.valueOf(R.drawable.g86));
        this.pictures.add(Integer.valueOf(R.drawable.g87));
        this.pictures.add(Integer.valueOf(R.drawable.g89));
        this.pictures.add(Integer.valueOf(R.drawable.g90));
        this.pictures.add(Integer.valueOf(R.drawable.g91));
        this.pictures.add(Integer.valueOf(R.drawable.g92));
        this.pictures.add(Integer.valueOf(R.drawable.g93));
        this.pictures.add(Integer.valueOf(R.drawable.g94));
        this.pictures.add(Integer.valueOf(R.drawable.g95));
        this.pictures.add(Integer.valueOf(R.drawable.g96));
        this.pictures.add(Integer.valueOf(R.drawable.g97));
        this.pictures.add(Integer.valueOf(R.drawable.g98));
        this.pictures.add(Integer.valueOf(R.drawable.g99));


        // The s run adds 34 ids: s1 to s17 here and s19 to s35 below.
        this.pictures.add(Integer.valueOf(R.drawable.s1));
        this.pictures.add(Integer.valueOf(R.drawable.s2));
        this.pictures.add(Integer.valueOf(R.drawable.s3));
        this.pictures.add(Integer.valueOf(R.drawable.s4));
        this.pictures.add(Integer.valueOf(R.drawable.s5));
        this.pictures.add(Integer.valueOf(R.drawable.s6));
        this.pictures.add(Integer.valueOf(R.drawable.s7));
        this.pictures.add(Integer.valueOf(R.drawable.s8));
        this.pictures.add(Integer.valueOf(R.drawable.s9));
        this.pictures.add(Integer.valueOf(R.drawable.s10));
        this.pictures.add(Integer.valueOf(R.drawable.s11));
        this.pictures.add(Integer.valueOf(R.drawable.s12));
        this.pictures.add(Integer.valueOf(R.drawable.s13));
        this.pictures.add(Integer.valueOf(R.drawable.s14));
        this.pictures.add(Integer.valueOf(R.drawable.s15));
        this.pictures.add(Integer.valueOf(R.drawable.s16));
        this.pictures.add(Integer.valueOf(R.drawable.s17));

        this.pictures.add(Integer.valueOf(R.drawable.s19));
        this.pictures.add(Integer.valueOf(R.drawable.s20));
        this.pictures.add(Integer.valueOf(R.drawable.s21));
        this.pictures.add(Integer.valueOf(R.drawable.s22));
        this.pictures.add(Integer.valueOf(R.drawable.s23));
        this.pictures.add(Integer.valueOf(R.drawable.s24));
        this.pictures.add(Integer.valueOf(R.drawable.s25));
        this.pictures.add(Integer.valueOf(R.drawable.s26));
        this.pictures.add(Integer.valueOf(R.drawable.s27));
        this.pictures.add(Integer.valueOf(R.drawable.s28));
        this.pictures.add(Integer.valueOf(R.drawable.s29));
        this.pictures.add(Integer.valueOf(R.drawable.s30));
        this.pictures.add(Integer.valueOf(R.drawable.s31));
        this.pictures.add(Integer.valueOf(R.drawable.s32));
        this.pictures.add(Integer.valueOf(R.drawable.s33));
        this.pictures.add(Integer.valueOf(R.drawable.s34));
        this.pictures.add(Integer.valueOf(R.drawable.s35));

        // The a run adds 20 ids here: a, a1, a2 and a4 to a20.
        this.pictures.add(Integer.valueOf(R.drawable.a));
        this.pictures.add(Integer.valueOf(R.drawable.a1));
        this.pictures.add(Integer.valueOf(R.drawable.a2));
        this.pictures.add(Integer.valueOf(R.drawable.a4));
        this.pictures.add(Integer.valueOf(R.drawable.a5));
        this.pictures.add(Integer.valueOf(R.drawable.a6));
        this.pictures.add(Integer.valueOf(R.drawable.a7));
        this.pictures.add(Integer.valueOf(R.drawable.a8));
        this.pictures.add(Integer.valueOf(R.drawable.a9));
        this.pictures.add(Integer.valueOf(R.drawable.a10));
        this.pictures.add(Integer.valueOf(R.drawable.a11));
        this.pictures.add(Integer.valueOf(R.drawable.a12));
        this.pictures.add(Integer.valueOf(R.drawable.a13));
        this.pictures.add(Integer.valueOf(R.drawable.a14));
        this.pictures.add(Integer.valueOf(R.drawable.a15));
        this.pictures.add(Integer.valueOf(R.drawable.a16));
        this.pictures.add(Integer.valueOf(R.drawable.a17));
        this.pictures.add(Integer.valueOf(R.drawable.a18));
        this.pictures.add(Integer.valueOf(R.drawable.a19));
        this.pictures.add(Integer.valueOf(R.drawable.a20));

        // Four more a ids, a31 and a33 to a35, bringing the a run to 24.
        this.pictures.add(Integer.valueOf(R.drawable.a31));
        this.pictures.add(Integer.valueOf(R.drawable.a33));
        this.pictures.add(Integer.valueOf(R.drawable.a34));
        this.pictures.add(Integer.valueOf(R.drawable.a35));

        // p1 to p35 add 35 ids. With 88 g, 34 s and 24 a entries, the list holds 181 ids when the
        // shuffle runs, and holds that count again after every view rebuild because of the earlier
        // clear.
        this.pictures.add(Integer.valueOf(R.drawable.p1));
        this.pictures.add(Integer.valueOf(R.drawable.p2));
        this.pictures.add(Integer.valueOf(R.drawable.p3));
        this.pictures.add(Integer.valueOf(R.drawable.p4));
        this.pictures.add(Integer.valueOf(R.drawable.p5));
        this.pictures.add(Integer.valueOf(R.drawable.p6));
        this.pictures.add(Integer.valueOf(R.drawable.p7));
        this.pictures.add(Integer.valueOf(R.drawable.p8));
        this.pictures.add(Integer.valueOf(R.drawable.p9));
        this.pictures.add(Integer.valueOf(R.drawable.p10));
        this.pictures.add(Integer.valueOf(R.drawable.p11));
        this.pictures.add(Integer.valueOf(R.drawable.p12));
        this.pictures.add(Integer.valueOf(R.drawable.p13));
        this.pictures.add(Integer.valueOf(R.drawable.p14));
        this.pictures.add(Integer.valueOf(R.drawable.p15));
        this.pictures.add(Integer.valueOf(R.drawable.p16));
        this.pictures.add(Integer.valueOf(R.drawable.p17));
        this.pictures.add(Integer.valueOf(R.drawable.p18));
        this.pictures.add(Integer.valueOf(R.drawable.p19));
        this.pictures.add(Integer.valueOf(R.drawable.p20));
        this.pictures.add(Integer.valueOf(R.drawable.p21));
        this.pictures.add(Integer.valueOf(R.drawable.p22));
        this.pictures.add(Integer.valueOf(R.drawable.p23));
        this.pictures.add(Integer.valueOf(R.drawable.p24));
        this.pictures.add(Integer.valueOf(R.drawable.p25));
        this.pictures.add(Integer.valueOf(R.drawable.p26));
        this.pictures.add(Integer.valueOf(R.drawable.p27));
        this.pictures.add(Integer.valueOf(R.drawable.p28));
        this.pictures.add(Integer.valueOf(R.drawable.p29));
        this.pictures.add(Integer.valueOf(R.drawable.p30));
        this.pictures.add(Integer.valueOf(R.drawable.p31));
        this.pictures.add(Integer.valueOf(R.drawable.p32));
        this.pictures.add(Integer.valueOf(R.drawable.p33));
        this.pictures.add(Integer.valueOf(R.drawable.p34));
        this.pictures.add(Integer.valueOf(R.drawable.p35));
        // Shuffles in place with the default random source, so each view build shows a different
        // order. The order then stays fixed until the next onCreateView. The receiver relies on
        // this: the position it forwards and the list it sends describe the same arrangement.
        Collections.shuffle(this.pictures);
        // Built after the shuffle so the adapter sees the final order. Every id must name a
        // drawable the adapter can load.
        this.adapter = new PictureAdapter(this.pictures, getActivity());
        // The newly inflated GridView has no adapter yet, so setting it here is what gives the
        // grid its items.
        this.gridView.setAdapter(this.adapter);

        // Opens the selected picture when a "ss" broadcast arrives
        receiver = new BroadcastReceiver() {
            // Runs on the main thread, because the receiver is registered without a handler. That
            // makes starting an activity from here straightforward.
            @Override
            public void onReceive(Context context, Intent intent) {
                // "pos" comes from the broadcast, or is 9 when the extra is absent. It is passed
                // on unchecked against the list's 181 entries. The ArrayList matches the
                // Serializable overload of putExtra, so Main2Activity receives the ids in the
                // current shuffled order. For example, a broadcast with "pos" 3 forwards 3 and the
                // list whose fourth entry is the fourth cell shown.
                startActivity(new Intent(getActivity(), Main2Activity.class)
                        .putExtra("pos", intent.getIntExtra("pos", 9))
                        .putExtra("pics_list", pictures));
            }
        };
        // Registered on the activity rather than the fragment, so it stays active only until
        // onDestroyView removes it. Each onCreateView registers a new receiver into the same
        // field. The unregistration in onDestroyView must therefore happen before the next
        // onCreateView, or the earlier registration would lose its only reference.
        getActivity().registerReceiver(receiver, new IntentFilter("ss"));
        // The returned view becomes the fragment's view. onDestroyView is called for it before any
        // later onCreateView, which keeps one registration per view.
        return view;
    }

    /**
     * Called when the view is torn down and before the fragment detaches from its activity. At
     * this point getActivity() still reaches the activity that holds the registration.
     */
    @Override
    public void onDestroyView() {
        // The superclass runs first, then the receiver made in onCreateView is removed from the
        // same activity. Unregistering a receiver that was never registered throws, so this relies
        // on onCreateView having completed for this view.
        super.onDestroyView();
        // The receiver goes with the view that registered it.
        getActivity().unregisterReceiver(receiver);
    }
}
