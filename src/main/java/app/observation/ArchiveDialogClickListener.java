/*
 * Opens a confirm dialog that switches one observation between archived and active. On click it
 * inflates the archive layout and stores its date view and date button on the shared
 * StorageAdapter2. It then prefills the fields from the observation and wires each donor checkbox
 * to DonorBListener or DonorMListener, giving each the donor text field and the other checkbox.
 * The confirm button passes the target state, the field views and the observation to
 * FrozenMilkUpdateListener, and cancel only shows a toast.
 */
package app.observation;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.settings.PreferenceUtils;

import androidx.appcompat.app.AlertDialog;

import com.dorrotix.lactolandrel2.R;

public class ArchiveDialogClickListener implements View.OnClickListener {
    public final StorageAdapter2 holder;
    public final Observation observation;

    public ArchiveDialogClickListener(StorageAdapter2 holder, Observation observation) {
        this.holder = holder;
        this.observation = observation;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder archiveModal;
        View archiveElements = LayoutInflater.from(this.holder.context).inflate(R.layout.archive_observation_layout, null);
        TextView titleArch = archiveElements.findViewById(R.id.archive_title);
        // These views are stored on the holder rather than kept local, so listeners built from the
        // holder alone read the views of the dialog opened most recently. Each click overwrites
        // them.
        this.holder.dateField = archiveElements.findViewById(R.id.txt_archive_data);
        this.holder.datePickerButton = archiveElements.findViewById(R.id.archive_btnShowDatePicker);

        this.holder.datePickerButton.setText(PreferenceUtils.getCurrentDate());
        this.holder.dateField.setText(PreferenceUtils.getCurrentDate());
        this.holder.datePickerButton.setOnClickListener(
                new ObservationDeleteListener(this.holder));

        CheckBox archOther = archiveElements.findViewById(R.id.archOther);
        CheckBox archBank = archiveElements.findViewById(R.id.archBank);

        String buttonName, archiveState;

        // archiveState is the opposite of the current state, as the stored "TAK" or "NIE" that
        // the summaries count. It is what the confirm button writes.
        switch ( this.observation.archived) {
            case "NO":
            case "NIE":{
                buttonName =  this.holder.context.getString(R.string.tytul_zarchiwizuj);
                titleArch.setText(this.holder.context.getString(R.string.pytanie_zarchiwizuj));
                archiveState = "TAK";
                this.holder.dateField.getText().toString();
                break;
            }
            // Any other state is treated as archived
            case "TAK":
            case "YES":
            default: {
                buttonName =  this.holder.context.getString(R.string.tytul_uaktywnij);
                titleArch.setText(this.holder.context.getString(R.string.pytanie_uaktywnij));
                archiveState = "NIE";
                // Reactivating hides the date picker button, both donor checkboxes and the date
                // heading, so only the title, the text fields and the buttons remain.
                this.holder.datePickerButton.setVisibility(View.GONE);
                archOther.setVisibility(View.GONE);
                archBank.setVisibility(View.GONE);
                archiveElements.findViewById(R.id.archive_data_title).setVisibility(View.GONE);
                break;
            }
        } // switch archive state
        // This uses the same id as holder.dateField, so it is the same EditText. Setting it to the
        // observation's date replaces the current date filled in above.
        final EditText dateObsView = archiveElements.findViewById(R.id.txt_archive_data);
        final EditText notesView = archiveElements.findViewById(R.id.txt_enter_pharmacy_notatka);
        final EditText donorView = archiveElements.findViewById(R.id.txt_dawczyni);

        dateObsView.setText(this.observation.date);

        notesView.setText(this.observation.note);
        String donor = this.observation.method;
        donorView.setText(donor);

        // The stored method code prechecks a donor box: "M" checks archOther and "B" checks
        // archBank. Any other value, including an empty one, leaves both boxes unchecked.
        switch (donorView.getText().toString()) {
            case "M": {
                archOther.setChecked(true);
                break;
            }
            case "B": {
                archBank.setChecked(true);
                break;
            }
        }

        Log.d("SCIEZKA", "czy dawca: " + donorView.getText().toString());
        archBank.setOnClickListener(
                new DonorBListener(this.holder, donorView, archOther));

        Log.d("SCIEZKA", "czy dawca: " + donorView.getText().toString());
        archOther.setOnClickListener(
                new DonorMListener(this.holder, donorView, archBank));

        Log.d("SCIEZKA", "czy dawca: " + donorView.getText().toString());
        archiveModal = new AlertDialog.Builder(this.holder.context);
        archiveModal.setTitle(buttonName);
        archiveModal.setView(archiveElements);
        // The dialog cannot be cancelled, so it closes only through the confirm or cancel button.
        archiveModal.setCancelable(false);
        // The title and the confirm label are the same string. For example, an observation stored
        // as "NIE" passes "TAK" to FrozenMilkUpdateListener.
        archiveModal.setPositiveButton(buttonName,
                new FrozenMilkUpdateListener(this.holder, archiveState, dateObsView, notesView, donorView, buttonName, this.observation));
        archiveModal.setNegativeButton(this.holder.context.getString(R.string.anuluj),
                new ArchiveDialogCancelListener(this.holder));
        archiveModal.show();

    } // onClick

}
