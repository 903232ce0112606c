/*
 * Shows the licence layout and nothing else, with no listeners and no state.
 */
package com.dorrotix.lactolandrel2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class LicenceActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_licence);
    }

}
