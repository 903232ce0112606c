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

/**
 * Opens an edit dialog for one pumping observation. It prefills the text fields, the breast
 * toggles and both spinners, and hands the fields to the update action.
 */
public class MilkEditClickListener implements View.OnClickListener {

    public final MilkObservationAdapter editor;
    public final Observation observation;

    public MilkEditClickListener(MilkObservationAdapter editor, Observation observation) {
        this.editor = editor;
        this.observation = observation;
    }

    @Override
    public void onClick(View view) {

        MilkObservationAdapter m = editor;
        Observation o = observation;

        View nestedLayout = LayoutInflater.from(m.context).inflate(R.layout.add_milk_new_layout, null);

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

        // This looks up the same views as etData and etGodzina by the same ids. Adapter writes
        // land in the fields passed to the update listener.
        m.archiveDataView = nestedLayout.findViewById(R.id.enter_milk_data);
        m.detailView = nestedLayout.findViewById(R.id.enter_milk_godzina);


        final Button btnShowDatePicker = nestedLayout.findViewById(R.id.milk_btnShowDatePicker);
        final Button btnShowTimePicker = nestedLayout.findViewById(R.id.milk_btnShowTimePicker);

        m.datePickerButton = btnShowDatePicker;
        m.datePickerButton.setOnClickListener(new ArchiveDataSaveClickListener(m));

        m.deleteButton = btnShowTimePicker;
        m.deleteButton.setOnClickListener(new RowActionListener(m));

        if (o != null) {

            etData.setText(o.date);
            etGodzina.setText(o.time);

            m.datePickerButton.setText(o.date);
            m.deleteButton.setText(o.time);

            etCzynnosc.setText(o.activity);
            etLewa.setText(o.leftBreast);
            etPrawa.setText(o.rightBreast);
            etIlosc.setText(o.amount);
            etSesje.setText(o.sessions);
            etTyp.setText(o.breastPumpType);
            etMetoda.setText(o.method);
            etNotatka.setText(o.note);

        }

        final ToggleButton leftialButton = nestedLayout.findViewById(R.id.milk_leftButton);
        // The toggle is on only for the exact Polish or English label. Any other text, including
        // empty, leaves it off. The listener is attached afterwards, so this initial state does
        // not fire it.
        leftialButton.setChecked(o.leftBreast.equals("Lewa pierś") || o.leftBreast.equals("Left breast"));
        leftialButton.setOnCheckedChangeListener(new ToggleTextFormListener(m,leftialButton,etLewa));

        final ToggleButton rightialButton = nestedLayout.findViewById(R.id.milk_rightButton);
        rightialButton.setChecked(o.rightBreast.equals("Prawa pierś") || o.rightBreast.equals("Right breast"));
        rightialButton.setOnCheckedChangeListener(new CheckedTextToggleListener(m,rightialButton,etPrawa));

        final Spinner typImageSpinner = nestedLayout.findViewById(R.id.breast_pump_type);

        ArrayAdapter<CharSequence> typImageAdapter = ArrayAdapter.createFromResource(m.context,
                R.array.typ_laktatora, R.layout.spinner_item);
        typImageSpinner.setAdapter(typImageAdapter);

        // The stored codes map to positions in R.array.typ_laktatora, so this mapping must follow
        // that array's order. An unknown code keeps position 0, which is also what "2-EL" selects.
        switch (o.breastPumpType) {
            case "1-EL" : typImageSpinner.setSelection(1);
                break;
            case "2-EL" : typImageSpinner.setSelection(0);
                break;
            case "1-MAN" : typImageSpinner.setSelection(2);
                break;
        }

        typImageSpinner.setOnItemSelectedListener(new BreastPumpSpinnerListener(m,etTyp));

        final Spinner rodzajSpinner = nestedLayout.findViewById(R.id.pumping_type);

        ArrayAdapter<CharSequence> rodzajAdapter = ArrayAdapter.createFromResource(m.context,
                R.array.typ_sciagania, R.layout.spinner_item);
        rodzajSpinner.setAdapter(rodzajAdapter);

        // The positions follow the order of R.array.typ_sciagania. An unrecognised code stays at
        // position 0, the same as "STD".
        switch (o.method) {
            case "PP" : rodzajSpinner.setSelection(1);
                break;
            case "STD" : rodzajSpinner.setSelection(0);
                break;
            case "7-5-3" : rodzajSpinner.setSelection(2);
                break;
        }

        rodzajSpinner.setOnItemSelectedListener(new MethodSelectListener(m,etMetoda));

        AlertDialog.Builder dialog = new AlertDialog.Builder(m.context);
        dialog.setTitle(m.context.getString(R.string.zaktualizuj_tytul));
        dialog.setView(nestedLayout);
        dialog.create();

        // All edit fields and the observation go to the update listener. It reads their contents
        // only when the button is pressed.
        dialog.setPositiveButton(m.context.getString(R.string.zaktualizuj), new UpdateObservationClickListener(m,etData,etGodzina,etCzynnosc,etLewa,etPrawa,etIlosc,etSesje,etTyp,etMetoda,etNotatka,o));

        dialog.setNegativeButton(m.context.getString(R.string.anuluj), new CancelEntryDialogListener(m));

        dialog.show();

    }

}
