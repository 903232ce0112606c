package com.dorrotix.lactolandrel2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Start screen: shows MainMenuFragment, whose buttons call the handlers below through
 * android:onClick.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    public void openMilk(View view) {
        startActivity(new Intent(this, AddActivityNew.class));
    }

    public void openHealth(View view) {
        startActivity(new Intent(this, AddSlowActivity.class));
    }

    public void openViewDatabase(View view) {
        startActivity(new Intent(this, ViewDatabaseActivity.class));
    }

    public void openInfo(View view) {
        startActivity(new Intent(this, InfoActivity.class));
    }

    public void openLicence(View view) {
        startActivity(new Intent(this, LicenceActivity.class));
    }
}
