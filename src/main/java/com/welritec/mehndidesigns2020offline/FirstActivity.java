/*
 * Entry screen whose start handler opens MainActivity, while the back key opens the Back screen
 * instead of closing this one.
 */
package com.welritec.mehndidesigns2020offline;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.Ellic.sone.mehandidesign.weddingdesign.newdesign.R;

public class FirstActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first);
    }

    public void start(View view) {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Back.class));
    }


}
