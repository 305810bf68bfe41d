/*
 * Shows the about layout as a screen of its own; it keeps no state and reads nothing from the
 * intent that starts it.
 */
package com.cyrabex.flames;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Screen that tells what the app does; SecondActivity's About menu item opens it.
 */
public class about extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
}
