/*
 * Turns the selected breast-pump label into a short code in target and keeps the raw label on
 * adapter.breastPumpType.
 */
package app.observation;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

public class BreastPumpSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final EditText target;
    public final MilkObservationAdapter adapter;

    public BreastPumpSpinnerListener(MilkObservationAdapter adapter, EditText editText) {
        this.adapter = adapter;
        this.target = editText;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Polish and English labels map to the same code. For example, "Single manual breast pump"
        // writes "1-MAN". An unmatched label still updates adapter.breastPumpType but leaves
        // target unchanged.
        adapter.breastPumpType = parent.getItemAtPosition(position).toString();
        switch (adapter.breastPumpType) {
            case "Laktator elektryczny podwójny":
            case "Double electric breast pump":
                target.setText("2-EL");
                break;
            case "Laktator elektryczny pojedynczy":
            case "Single electric breast pump":
                target.setText("1-EL");
                break;

            case "Laktator ręczny pojedynczy":
            case "Single manual breast pump":
                target.setText("1-MAN");
                break;
        }
    }

    /**
     * Empty on purpose: losing the selection keeps both the stored label and target as they are.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
