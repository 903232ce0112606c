/*
 * Fills an update dialog from one observation and wires up its pickers and buttons. The date and
 * time fields and both picker buttons are also written onto the host StorageAdapter, and the
 * picker listeners receive that host. Each click therefore overwrites those host fields with the
 * newest dialog's views. The positive button passes the nine edit fields and the observation to
 * ObservationSaveListener; the negative button goes to CancelDescriptionDialogListener.
 */
package app.observation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.dorrotix.lactolandrel2.R;

/**
 * Opens an edit dialog for one stored observation. With a null observation the same dialog opens with
 * the layout's empty fields.
 */
public class StorageEditClickListener implements View.OnClickListener{

    public final StorageAdapter host;
    public final Observation observation;

    public StorageEditClickListener(StorageAdapter host, Observation observation) {
        this.host = host;
        this.observation = observation;
    }

    @Override
    public void onClick(View v) {
        View dialogView = LayoutInflater.from(host.context).inflate(R.layout.add_storage_new_layout, null);
        EditText data = dialogView.findViewById(R.id.enter_storage_data);
        EditText hour = dialogView.findViewById(R.id.enter_storage_godzina);
        // data and host.dateField are looked up by the same id in the same view, so both refer to
        // one EditText; the same holds for hour and host.timeField.
        host.dateField = dialogView.findViewById(R.id.enter_storage_data);
        host.timeField = dialogView.findViewById(R.id.enter_storage_godzina);
        host.datePickerButton = dialogView.findViewById(R.id.storage_btnShowDatePicker);
        host.timePickerButton = dialogView.findViewById(R.id.storage_btnShowTimePicker);
        EditText typ = dialogView.findViewById(R.id.enter_storage_czynnosc);
        EditText lewa = dialogView.findViewById(R.id.enter_storage_lewa);
        EditText prawa = dialogView.findViewById(R.id.enter_storage_prawa);
        EditText ilosc = dialogView.findViewById(R.id.enter_storage_ilosc);
        EditText archiwum = dialogView.findViewById(R.id.enter_storage_archiwum);
        EditText data2 = dialogView.findViewById(R.id.enter_storage_data_archiwum);
        EditText notatka = dialogView.findViewById(R.id.txt_enter_storage_notatka);
        // These listeners get the host rather than the views, so they are attached only after the
        // host fields above are set.
        host.datePickerButton.setOnClickListener(new PrimaryActionListener(host));
        host.timePickerButton.setOnClickListener(new SecondaryActionListener(host));
        if (observation != null){
            data.setText(observation.date);
            hour.setText(observation.time);
            // The picker buttons also display the stored date and time as their own text.
            host.datePickerButton.setText(observation.date);
            host.timePickerButton.setText(observation.time);
            typ.setText(observation.activity);
            lewa.setText(observation.leftBreast);
            prawa.setText(observation.rightBreast);
            ilosc.setText(observation.amount);
            archiwum.setText(observation.archived);
            data2.setText(observation.archiveDate);
            notatka.setText(observation.note);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(host.context);
        String title = host.context.getString(R.string.zaktualizuj_tytul);
        builder.setTitle(title);
        builder.setView(dialogView);
        builder.create();
        // The EditText objects are passed, not their current text, so the save listener reads
        // whatever is in them when the button is pressed. With a null observation it receives null
        // as well.
        builder.setPositiveButton(host.context.getString(R.string.zaktualizuj), new ObservationSaveListener(host, data, hour, typ, lewa, prawa, ilosc, archiwum, data2, notatka, observation));
        builder.setNegativeButton(host.context.getString(R.string.anuluj), new CancelDescriptionDialogListener(host));
        builder.show();
    }
}
