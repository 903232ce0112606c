/*
 * Shows the stored last-backup text next to its label and offers a way to open the settings
 * screen.
 */
package com.dorrotix.lactolandrel2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

public class BackupActivity extends AppCompatActivity {

    public SharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup);

        final TextView backup_ost;
        backup_ost = findViewById(R.id.backup_ost);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(BackupActivity.this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // An unset key yields an empty string, so the label is then followed by a single space
        // only.
        String stringBackup = sharedPreferences.getString("czyBylBackup_flg", "");
        backup_ost.setText(this.getString(R.string.backup_ost)+" "+stringBackup);

    }
    /**
     * Starts SettingsActivity; the View parameter is not read.
     */
    public void uruchamianieUstawien(View view) {
        Intent setCreateBackupTime = new Intent(this, SettingsActivity.class);
        startActivity(setCreateBackupTime);
    }
}
