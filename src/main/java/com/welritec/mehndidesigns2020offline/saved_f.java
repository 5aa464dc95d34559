/*
 * Full-screen viewer for saved designs that can drop a picture when a delete is broadcast.
 * onCreate registers two receivers. The first toasts the "text" extra of "action" broadcasts. The
 * second, for "del", toasts, removes the list entry at the "poo" index and tells the
 * GalleryPagerAdapter to redraw. The list and start index come from the launching intent, and
 * onDestroy unregisters both receivers.
 */
package com.welritec.mehndidesigns2020offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.GalleryPagerAdapter;

import com.Ellic.sone.mehandidesign.weddingdesign.newdesign.R;

import java.util.ArrayList;

public class saved_f extends AppCompatActivity {

    public ViewPager pager;
    public ArrayList<Integer> pics = new ArrayList<>();
    public int position;
    public BroadcastReceiver receiver, deleteReceiver;
    public GalleryPagerAdapter adapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_saved_f);

        pager = (ViewPager) findViewById(R.id.pager);

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Toast.makeText(context, intent.getStringExtra("text"), Toast.LENGTH_SHORT).show();
            }
        };
        registerReceiver(receiver, new IntentFilter("action"));

        // Drops the deleted picture from the list and refreshes the pager
        deleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Toast.makeText(context, intent.getStringExtra("text"), Toast.LENGTH_SHORT).show();
                // If "poo" is absent, 9 is used. The bounds check keeps remove from throwing, and
                // a null list or an index out of range makes the broadcast do nothing beyond the
                // toast. For example, with 5 pictures index 7 is ignored, while index 2 removes
                // the third entry and the later ones move down one place.
                int index = intent.getIntExtra("poo", 9);
                if (pics != null && index >= 0 && index < pics.size()) {
                    pics.remove(index);
                    // notifyDataSetChanged makes the ViewPager ask the adapter for its count again
                    // and rebuild its pages.
                    adapter.notifyDataSetChanged();
                }
            }
        };
        registerReceiver(deleteReceiver, new IntentFilter("del"));

        position = getIntent().getIntExtra("pos", 3);
        pics =  ( ArrayList<Integer>)getIntent().getSerializableExtra("pics_list");
        // The adapter field is set here and is used by deleteReceiver, which is registered above.
        adapter = new GalleryPagerAdapter(this, pics);
        pager.setAdapter(adapter);
        pager.setCurrentItem(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both receivers were registered in onCreate, so both must be removed here; the order
        // between them does not matter.
        unregisterReceiver(deleteReceiver);
        unregisterReceiver(receiver);
    }
}
