package app.observation;

import android.view.View;

/**
 * Forwards the adapter's confirm button, date field and context; nothing is kept here.
 */
public class ActionClickListener2 implements View.OnClickListener {
    public final StorageAdapter request;

    public ActionClickListener2(StorageAdapter request) {
        this.request = request;
    }

    @Override
    public void onClick(View v) {
        app.settings.PreferenceUtils.showDatePicker(request.confirmButton, request.dateField, request.context);
    }
}
