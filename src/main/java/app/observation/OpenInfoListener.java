/*
 * Pressing the dialog button starts InfoActivity from the stored AddActivityNew with an explicit
 * Intent; the dialog and the button index are ignored, so any bound button opens it.
 */
package app.observation;

import android.content.DialogInterface;
import android.content.Intent;

import com.dorrotix.lactolandrel2.AddActivityNew;
import com.dorrotix.lactolandrel2.InfoActivity;

public class OpenInfoListener implements DialogInterface.OnClickListener {
    public final AddActivityNew activity;

    public OpenInfoListener(AddActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(activity, InfoActivity.class);
        activity.startActivity(intent);
    }
}
