/*
 * Turns the selected pumping-method label into a short code in target and keeps the raw label on
 * owner.pumpingType, where other listeners sharing owner can read it.
 */
package app.observation;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

public class PumpingMethodSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final EditText target;
    public final AppDataHolder owner;

    public PumpingMethodSpinnerListener(AppDataHolder appDataHolder, EditText editText) {
        this.owner = appDataHolder;
        this.target = editText;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The label is stored before matching, so even an unmatched label replaces
        // owner.pumpingType. For example, "Método 7-5-3" stores that text and writes "7-5-3" into
        // target.
        owner.pumpingType = parent.getItemAtPosition(position).toString();
        // Polish, English and Spanish labels map to the same code, and "Power pumping" serves all
        // three languages. An unmatched label leaves target unchanged.
        switch (owner.pumpingType) {
            case "Metoda 7-5-3":
            case "7-5-3 method":
            case "Método 7-5-3":
                target.setText("7-5-3");
                break;
            case "Standard expressing":
            case "Ściąganie standardowe":
            case "Expresión estándar":
                target.setText("STD");
                break;
            case "Power pumping":
                target.setText("PP");
                break;
        }

    }

    /**
     * Empty on purpose: losing the selection keeps both owner.pumpingType and target as they are.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
