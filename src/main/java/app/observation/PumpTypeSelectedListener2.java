/*
 * Maps the pump type chosen in a spinner to a short code and writes that code into a text field.
 * It also stores the chosen item's text on the shared AppDataHolder.
 */
package app.observation;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

/**
 * Writes the code of the selected breast pump type into the text field.
 */
public class PumpTypeSelectedListener2 implements AdapterView.OnItemSelectedListener {

    public final AppDataHolder adapter;
    public final EditText typeField;

    public PumpTypeSelectedListener2(AppDataHolder adapter, EditText editText) {
        this.adapter = adapter;
        this.typeField = editText;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The selected item's text is stored in adapter.breastPumpType and then matched below.
        adapter.breastPumpType = parent.getItemAtPosition(position).toString();
        // English and Polish labels share a case, so the spinner text of either language gives the
        // same code. For example "Laktator elektryczny podwójny" gives "2-EL". Any other text
        // leaves the field unchanged.
        switch (adapter.breastPumpType) {
            case "Single manual breast pump":
            case "Laktator ręczny pojedynczy":
                typeField.setText("1-MAN");
                break;
            case "Single electric breast pump":
            case "Laktator elektryczny pojedynczy":
                typeField.setText("1-EL");
                break;
            case "Double electric breast pump":
            case "Laktator elektryczny podwójny":
                typeField.setText("2-EL");
        }
    }

    /**
     * The field keeps the last code written when the selection is cleared.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
