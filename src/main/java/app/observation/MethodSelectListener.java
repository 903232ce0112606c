/*
 * Keeps a hidden EditText in step with a spinner of expressing methods. Each selection stores the
 * shown label on the MilkObservationAdapter and writes a short code into methodHolder, which the
 * save code later reads as typ_sciagania.
 */
package app.observation;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

public class MethodSelectListener implements android.widget.AdapterView.OnItemSelectedListener {

    public final MilkObservationAdapter adapter;
    public final EditText methodHolder;

    public MethodSelectListener(MilkObservationAdapter _adapter, EditText _methodHolder){
        adapter = _adapter;
        methodHolder = _methodHolder;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The label is stored as shown, in whatever language the spinner displays.
        adapter.selectedMethod = parent.getItemAtPosition(position).toString();

        // Each method has labels in three languages that map to one code. Power pumping has a
        // single label. A label not listed leaves methodHolder unchanged.
        switch(adapter.selectedMethod) {

            case "Standard expressing":
            case "Ściąganie standardowe":
            case "Expresión estándar":
                methodHolder.setText("STD");
                break;
            case "7-5-3 method":
            case "Metoda 7-5-3":
            case "Método 7-5-3":
                methodHolder.setText("7-5-3");
                break;
            case "Power pumping":
                methodHolder.setText("PP");
                break;

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
