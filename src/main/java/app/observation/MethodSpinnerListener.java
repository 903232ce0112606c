/*
 * Writes a short method code into the given EditText when a spinner item is selected, by matching
 * the item's text against a fixed set of labels.
 */
package app.observation;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

public class MethodSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final EditText editText;

    public MethodSpinnerListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        String result = adapterView.getItemAtPosition(position).toString();
        // Matching uses the item's toString, so a label must equal one of these strings exactly.
        // For example, "Metoda 7-5-3" writes "7-5-3", and an unmatched label leaves the text
        // unchanged.
        switch (result) {
            case "Standard expressing":
            case "Expresi\u00f3n est\u00e1ndar":
            case "\u015aci\u0105ganie standardowe": {
                editText.setText("STD");
                break;
            }
            case "7-5-3 method":
            case "M\u00e9todo 7-5-3":
            case "Metoda 7-5-3":{
                editText.setText("7-5-3");
                break;
            }
            case "Power pumping": {
                editText.setText("PP");
                break;
            }
            default:;             }
    }

    /**
     * When nothing is selected, the last written code stays as it is.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
