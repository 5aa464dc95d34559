/*
 * Pages through drawable ids received from its launching intent, starting at the given position,
 * and shows a short toast for each "action" broadcast carrying a "text" extra. The receiver is
 * registered in onCreate and removed in onDestroy, pairing one with the other.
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

public class Main2Activity extends AppCompatActivity {

    public ArrayList<Integer> pics = new ArrayList<>();
    public ViewPager pager;
    public int position;
    public BroadcastReceiver receiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                String text = intent.getStringExtra("text");
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        };

        registerReceiver(receiver, new IntentFilter("action"));

        pager = (ViewPager) findViewById(R.id.pager);

        // The starting page defaults to 3 when the intent has no "pos" extra.
        position = getIntent().getIntExtra("pos", 3);
        // Expects a Serializable ArrayList<Integer> under "pics_list"; because of erasure the cast
        // checks only that it is an ArrayList, not its element type.
        pics = (ArrayList<Integer>) getIntent().getSerializableExtra("pics_list");

        DesignPagerAdapter adapter = new DesignPagerAdapter(this, pics);
        pager.setAdapter(adapter);

        pager.setCurrentItem(position);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }
}
