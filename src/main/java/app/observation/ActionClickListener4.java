/*
 * Forwards a click to PreferenceUtils.showDatePicker, passing the holder's date picker button,
 * date field and context as they are when the click happens.
 */
package app.observation;

import android.view.View;

import app.settings.PreferenceUtils;

public class ActionClickListener4 implements View.OnClickListener{

    public final AppDataHolder holder;

    public ActionClickListener4(AppDataHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        PreferenceUtils.showDatePicker(holder.datePickerButton, holder.dateField, holder.context);
    }
}
