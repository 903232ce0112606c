/*
 * Opens an edit dialog for one feeding record when the attached view is clicked. Each click
 * inflates a fresh add_feeding_new_layout, prefills it from the record, and sets the
 * modified-feeding toggle and the frozen checkbox from that data. The date and time fields, both
 * picker buttons and the frozen views are stored on the shared MilkObservationAdapter, so
 * listeners that hold only the adapter act on the latest dialog's views. The positive button
 * passes the fields and the record to ObservationUpdateAltListener, and the negative button goes
 * to ArchiveCancelListener.
 */
package app.observation;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ToggleButton;


import com.dorrotix.lactolandrel2.R;
import androidx.appcompat.app.AlertDialog;

public class EditFeedingListener implements View.OnClickListener {
    public final MilkObservationAdapter adapter;
    public final Observation item;

    public EditFeedingListener(MilkObservationAdapter adapter, Observation item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        LayoutInflater li = LayoutInflater.from(adapter.context);
        // Inflated with no parent because the view becomes the dialog's content through setView
        // below.
        View newFeedingLayout = li.inflate(R.layout.add_feeding_new_layout, null);

        final EditText dateField = newFeedingLayout.findViewById(R.id.enter_feeding_data);
        final EditText timeField = newFeedingLayout.findViewById(R.id.enter_feeding_godzina);
        // The adapter fields point to the same views as dateField and timeField, and the picker
        // listeners reach these views through the adapter. timePickerButton holds the time-picker
        // button.
        adapter.dateField = newFeedingLayout.findViewById(R.id.enter_feeding_data);
        adapter.timeField = newFeedingLayout.findViewById(R.id.enter_feeding_godzina);
        adapter.datePickerButton = newFeedingLayout.findViewById(R.id.feeding_btnShowDatePicker);
        adapter.timePickerButton = newFeedingLayout.findViewById(R.id.feeding_btnShowTimePicker);

        EditText activityFeedingField = newFeedingLayout.findViewById(R.id.enter_feeding_czynnosc);
        EditText amountField = newFeedingLayout.findViewById(R.id.enter_feeding_ilosc);
        EditText motherUpdateField = newFeedingLayout.findViewById(R.id.enter_feeding_mamy);
        EditText noteField = newFeedingLayout.findViewById(R.id.txt_enter_feeding_notatka);
        EditText mrozonkaField = newFeedingLayout.findViewById(R.id.enter_feeding_czy_mrozonka);

        // The picker listeners receive only the adapter, which is why the views were stored on it
        // first.
        adapter.datePickerButton.setOnClickListener(new ObservationEditListener(adapter));
        adapter.timePickerButton.setOnClickListener(new ObservationActionListener(adapter));

        // Prefill copies each record field into its view; the picker buttons also show the date
        // and time as their labels.
        if (item != null) {
            dateField.setText(item.date);
            timeField.setText(item.time);
            adapter.datePickerButton.setText(item.date);
            adapter.timePickerButton.setText(item.time);
            activityFeedingField.setText(item.activity);
            amountField.setText(item.amount);
            motherUpdateField.setText(item.extraInfo);
            noteField.setText(item.note);
            mrozonkaField.setText(item.method);
        }

        final ToggleButton mamyButton = newFeedingLayout.findViewById(R.id.feeding_mamyButton);

        // The toggle starts checked only when extraInfo matches the karmienie_modyfikowane text
        // exactly, case and spacing included; any other value, including empty, leaves it
        // unchecked.
        if (item.extraInfo.equals(adapter.context.getString(R.string.karmienie_modyfikowane))) {
            mamyButton.setChecked(true);
        } else {
            mamyButton.setChecked(false);
        }

        mamyButton.setOnCheckedChangeListener(new FeedingStatusAltListener(
                adapter, mamyButton, motherUpdateField));

        // frozenField is the same view as mrozonkaField. It is read after the prefill, so the
        // checkbox reflects item.frozen: empty text means unchecked.
        adapter.frozenCheckBox = newFeedingLayout.findViewById(R.id.feeding_czy_mrozonka);
        adapter.frozenField = newFeedingLayout.findViewById(R.id.enter_feeding_czy_mrozonka);
        String frozenLabel = adapter.frozenField.getText().toString();

        // For example, an empty method text leaves the box unchecked, while any non-empty text,
        // even a single space, checks it.
        if (frozenLabel.isEmpty()) {
            adapter.frozenCheckBox.setChecked(false);
        } else {
            adapter.frozenCheckBox.setChecked(true);
        }

        adapter.frozenCheckBox.setOnClickListener(new FrozenMilkToggleListenerAlt(adapter));
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle(adapter.context.getString(R.string.zaktualizuj_tytul));
        builder.setView(newFeedingLayout);
        builder.create();

        // show() below builds the dialog from the builder's settings at that point, so buttons set
        // after create() are still included. The frozen views are not passed here; they are
        // reachable through the adapter.
        builder.setPositiveButton(adapter.context.getString(R.string.zaktualizuj),
                new ObservationUpdateAltListener(adapter, dateField, timeField, activityFeedingField, amountField, motherUpdateField, noteField, item));
        builder.setNegativeButton(adapter.context.getString(R.string.anuluj),
                new ArchiveCancelListener(adapter));

        builder.show();
    }
}
