/*
 * Click listener that passes its InfoActivity to the static InfoActivity.showStatusInfo on every
 * click, ignoring the clicked view.
 */
package app.observation;

import android.view.View;

import com.dorrotix.lactolandrel2.InfoActivity;

public class InfoClickListener implements View.OnClickListener {

    public final InfoActivity activity;

    public InfoClickListener(InfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InfoActivity.showStatusInfo(activity);
    }
}
