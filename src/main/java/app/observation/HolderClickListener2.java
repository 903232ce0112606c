/*
 * On each click, opens the date picker by passing the adapter's date button, date field and
 * context to PreferenceUtils.showDatePicker.
 */
package app.observation;

import android.view.View;

import app.settings.PreferenceUtils;

public class HolderClickListener2 implements View.OnClickListener {

    public final MilkObservationAdapter holder;

    public void onClick(View v) {
        PreferenceUtils.showDatePicker(holder.datePickerButton, holder.dateField, holder.context);
    }

    public HolderClickListener2(MilkObservationAdapter holder) {
        this.holder = holder;
    }
}
