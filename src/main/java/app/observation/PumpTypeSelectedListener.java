/*
 * Selection listener that maps a spinner item's text, given in English, Spanish or Polish, to a
 * short pump code written into an EditText.
 */
package app.observation;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;

public class PumpTypeSelectedListener implements AdapterView.OnItemSelectedListener{

    public final EditText editText;

    public PumpTypeSelectedListener(EditText editText){
        this.editText = editText;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Matching is on the item's text, so these labels must equal the spinner entries exactly;
        // for example, "Sacaleches eléctrico doble" writes "2-EL".
        String status = parent.getItemAtPosition(position).toString();

        // The String switch is case-sensitive. Text that matches no case leaves the field's
        // current code unchanged.
        switch(status) {
            case "Single manual breast pump":
            case "Extractor de leche manual individual":
            case "Laktator ręczny pojedynczy":
                editText.setText("1-MAN");
                break;
            case "Single electric breast pump":
            case "Extractor de leche eléctrico individual":
            case "Laktator elektryczny pojedynczy":
                editText.setText("1-EL");
                break;
            case "Double electric breast pump":
            case "Sacaleches eléctrico doble":
            case "Laktator elektryczny podwójny":
                editText.setText("2-EL");
                break;
        }

    }

    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing.
    }
}
