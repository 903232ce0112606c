/*
 * Posts a fixed reminder notification each time the broadcast arrives, with title, message and
 * small icon from resources, on the "channelID" channel.
 */
package com.dorrotix.lactolandrel2;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.observation.NotificationChannelContext;

import androidx.core.app.NotificationCompat;

public class AlertReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

        NotificationChannelContext notificationHelper = new NotificationChannelContext(context);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(notificationHelper.getApplicationContext(), "channelID");
        builder.setContentTitle(notificationHelper.getString(R.string.notifTitle));
        builder.setContentText(notificationHelper.getString(R.string.notifMessage));
        builder.setSmallIcon(R.drawable.ic_pumpmommy_laktator);
        // The manager is fetched only if the helper has not set it yet, so the notify call below
        // always has one.
        if (notificationHelper.notificationManager == null) {
            notificationHelper.notificationManager =
                    (NotificationManager) notificationHelper.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // The fixed id 1 makes each new alert replace an earlier one still shown instead of
        // stacking.
        notificationHelper.notificationManager.notify(1, builder.build());
    }
}
