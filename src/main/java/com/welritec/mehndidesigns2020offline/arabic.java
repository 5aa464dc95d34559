/*
 * Full-screen swipe viewer for a list of drawable ids taken from its launching intent, opened at a
 * given index. onCreate registers a receiver that toasts the "text" extra of any "action"
 * broadcast. It then builds a DesignPagerAdapter over the passed list and moves to the passed
 * position. onDestroy unregisters that receiver.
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

public class arabic extends AppCompatActivity {

    public ViewPager pager;
    public ArrayList<Integer>pics = new ArrayList<>();
    public int position;
    public BroadcastReceiver receiver;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arabic);

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Toast.makeText(context, intent.getStringExtra("text"), Toast.LENGTH_SHORT).show();
            }
        };
        registerReceiver(receiver, new IntentFilter("action"));

        pager = (ViewPager) findViewById(R.id.pager);
        // If the launcher sent no "pos", the start page is index 3; the index is only meaningful
        // against the "pics_list" order read next.
        position = getIntent().getIntExtra("pos", 3);
        pics =  ( ArrayList<Integer>)getIntent().getSerializableExtra("pics_list");
        DesignPagerAdapter pagerAdapter = new DesignPagerAdapter(this, pics);
        pager.setAdapter(pagerAdapter);
        // This is called after setAdapter because ViewPager ignores a current item while it has no
        // adapter.
        pager.setCurrentItem(position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
}
