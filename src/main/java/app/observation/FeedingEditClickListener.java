/*
 * Opens an edit dialog for one feeding observation: it inflates the feeding form, fills it from
 * the given observation when there is one, and wires the pickers, a toggle and a checkbox to
 * helper listeners. Several form views are stored on the shared AppDataHolder, so listeners built
 * with that holder can reach the dialog that is open now; each click overwrites them. Pressing
 * update hands the form fields and the observation to ObservationUpdateListener, and cancel goes
 * to CancelClickListener.
 */
package app.observation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.dorrotix.lactolandrel2.R;
import androidx.appcompat.app.AlertDialog;

public class FeedingEditClickListener implements View.OnClickListener {

    public final AppDataHolder adapter;
    public final Observation observation;

    public FeedingEditClickListener(AppDataHolder adapter, Observation observation) {
        this.adapter = adapter;
        this.observation = observation;
    }

    @Override
    public void onClick(View view) {

        View nestedLayout = LayoutInflater.from(adapter.context).inflate(R.layout.add_feeding_new_layout, null);

        final EditText etData = nestedLayout.findViewById(R.id.enter_feeding_data);
        final EditText etGodzina = nestedLayout.findViewById(R.id.enter_feeding_godzina);

        final EditText etCzynnosc = nestedLayout.findViewById(R.id.enter_feeding_czynnosc);
        final EditText etIlosc = nestedLayout.findViewById(R.id.enter_feeding_ilosc);
        final EditText etMamy = nestedLayout.findViewById(R.id.enter_feeding_mamy);
        final EditText etNotatka = nestedLayout.findViewById(R.id.txt_enter_feeding_notatka);
        final EditText etCzyMrozone = nestedLayout.findViewById(R.id.enter_feeding_czy_mrozonka);

        // dateField and timeField are the same views as etData and etGodzina, looked up a second
        // time by the same ids.
        adapter.dateField = nestedLayout.findViewById(R.id.enter_feeding_data);
        adapter.timeField = nestedLayout.findViewById(R.id.enter_feeding_godzina);

        final Button btnShowDatePicker = nestedLayout.findViewById(R.id.feeding_btnShowDatePicker);
        final Button btnShowTimePicker = nestedLayout.findViewById(R.id.feeding_btnShowTimePicker);

        adapter.datePickerButton = btnShowDatePicker;
        adapter.datePickerButton.setOnClickListener(new ActionClickListener4(adapter));

        adapter.timePickerButton = btnShowTimePicker;
        adapter.timePickerButton.setOnClickListener(new ItemActionListener(adapter));

        // With a null observation the form stays blank and the picker buttons keep their layout
        // labels.
        if (observation != null) {

            etData.setText(observation.date);
            etGodzina.setText(observation.time);

            adapter.datePickerButton.setText(observation.date);
            adapter.timePickerButton.setText(observation.time);

            etCzynnosc.setText(observation.activity);
            etIlosc.setText(observation.amount);
            etMamy.setText(observation.extraInfo);
            etNotatka.setText(observation.note);
            etCzyMrozone.setText(observation.method);

        }

        final ToggleButton mamyButton = nestedLayout.findViewById(R.id.feeding_mamyButton);

        // The toggle starts checked only when extraInfo exactly equals the karmienie_modyfikowane
        // string; a null observation or any other text leaves it unchecked.
        if(observation != null && adapter.context.getString(R.string.karmienie_modyfikowane).equals(observation.extraInfo)) {
            mamyButton.setChecked(true);
        }
        else {mamyButton.setChecked(false); }

        mamyButton.setOnCheckedChangeListener(new FeedingStatusListener(adapter, mamyButton, etMamy));

        adapter.frozenCheckBox = nestedLayout.findViewById(R.id.feeding_czy_mrozonka);

        // frozenField is the same view as etCzyMrozone, so this must run after the prefill above;
        // the checkbox then starts checked exactly when observation.method was non-empty.
        adapter.frozenField = nestedLayout.findViewById(R.id.enter_feeding_czy_mrozonka);

        if(adapter.frozenField.getText().toString().isEmpty()) {
            adapter.frozenCheckBox.setChecked(false);
        }
        else {adapter.frozenCheckBox.setChecked(true);}

        adapter.frozenCheckBox.setOnClickListener(new FrozenMilkToggleListener(adapter));

        AlertDialog.Builder dialog = new AlertDialog.Builder(adapter.context);
        dialog.setTitle(adapter.context.getString(R.string.zaktualizuj_tytul));
        dialog.setView(nestedLayout);
        dialog.create();

        // The frozen-milk field is not among these arguments; it is held on adapter.frozenField
        // instead.
        dialog.setPositiveButton(adapter.context.getString(R.string.zaktualizuj), new ObservationUpdateListener(adapter,etData,etGodzina,etCzynnosc,etIlosc,etMamy,etNotatka,observation));
        dialog.setNegativeButton(adapter.context.getString(R.string.anuluj), new CancelClickListener(adapter));

        dialog.show();
    }

}
