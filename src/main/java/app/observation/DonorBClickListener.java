/*
 * Keeps a donor text field in step with a checkbox: checking sets the text to "B" and unchecks a
 * second checkbox, and unchecking empties the text.
 */
package app.observation;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

public class DonorBClickListener implements View.OnClickListener  {

    public final EditText donorText;
    public final CheckBox donorCheck;

    public DonorBClickListener(StorageAdapter storageAdapter, EditText donor, CheckBox donorCheck) {
        this.donorText = donor;
        this.donorCheck = donorCheck;
    }

    @Override
    public void onClick(View v) {

        // The cast requires v to be a CompoundButton; any other view throws ClassCastException
        // here.
        if (((CompoundButton) v).isChecked()) {
            donorText.setText("B");
            donorCheck.setChecked(false);
            Log.d("SCIEZKA","czy dawca B: " + donorText.getText().toString());
        }
        else {
            donorText.setText("");
        }

    }
}
