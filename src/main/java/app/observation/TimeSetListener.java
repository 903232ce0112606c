/*
 * Builds an hour:minute string from a picked time, prefixing single-digit parts with "0" through
 * Utils, and writes it to both the button and the view given at construction.
 */
package app.observation;

import android.app.TimePickerDialog;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import app.util.Utils;

public class TimeSetListener implements TimePickerDialog.OnTimeSetListener{
    public final Button timeButton;
    public final TextView timeView;

    public TimeSetListener (Button timeButton, TextView timeView) {
        this.timeButton = timeButton;
        this.timeView = timeView;
    }

    @Override
    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
            String h, m;
        // Only values below 10 go through concatStringInt with a "0" prefix. Values of 10 and
        // above are used as plain digits, so hour 14 gives "14".
        if (hour < 10) {
            h = Utils.concatStringInt("0", hour);
        } else {
            h = String.valueOf(hour);
        }
        if (minute < 10) {
            m = Utils.concatStringInt("0", minute);
        } else {
            m = String.valueOf(minute);
        }
        String time = Utils.concatThree(h, ":", m);
        this.timeButton.setText(time);
        this.timeView.setText(time);
    }
}
