package app.observation;

import android.content.DialogInterface;
import android.view.View;

import com.dorrotix.lactolandrel2.InfoActivity;
import com.dorrotix.lactolandrel2.R;

public class EditFeedInfoListener implements View.OnClickListener {

    public final InfoActivity activity;

    public EditFeedInfoListener(InfoActivity infoActivity) {
        this.activity = infoActivity;
    }

    @Override
    public void onClick(View v) {
        // Shows info_editFeed with an alert icon. The OK handler is empty, so nothing changes when
        // it is pressed.
        b.b.c.f_2.a_2 builder = new b.b.c.f_2.a_2(this.activity);
        builder.a.g = this.activity.getString(R.string.info_editFeed);
        builder.c(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) { }
        });
        builder.a.c = android.R.drawable.ic_dialog_alert;
        builder.f();
    }

}
