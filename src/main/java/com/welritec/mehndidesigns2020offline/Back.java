/*
 * Screen of button handlers: one opens a more-apps address taken from a string resource, one opens
 * this app's store page by package name, one closes every activity of this task's affinity, one
 * returns to MainActivity, and policy and share both hand this activity to the same external call.
 */
package com.welritec.mehndidesigns2020offline;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.Ellic.sone.mehandidesign.weddingdesign.newdesign.R;

public class Back extends AppCompatActivity  {
    /**
     * Each handler takes a View, the shape a layout onClick attribute needs in order to bind to
     * it.
     */
    public void more(View view) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.more_apps_url))));
    }

    public void rate(View view){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.getApplicationContext().getPackageName())));
    }

    public void exit(View view){
        finishAffinity();
    }

    public void home(View view){
        startActivity(new Intent(this,MainActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_back);

    }

    public void policy(View view) {
        c.c.b.b.a_2.q(this);
    }

    public void share(View view) {
        c.c.b.b.a_2.q(this);
    }
}
