/*
 * Swipe viewer that shows a list of drawable ids passed in the launching intent and starts at the
 * given index. While the activity is alive, a receiver toasts the "text" extra of each "action"
 * broadcast. It is registered first in onCreate and removed in onDestroy. The pager adapter is
 * built over the passed list.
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

public class gernal extends AppCompatActivity {

    public ViewPager pager;
    public ArrayList<Integer> pics = new ArrayList<>();
    public int position;
    public BroadcastReceiver receiver;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gernal);

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Toast.makeText(context, intent.getStringExtra("text"), Toast.LENGTH_SHORT).show();
            }
        };
        registerReceiver(receiver, new IntentFilter("action"));

        pager = (ViewPager) findViewById(R.id.pager);
        // If no "pos" was sent, the start page is index 3; that index refers to the order of the
        // "pics_list" extra read below.
        position = getIntent().getIntExtra("pos", 3);
        pics =  ( ArrayList<Integer>)getIntent().getSerializableExtra("pics_list");
        DesignPagerAdapter pagerAdapter = new DesignPagerAdapter(this, pics);
        pager.setAdapter(pagerAdapter);
        // The adapter must be set first, because ViewPager does not move to a page while it has no
        // adapter.
        pager.setCurrentItem(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
}
