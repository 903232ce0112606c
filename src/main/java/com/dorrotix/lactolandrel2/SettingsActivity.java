/*
 * Hosts SettingsFragment and listens to the default shared preferences for the activity's whole
 * life, registering in onCreate and unregistering in onDestroy. A change to notifHours flows
 * through onSharedPreferenceChanged into scheduleReminder. That method drops any earlier repeating
 * alarm for AlertReceiver and sets one at the new interval.
 */
package com.dorrotix.lactolandrel2;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import app.observation.SettingsFragment;
import app.settings.PreferenceUtils;

/**
 * Settings: shows the root screen (SettingsFragment, pref_kpi_info), whose entries open the other
 * preference screens through app:fragment. Saving notifHours (hours between reminders) schedules
 * AlertReceiver.
 */
public class SettingsActivity extends AppCompatActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceUtils.setLocale(PreferenceUtils.getLanguageCode(this), this);
        // Only on first creation. After a rotation the fragment manager restores the existing
        // fragment, and replacing it again would discard its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment()).commit();
        }
        PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so preference callbacks stop once the activity
        // is destroyed.
        PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
        super.onDestroy();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
        if ("notifHours".equals(key)) {
            scheduleReminder(prefs.getString(key, ""));
        }
    }

    /** Repeats the reminder every given number of hours; an empty or non-whole value stops it. */
    public void scheduleReminder(String hours) {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        // The same request code 0, intent target and FLAG_IMMUTABLE on every call identify the
        // same PendingIntent. That is why the cancel below removes the alarm an earlier call set.
        PendingIntent reminder = PendingIntent.getBroadcast(this, 0,
                new Intent(this, AlertReceiver.class), PendingIntent.FLAG_IMMUTABLE);
        // Cancelling first means a new value replaces the alarm instead of adding a second one,
        // and an invalid value leaves none.
        alarmManager.cancel(reminder);
        long interval;
        try {
            // The int is multiplied by the long INTERVAL_HOUR, so "3" gives 3 * 3,600,000 =
            // 10,800,000 ms. Text such as "1.5" or "" throws, and the method returns with the
            // alarm already cancelled.
            interval = Integer.parseInt(hours.trim()) * AlarmManager.INTERVAL_HOUR;
        } catch (NumberFormatException e) {
            return;
        }
        // Zero or negative hours parse fine but are skipped here, so they too just stop the
        // reminder.
        if (interval > 0) {
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + interval, interval, reminder);
            // On TIRAMISU and later, showing notifications needs the runtime permission. The alarm
            // is set whatever the user answers.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, 0);
            }
        }
    }
}
