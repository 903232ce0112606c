/*
 * Opens an update dialog for one storage Observation when clicked. It inflates
 * add_storage_new_layout and points the adapter's date, time and picker-button fields at the new
 * views, so the picker listeners built with the adapter write into this dialog. If an entry is
 * given, its values fill the form. Confirming passes every field and the entry to
 * ArchiveObservationClickListener, and cancelling goes to CancelDialogListener4.
 */
package app.observation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.dorrotix.lactolandrel2.R;
import androidx.appcompat.app.AlertDialog;

public class UpdateStorageClickListener implements View.OnClickListener {

    public final StorageAdapter2 parent;

    public final Observation entry;

    public UpdateStorageClickListener(StorageAdapter2 parent, Observation entry) {
        this.parent = parent;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        LayoutInflater factory = LayoutInflater.from(parent.context);
        View dialogView = factory.inflate(R.layout.add_storage_new_layout, null);

        EditText storage_date = dialogView.findViewById(R.id.enter_storage_data);
        EditText storage_time = dialogView.findViewById(R.id.enter_storage_godzina);
        // The same date and time views are also stored on the adapter, because the picker
        // listeners receive only the adapter and reach the fields through it. Each click
        // overwrites these fields, so they always point at the latest dialog.
        parent.dateField = dialogView.findViewById(R.id.enter_storage_data);
        parent.timeField = dialogView.findViewById(R.id.enter_storage_godzina);
        parent.datePickerButton = dialogView.findViewById(R.id.storage_btnShowDatePicker);
        parent.timePickerButton = dialogView.findViewById(R.id.storage_btnShowTimePicker);
        EditText storage_type = dialogView.findViewById(R.id.enter_storage_czynnosc);
        EditText storage_left = dialogView.findViewById(R.id.enter_storage_lewa);
        EditText storage_right = dialogView.findViewById(R.id.enter_storage_prawa);
        EditText storage_amount = dialogView.findViewById(R.id.enter_storage_ilosc);
        EditText storage_ifArchive = dialogView.findViewById(R.id.enter_storage_archiwum);
        EditText storage_archiveDate = dialogView.findViewById(R.id.enter_storage_data_archiwum);
        EditText storage_note = dialogView.findViewById(R.id.txt_enter_storage_notatka);

        // The date button gets SaveMilkRecordListener and the time button gets
        // HolderClickListener, both working through the adapter's fields set just above.
        parent.datePickerButton.setOnClickListener(
                new SaveMilkRecordListener(parent)
        );

        parent.timePickerButton.setOnClickListener(
                new HolderClickListener(parent)
        );

        // With a null entry nothing is prefilled, and the fields and buttons keep the layout's
        // defaults.
        if (entry != null) {
            storage_date.setText(entry.date);
            storage_time.setText(entry.time);
            parent.datePickerButton.setText(entry.date);
            parent.timePickerButton.setText(entry.time);
            storage_type.setText(entry.activity);
            storage_left.setText(entry.leftBreast);
            storage_right.setText(entry.rightBreast);
            storage_amount.setText(entry.amount);
            storage_ifArchive.setText(entry.archived);
            storage_archiveDate.setText(entry.archiveDate);
            storage_note.setText(entry.note);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(parent.context);
        builder
                .setTitle(parent.context.getString(R.string.zaktualizuj_tytul));
        builder
                .setView(dialogView);

        builder.create();
        // The positive listener receives the field views themselves along with the entry, not
        // their current text.
        builder.setPositiveButton(parent.context.getString(R.string.zaktualizuj),
                new ArchiveObservationClickListener(parent, storage_date, storage_time, storage_type, storage_left, storage_right, storage_amount, storage_ifArchive, storage_archiveDate, storage_note, entry));

        builder.setNegativeButton(parent.context.getString(R.string.anuluj),
                new CancelDialogListener4(parent));
        builder.show();
    }
}
