/*
 * Full-screen pager for a list of drawable ids handed over in the launching intent, opened at the
 * requested index. onCreate registers a receiver that toasts the "text" extra of every "action"
 * broadcast and builds a DesignPagerAdapter over the list. onDestroy removes the receiver, so it
 * lives exactly as long as the activity.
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

import app.adapter.DesignPagerAdapter;

import com.Ellic.sone.mehandidesign.weddingdesign.newdesign.R;

import java.util.ArrayList;

public class pakistani extends AppCompatActivity {

    public ViewPager pager;
    public int position;
    public BroadcastReceiver receiver;
    public ArrayList<Integer> pics = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pakistani);

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Toast.makeText(context, intent.getStringExtra("text"), Toast.LENGTH_SHORT).show();
            }
        };
        registerReceiver(receiver, new IntentFilter("action"));


        pager = (ViewPager) findViewById(R.id.pager);
        // The start index defaults to 3 when the intent has no "pos"; it is an index into the
        // "pics_list" order.
        position = getIntent().getIntExtra("pos", 3);
        pics =  ( ArrayList<Integer>)getIntent().getSerializableExtra("pics_list");
        DesignPagerAdapter pagerAdapter = new DesignPagerAdapter(this, pics);
        pager.setAdapter(pagerAdapter);
        // Set after setAdapter, since ViewPager ignores the current item until it has an adapter.
        pager.setCurrentItem(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
}
