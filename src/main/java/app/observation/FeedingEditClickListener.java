package app.observation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.dorrotix.lactolandrel2.R;
import androidx.appcompat.app.AlertDialog;

/**
 * Opens an edit dialog for one feeding observation. The fields are prefilled from it, and the
 * pickers, toggles and update action are wired to the adapter.
 */
public class FeedingEditClickListener implements View.OnClickListener {

    public final AppDataHolder editor;
    public final Observation observation;

    public FeedingEditClickListener(AppDataHolder editor, Observation observation) {
        this.editor = editor;
        this.observation = observation;
    }

    @Override
    public void onClick(View view) {

        AppDataHolder m = editor;
        Observation o = observation;

        // With a null parent, any layout parameters on the inflated root are ignored. The dialog
        // supplies the container instead.
        View nestedLayout = LayoutInflater.from(m.context).inflate(R.layout.add_feeding_new_layout, null);

        final EditText etData = nestedLayout.findViewById(R.id.enter_feeding_data);
        final EditText etGodzina = nestedLayout.findViewById(R.id.enter_feeding_godzina);

        final EditText etCzynnosc = nestedLayout.findViewById(R.id.enter_feeding_czynnosc);
        final EditText etIlosc = nestedLayout.findViewById(R.id.enter_feeding_ilosc);
        final EditText etMamy = nestedLayout.findViewById(R.id.enter_feeding_mamy);
        final EditText etNotatka = nestedLayout.findViewById(R.id.txt_enter_feeding_notatka);
        final EditText etCzyMrozone = nestedLayout.findViewById(R.id.enter_feeding_czy_mrozonka);

        // These are the same views as etData and etGodzina, since they are looked up by the same
        // ids. Text the adapter writes here is what ObservationUpdateListener later reads.
        m.labelDate = nestedLayout.findViewById(R.id.enter_feeding_data);
        m.labelTime = nestedLayout.findViewById(R.id.enter_feeding_godzina);

        final Button btnShowDatePicker = nestedLayout.findViewById(R.id.feeding_btnShowDatePicker);
        final Button btnShowTimePicker = nestedLayout.findViewById(R.id.feeding_btnShowTimePicker);

        m.buttonDate = btnShowDatePicker;
        m.buttonDate.setOnClickListener(new ActionClickListener4(m));

        m.buttonTime = btnShowTimePicker;
        m.buttonTime.setOnClickListener(new ItemActionListener(m));

        if (o != null) {

            etData.setText(o.date);
            etGodzina.setText(o.time);

            // The picker buttons show the same values as the text fields beside them.
            m.buttonDate.setText(o.date);
            m.buttonTime.setText(o.time);

            etCzynnosc.setText(o.activity);
            etIlosc.setText(o.amount);
            etMamy.setText(o.extraInfo);
            etNotatka.setText(o.note);
            etCzyMrozone.setText(o.method);

        }

        final ToggleButton mamyButton = nestedLayout.findViewById(R.id.feeding_mamyButton);

        // The comparison is exact, against the string in the current locale. Text saved under
        // another language leaves the toggle off.
        if(o != null && m.context.getString(R.string.karmienie_modyfikowane).equals(o.extraInfo)) {
            mamyButton.setChecked(true);
        }
        else {mamyButton.setChecked(false); }

        // The listener is attached after the initial setChecked, so prefilling does not trigger
        // it.
        mamyButton.setOnCheckedChangeListener(new FeedingStatusListener(m, mamyButton, etMamy));

        m.checkOption = nestedLayout.findViewById(R.id.feeding_czy_mrozonka);

        // This is the same view as etCzyMrozone. The checkbox below is derived from its text, so
        // this must run after that field is filled.
        m.inputDescription = nestedLayout.findViewById(R.id.enter_feeding_czy_mrozonka);

        if(m.inputDescription.getText().toString().isEmpty()) {
            m.checkOption.setChecked(false);
        }
        else {m.checkOption.setChecked(true);}

        m.checkOption.setOnClickListener(new FrozenMilkToggleListener(m));

        AlertDialog.Builder dialog = new AlertDialog.Builder(m.context);
        dialog.setTitle(m.context.getString(R.string.zaktualizuj_tytul));
        dialog.setView(nestedLayout);
        dialog.create();

        // The listener gets the fields themselves, not their text, so it sees the edits made
        // before the button is pressed.
        dialog.setPositiveButton(m.context.getString(R.string.zaktualizuj), new ObservationUpdateListener(m,etData,etGodzina,etCzynnosc,etIlosc,etMamy,etNotatka,o));
        dialog.setNegativeButton(m.context.getString(R.string.anuluj), new CancelClickListener(m));

        dialog.show();
    }

}
