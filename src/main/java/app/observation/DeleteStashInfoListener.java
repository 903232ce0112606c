package app.observation;

import android.content.DialogInterface;
import android.view.View;

import com.dorrotix.lactolandrel2.InfoActivity;
import com.dorrotix.lactolandrel2.R;

/**
 * Each click builds a new dialog with the info_deleteStash text and the platform alert drawable.
 * Its OK handler does nothing.
 */
public class DeleteStashInfoListener implements View.OnClickListener {
    public final InfoActivity infoActivity;

    public DeleteStashInfoListener(final InfoActivity infoActivity) {
        this.infoActivity = infoActivity;
    }

    @Override
    public void onClick(View v) {
        b.b.c.f_2.a_2 dialog = new b.b.c.f_2.a_2(infoActivity);

        String t = infoActivity.getString(R.string.info_deleteStash);

        dialog.a.g = t;
        dialog.c(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {

            }
        });
        dialog.a.c = android.R.drawable.ic_dialog_alert;
        dialog.f();

    }
}
