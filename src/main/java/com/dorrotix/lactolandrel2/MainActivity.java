/*
 * Applies the saved language, inflates the main layout, then waits for android:onClick handlers.
 * Each handler starts one other screen with an explicit intent and leaves this activity running
 * beneath it.
 */
package com.dorrotix.lactolandrel2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.settings.PreferenceUtils;

/**
 * Start screen: shows MainMenuFragment, whose buttons call the handlers below through
 * android:onClick.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the locale is already set when the layout is inflated.
        PreferenceUtils.setLocale(PreferenceUtils.getLanguageCode(this), this);
        setContentView(R.layout.activity_main);
    }

    /**
     * These handlers must stay public with a single View parameter. android:onClick finds them by
     * name and signature at run time, so renaming one breaks its button with no compile error.
     */
    public void openMilk(View view) {
        startActivity(new Intent(this, AddActivityNew.class));
    }

    public void openHealth(View view) {
        startActivity(new Intent(this, AddSlowActivity.class));
    }

    public void openSummaries(View view) {
        startActivity(new Intent(this, SummaryTabActivity.class));
    }

    public void openCharts(View view) {
        startActivity(new Intent(this, SummaryChartActivity.class));
    }

    public void openViewDatabase(View view) {
        startActivity(new Intent(this, ViewDatabaseActivity.class));
    }

    public void openExport(View view) {
        startActivity(new Intent(this, ExportActivity.class));
    }

    public void openImport(View view) {
        startActivity(new Intent(this, ImportActivity.class));
    }

    public void openBackup(View view) {
        startActivity(new Intent(this, BackupActivity.class));
    }

    public void openSettings(View view) {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    public void openInfo(View view) {
        startActivity(new Intent(this, InfoActivity.class));
    }

    public void openLicence(View view) {
        startActivity(new Intent(this, LicenceActivity.class));
    }
}
