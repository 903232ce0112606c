/*
 * Opens an edit dialog for one milk-pumping observation: it inflates the milk form, prefills it
 * from the observation, and attaches listeners for the date and time pickers, two breast toggles
 * and two spinners for pump type and method. The form's date and time fields and picker buttons
 * are stored on the shared MilkObservationAdapter and overwritten on each click, so listeners
 * built with that adapter reach the dialog that is open now. Update hands every form field and the
 * observation to UpdateObservationClickListener, and cancel goes to CancelEntryDialogListener.
 */
package app.observation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.ToggleButton;

import com.dorrotix.lactolandrel2.R;
import androidx.appcompat.app.AlertDialog;

public class MilkEditClickListener implements View.OnClickListener {

    public final MilkObservationAdapter adapter;
    public final Observation observation;

    public MilkEditClickListener(MilkObservationAdapter adapter, Observation observation) {
        this.adapter = adapter;
        this.observation = observation;
    }

    @Override
    public void onClick(View view) {

        View nestedLayout = LayoutInflater.from(adapter.context).inflate(R.layout.add_milk_new_layout, null);

        final EditText etData = nestedLayout.findViewById(R.id.enter_milk_data);
        final EditText etGodzina = nestedLayout.findViewById(R.id.enter_milk_godzina);

        final EditText etCzynnosc = nestedLayout.findViewById(R.id.enter_milk_czynnosc);
        final EditText etLewa = nestedLayout.findViewById(R.id.enter_milk_lewa);
        final EditText etPrawa = nestedLayout.findViewById(R.id.enter_milk_prawa);
        final EditText etIlosc = nestedLayout.findViewById(R.id.enter_milk_ilosc);
        final EditText etSesje = nestedLayout.findViewById(R.id.enter_milk_numberOfSessions);
        final EditText etTyp = nestedLayout.findViewById(R.id.txt_breast_pump_type);
        final EditText etMetoda = nestedLayout.findViewById(R.id.txt_pumping_type);
        final EditText etNotatka = nestedLayout.findViewById(R.id.txt_enter_notatka);

        // These are the same views as etData and etGodzina, found again through the same ids.
        adapter.dateField = nestedLayout.findViewById(R.id.enter_milk_data);
        adapter.timeField = nestedLayout.findViewById(R.id.enter_milk_godzina);


        final Button btnShowDatePicker = nestedLayout.findViewById(R.id.milk_btnShowDatePicker);
        final Button btnShowTimePicker = nestedLayout.findViewById(R.id.milk_btnShowTimePicker);

        adapter.datePickerButton = btnShowDatePicker;
        adapter.datePickerButton.setOnClickListener(new ArchiveDataSaveClickListener(adapter));

        adapter.timePickerButton = btnShowTimePicker;
        adapter.timePickerButton.setOnClickListener(new RowActionListener(adapter));

        if (observation != null) {

            etData.setText(observation.date);
            etGodzina.setText(observation.time);

            // The picker buttons show the stored date and time as their labels, beside the same
            // values in the text fields.
            adapter.datePickerButton.setText(observation.date);
            adapter.timePickerButton.setText(observation.time);

            etCzynnosc.setText(observation.activity);
            etLewa.setText(observation.leftBreast);
            etPrawa.setText(observation.rightBreast);
            etIlosc.setText(observation.amount);
            etSesje.setText(observation.sessions);
            etTyp.setText(observation.breastPumpType);
            etMetoda.setText(observation.method);
            etNotatka.setText(observation.note);

        }

        final ToggleButton leftToggle = nestedLayout.findViewById(R.id.milk_leftButton);
        // The left toggle starts checked when leftBreast is exactly one of two fixed label
        // strings; any other text, including an empty one, leaves it unchecked. The right toggle
        // below follows the same rule with its own pair of labels.
        leftToggle.setChecked(observation.leftBreast.equals("Lewa pierś") || observation.leftBreast.equals("Left breast"));
        leftToggle.setOnCheckedChangeListener(new ToggleTextFormListener(adapter,leftToggle,etLewa));

        final ToggleButton rightToggle = nestedLayout.findViewById(R.id.milk_rightButton);
        rightToggle.setChecked(observation.rightBreast.equals("Prawa pierś") || observation.rightBreast.equals("Right breast"));
        rightToggle.setOnCheckedChangeListener(new CheckedTextToggleListener(adapter,rightToggle,etPrawa));

        final Spinner pumpTypeSpinner = nestedLayout.findViewById(R.id.breast_pump_type);

        ArrayAdapter<CharSequence> pumpTypeAdapter = ArrayAdapter.createFromResource(adapter.context,
                R.array.typ_laktatora, R.layout.spinner_item);
        pumpTypeSpinner.setAdapter(pumpTypeAdapter);

        // Maps the stored pump code to a spinner row: "1-EL" to 1, "2-EL" to 0, "1-MAN" to 2; any
        // other code leaves the spinner on its first row. These positions must match the order of
        // the typ_laktatora array.
        switch (observation.breastPumpType) {
            case "1-EL" : pumpTypeSpinner.setSelection(1);
                break;
            case "2-EL" : pumpTypeSpinner.setSelection(0);
                break;
            case "1-MAN" : pumpTypeSpinner.setSelection(2);
                break;
        }

        // The listener is attached after the preset selection and gets etTyp, which is also passed
        // to the update listener.
        pumpTypeSpinner.setOnItemSelectedListener(new BreastPumpSpinnerListener(adapter,etTyp));

        final Spinner rodzajSpinner = nestedLayout.findViewById(R.id.pumping_type);

        ArrayAdapter<CharSequence> rodzajAdapter = ArrayAdapter.createFromResource(adapter.context,
                R.array.typ_sciagania, R.layout.spinner_item);
        rodzajSpinner.setAdapter(rodzajAdapter);

        // Same mapping for the method code against typ_sciagania: "PP" to 1, "STD" to 0, "7-5-3"
        // to 2, and any other code leaves the first row.
        switch (observation.method) {
            case "PP" : rodzajSpinner.setSelection(1);
                break;
            case "STD" : rodzajSpinner.setSelection(0);
                break;
            case "7-5-3" : rodzajSpinner.setSelection(2);
                break;
        }

        rodzajSpinner.setOnItemSelectedListener(new MethodSelectListener(adapter,etMetoda));

        AlertDialog.Builder dialog = new AlertDialog.Builder(adapter.context);
        dialog.setTitle(adapter.context.getString(R.string.zaktualizuj_tytul));
        dialog.setView(nestedLayout);
        dialog.create();

        // The update listener receives all ten form fields in a fixed order, together with the
        // original observation.
        dialog.setPositiveButton(adapter.context.getString(R.string.zaktualizuj), new UpdateObservationClickListener(adapter,etData,etGodzina,etCzynnosc,etLewa,etPrawa,etIlosc,etSesje,etTyp,etMetoda,etNotatka,observation));

        dialog.setNegativeButton(adapter.context.getString(R.string.anuluj), new CancelEntryDialogListener(adapter));

        dialog.show();

    }

}
