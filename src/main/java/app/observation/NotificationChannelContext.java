package app.observation;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

public class NotificationChannelContext extends ContextWrapper {
    public NotificationManager notificationManager;
    public NotificationChannelContext(Context context) {
        super(context);
        // Channels exist only from API 26 (O). Below that, the constructor just wraps the context
        // and notificationManager stays null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel("channelID", "Channel Name", importance);
            if (notificationManager == null){
                notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            }
            // Creating a channel whose ID already exists does not fail, so every construction can
            // call this.
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }
}
