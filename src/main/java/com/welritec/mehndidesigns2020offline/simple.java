/*
 * Full-screen swipe viewer that ToolsFragment opens with the shuffled grid list and the tapped
 * index. onCreate registers a receiver that toasts the "text" extra of any "action" broadcast,
 * reads the list and index from the intent, and shows them through a DesignPagerAdapter. onDestroy
 * unregisters the receiver.
 */
package com.welritec.mehndidesigns2020offline;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.DesignPagerAdapter;

import com.Ellic.sone.mehandidesign.weddingdesign.newdesign.R;

import java.util.ArrayList;

public class simple extends AppCompatActivity {

    public ViewPager pager;
    public int position;
    public BroadcastReceiver receiver;

    public ArrayList<Integer> pics = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Toast.makeText(context, intent.getStringExtra("text"), Toast.LENGTH_SHORT).show();
            }
        };
        registerReceiver(receiver, new IntentFilter("action"));


        // If "pos" is missing the viewer opens at index 3; ToolsFragment always sends it, with 9
        // as its own fallback.
        position = getIntent().getIntExtra("pos", 3);
        pics =  ( ArrayList<Integer>) getIntent().getSerializableExtra("pics_list");
        // Writes the start index to the debug log under the tag "s".
        Log.d("s", "sssss" + String.valueOf(position));
        pager = (ViewPager) findViewById(R.id.pager);
        DesignPagerAdapter pagerAdapter = new DesignPagerAdapter(this, pics);
        pager.setAdapter(pagerAdapter);
        // This runs after setAdapter because ViewPager will not select a page while it has no
        // adapter.
        pager.setCurrentItem(position);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
}
