/*
 * Opens an update dialog for a milk-expression observation. It inflates add_milk_new_layout and
 * stores the date and time fields and their picker buttons on the shared AppDataHolder, where the
 * picker listeners reach them. When entry is not null, it fills every field, toggle and spinner
 * from entry. The spinners and toggles get listeners that feed the text fields. The positive
 * button passes all fields and entry to ObservationSaveListener2, and the negative button goes to
 * CancelClickListener2.
 */
package app.observation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.ToggleButton;

import com.dorrotix.lactolandrel2.R;
import androidx.appcompat.app.AlertDialog;

public class AddMilkDialogClickListener implements View.OnClickListener {

    public final AppDataHolder owner;
    public final Observation entry;

    public AddMilkDialogClickListener(AppDataHolder appDataHolder, Observation observation) {
        this.owner = appDataHolder;
        this.entry = observation;
    }

    @Override
    public void onClick(View v) {
        LayoutInflater inflater = LayoutInflater.from(owner.context);
        View dialogView = inflater.inflate(R.layout.add_milk_new_layout, null);
        // dateV and timeV are the same views that are stored below as owner.dateField and
        // owner.timeField, so a value written through the pickers is what the save listener
        // receives.
        final EditText dateV = dialogView.findViewById(R.id.enter_milk_data);
        final EditText timeV = dialogView.findViewById(R.id.enter_milk_godzina);
        final EditText actV = dialogView.findViewById(R.id.enter_milk_czynnosc);

        // Date and time views are also stored on owner so the picker listeners on datePickerButton and
        // timePickerButton can write into them.
        owner.dateField = dialogView.findViewById(R.id.enter_milk_data);
        owner.timeField = dialogView.findViewById(R.id.enter_milk_godzina);
        owner.datePickerButton = dialogView.findViewById(R.id.milk_btnShowDatePicker);
        owner.timePickerButton = dialogView.findViewById(R.id.milk_btnShowTimePicker);

        final EditText leftV = dialogView.findViewById(R.id.enter_milk_lewa);
        final EditText rightV = dialogView.findViewById(R.id.enter_milk_prawa);
        final EditText ilV = dialogView.findViewById(R.id.enter_milk_ilosc);
        final EditText sesV = dialogView.findViewById(R.id.enter_milk_numberOfSessions);
        final EditText pumpTypeV = dialogView.findViewById(R.id.txt_breast_pump_type);
        final EditText pumpingTypeV = dialogView.findViewById(R.id.txt_pumping_type);
        final EditText noteV = dialogView.findViewById(R.id.txt_enter_notatka);

        // These listeners take owner, so owner.dateField, owner.timeField and both buttons must be
        // assigned first, as done just above.
        owner.datePickerButton.setOnClickListener(new DataSaveClickListener(owner));
        owner.timePickerButton.setOnClickListener(new DataSaveOtherClickListener(owner));

        // With a null entry the dialog opens blank: fields stay empty, both toggles start
        // unchecked and neither spinner is preselected.
        if (entry != null) {
            dateV.setText(entry.date);
            timeV.setText(entry.time);
            // The picker buttons also show the stored date and time as their labels.
            owner.datePickerButton.setText(entry.date);
            owner.timePickerButton.setText(entry.time);
            actV.setText(entry.activity);
            leftV.setText(entry.leftBreast);
            rightV.setText(entry.rightBreast);
            ilV.setText(entry.amount);
            sesV.setText(entry.sessions);
            pumpTypeV.setText(entry.breastPumpType);
            pumpingTypeV.setText(entry.method);
            noteV.setText(entry.note);
        }


        ToggleButton leftToggle = dialogView.findViewById(R.id.milk_leftButton);
        // Checked only when the stored text matches one of the two labels, for example "Left
        // breast" gives checked and an empty string gives unchecked.
        leftToggle.setChecked(entry != null && (entry.leftBreast.equals("Lewa pierś") || entry.leftBreast.equals("Left breast")));
        // The left and right toggles get different listener classes, each tied to its own text
        // field.
        leftToggle.setOnCheckedChangeListener(new ToggleTextListener2(owner, leftToggle, leftV));

        ToggleButton rightToggle = dialogView.findViewById(R.id.milk_rightButton);
        rightToggle.setChecked(entry != null && (entry.rightBreast.equals("Prawa pierś") || entry.rightBreast.equals("Right breast")));
        rightToggle.setOnCheckedChangeListener(new ToggleEditListener(owner, rightToggle, rightV));

        // Spinner entries come from the typ_laktatora string array, so the positions below depend
        // on that array's order.
        Spinner pumpSpinner = dialogView.findViewById(R.id.breast_pump_type);
        ArrayAdapter<CharSequence> pumpAdapter = ArrayAdapter.createFromResource(owner.context, R.array.typ_laktatora, R.layout.spinner_item);
        pumpSpinner.setAdapter(pumpAdapter);

        // Maps a stored pump code back to a spinner position: "1-EL" gives 1, "2-EL" gives 0 and
        // "1-MAN" gives 2. A null entry switches on an empty string, which matches no case, so
        // setSelection is not called.
        switch (entry == null ? "" : entry.breastPumpType) {
            case "1-EL":
                int selectionSingleElectric = 1;
                pumpSpinner.setSelection(selectionSingleElectric);
                break;
            case "2-EL":
                int selectionDoubleElectric = 0;
                pumpSpinner.setSelection(selectionDoubleElectric);
                break;
            case "1-MAN":
                int selectionSingleManual = 2;
                pumpSpinner.setSelection(selectionSingleManual);
                break;
        }

        // The listener is attached after the preselection and gets pumpTypeV as the field it works
        // with.
        pumpSpinner.setOnItemSelectedListener(new PumpTypeSelectedListener2(owner, pumpTypeV));

        // Entries come from the typ_sciagania string array.
        Spinner methodSpinner = dialogView.findViewById(R.id.pumping_type);
        ArrayAdapter<CharSequence> methodAdapter = ArrayAdapter.createFromResource(owner.context, R.array.typ_sciagania, R.layout.spinner_item);
        methodSpinner.setAdapter(methodAdapter);

        // Maps the stored method code to a position: "STD" gives 0, "PP" gives 1 and "7-5-3" gives
        // 2. These are the same codes PumpingMethodSpinnerListener writes into pumpingTypeV.
        switch (entry == null ? "" : entry.method) {
            case "PP":
                int selectionPP = 1;
                methodSpinner.setSelection(selectionPP);
                break;
            case "STD":
                int selectionSTD = 0;
                methodSpinner.setSelection(selectionSTD);
                break;
            case "7-5-3":
                int selection753 = 2;
                methodSpinner.setSelection(selection753);
                break;
        }
        // Selecting a method stores its label in owner.pumpingType and writes its code into
        // pumpingTypeV.
        methodSpinner.setOnItemSelectedListener(new PumpingMethodSpinnerListener(owner, pumpingTypeV));


        AlertDialog.Builder builder = new AlertDialog.Builder(owner.context);
        builder.setTitle(owner.context.getString(R.string.zaktualizuj_tytul));
        builder.setView(dialogView);
        builder.create();


        // The save listener receives every input field together with entry, which may be null.
        builder.setPositiveButton(owner.context.getString(R.string.zaktualizuj), new ObservationSaveListener2(owner, dateV, timeV, actV, leftV, rightV, ilV, sesV, pumpTypeV, pumpingTypeV, noteV, entry));

        builder.setNegativeButton(owner.context.getString(R.string.anuluj), new CancelClickListener2(owner));

        // show() builds the dialog with both buttons and displays it.
        builder.show();


    }

}
