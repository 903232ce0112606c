/*
 * Click listener for a checkable view: checking it writes "B" into the text field and unchecks the
 * checkBox passed in, and unchecking clears the field. The holder argument is not stored.
 */
package app.observation;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

public class DonorBListener implements View.OnClickListener{

    public final EditText textField;
    public final CheckBox checkBox;

    public DonorBListener(StorageAdapter2 holder, EditText dawcaB, CheckBox nieDawca){
        textField = dawcaB;
        checkBox = nieDawca;
    }

    @Override
    public void onClick(View view) {
        // The cast throws unless the clicked view is a CompoundButton; its new checked state picks
        // the branch.
        boolean checked = ((CompoundButton) view).isChecked();
        if (checked) {
            textField.setText("B");
            checkBox.setChecked(false);
            Log.d("SCIEZKA", "czy dawca B: " + textField.getText().toString());
        } else {
            textField.setText("");
        }
    }
}
