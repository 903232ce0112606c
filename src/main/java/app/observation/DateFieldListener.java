/*
 * Turns the year, month and day picked in a DatePickerDialog into one date string and writes that
 * same text to both the button and the label.
 */
package app.observation;

import android.app.DatePickerDialog;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import app.util.Utils;

/**
 * Writes the picked date as dd/MM/yyyy to the button and the label.
 */
public class DateFieldListener implements DatePickerDialog.OnDateSetListener {

    public final Button button;
    public final TextView label;

    public DateFieldListener(Button button, TextView label) {
        this.button = button;
        this.label = label;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are zero-based, hence the +1. For example, picking 5 March 2024 gives
        // month 2 and day 5, so meses is "03", dias is "05" and the result is "05/03/2024".
        String meses = String.valueOf(month + 1);

        if (month + 1 < 10) {
            meses = Utils.concatStringInt("0", month + 1);
        }

        String dias = String.valueOf(day);

        if (day < 10) {
            dias = Utils.concatStringInt("0", day);
        }

        String date = new StringBuilder().append(dias).append("/").append(meses).append("/").append(year).toString();
        button.setText(date);
        label.setText(date);
    }

}
