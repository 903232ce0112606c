/*
 * View click handler that calls the static InfoActivity.showStatusInfo with the activity given at
 * construction, whichever view was clicked.
 */
package app.observation;

import android.view.View;

import com.dorrotix.lactolandrel2.InfoActivity;

public class InfoActivityActionListener implements View.OnClickListener {

    public final InfoActivity activity;

    @Override
    public void onClick(View view) {
        InfoActivity.showStatusInfo(activity);
    }

    public InfoActivityActionListener(InfoActivity activity) {
        this.activity = activity;
    }
}
