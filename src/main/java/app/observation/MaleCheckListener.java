/*
 * Keeps the donor field in step with this checkbox. Checking it writes M into the donor text and
 * unchecks the donor checkbox; unchecking it clears the text.
 */
package app.observation;

import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

public class MaleCheckListener implements View.OnClickListener {

    public final EditText donorText;
    public final CheckBox donorCheck;


    public MaleCheckListener(StorageAdapter storageAdapter, EditText donor, CheckBox donorCheck) {
        this.donorText = donor;
        this.donorCheck = donorCheck;
    }

    @Override
    public void onClick(View v) {

        // The cast requires the listener to sit on a CompoundButton, whose checked state is
        // already toggled when onClick runs.
        CompoundButton cb = (CompoundButton) v;
        if(cb.isChecked()){
            // checkbox is checked
            donorText.setText("M");
            donorCheck.setChecked(false);
            Log.d("SCIEZKA", "czy dawca M: "+donorText.getText().toString()  );

        }else
            donorText.setText("");

    }

}
