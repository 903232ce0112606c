package app.observation;

import android.content.DialogInterface;
import android.view.View;

import com.dorrotix.lactolandrel2.InfoActivity;
import com.dorrotix.lactolandrel2.R;

/**
 * Info button that shows the info_deleteMilk text in a dialog with an alert icon.
 */
public class DeleteMilkInfoListener implements View.OnClickListener {
    public final InfoActivity activity;

    public DeleteMilkInfoListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        b.b.c.f_2.a_2 dialog = new b.b.c.f_2.a_2(activity);
        dialog.a.g = activity.getString(R.string.info_deleteMilk);
        // The OK listener is empty and does nothing of its own.
        dialog.c(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        dialog.a.c = android.R.drawable.ic_dialog_alert;
        dialog.f();
    }
}
