/*
 * Opens a dialog that archives an active observation or restores an archived one, preset from the
 * clicked record. The record's archived value picks the title, the question and the target state.
 * The date, note and donor fields are filled from the record, and each donor checkbox gets a
 * listener holding the donor field and the other checkbox. Confirming hands the target state and
 * the field widgets to UpdateItemListener, and cancelling goes to CancelFeedingListener. A fresh
 * layout is inflated on each click.
 */
package app.observation;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import app.settings.PreferenceUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrotix.lactolandrel2.R;
import androidx.appcompat.app.AlertDialog;

//okno archiwizacji lub przywracania obserwacji
public class ArchiveDialogListener implements View.OnClickListener {
    /**
     * Shared with the date picker and button listeners; its context inflates the layout, builds
     * the dialog and resolves every string read here.
     */
    public final StorageAdapter adapter;
    public final Observation observationRecord;

    public ArchiveDialogListener(StorageAdapter adapter, Observation observationRecord) {
        this.adapter = adapter;
        this.observationRecord = observationRecord;
    }

    /**
     * Builds a new archive or restore dialog on every click. The dialog overwrites the adapter's
     * button and date field, so ActionClickListener2 works with this dialog's widgets.
     */
    @Override
    public void onClick(@NonNull View v) {

        // No parent is passed because the view reaches the dialog through setView below, which
        // gives it its container.
        @SuppressLint("InflateParams") final View promptsView = LayoutInflater.from(adapter.context).inflate(R.layout.archive_observation_layout, null);


        TextView archiveTitle = promptsView.findViewById(R.id.archive_title);


        adapter.dateField = promptsView.findViewById(R.id.txt_archive_data);

        adapter.datePickerButton = promptsView.findViewById(R.id.archive_btnShowDatePicker);

        adapter.datePickerButton.setText(PreferenceUtils.getCurrentDate());

        adapter.dateField.setText(PreferenceUtils.getCurrentDate());





        adapter.datePickerButton.setOnClickListener(new ActionClickListener2(adapter));

        final CheckBox cbOther = promptsView.findViewById(R.id.archOther);
        final CheckBox cbBank = promptsView.findViewById(R.id.archBank);
        final View txtTitle = promptsView.findViewById(R.id.archive_data_title);

        String wybrana_akcja;
        String archiveState;



        // Only "NO" or "NIE" counts as active; any other value takes the restore path, and a null
        // value throws NullPointerException.
        switch (observationRecord.archived) {
            case "NO":
            case "NIE": {
                wybrana_akcja = adapter.context.getString(R.string.tytul_zarchiwizuj);
                archiveTitle.setText(adapter.context.getString(R.string.pytanie_zarchiwizuj));
                // The archive path targets the state "TAK"; the restore path below targets "NIE".
                archiveState = "TAK";

                @SuppressWarnings("unused") String date = adapter.dateField.getText().toString();
                break;
            }
            default:
                wybrana_akcja = adapter.context.getString(R.string.tytul_uaktywnij);
                archiveTitle.setText(adapter.context.getString(R.string.pytanie_uaktywnij));
                archiveState = "NIE";
                // Restoring needs no archive date or donor choice, so the picker button, both
                // checkboxes and their heading are hidden; the date field itself stays visible.
                adapter.datePickerButton.setVisibility(View.GONE);
                cbOther.setVisibility(View.GONE);
                cbBank.setVisibility(View.GONE);
                txtTitle.setVisibility(View.GONE);
                break;
        }

        // This looks up the same view as adapter.dateField. The record's date then replaces
        // the value that PreferenceUtils.getCurrentDate() set above.
        final EditText dateEdit = promptsView.findViewById(R.id.txt_archive_data);
        final EditText description = promptsView.findViewById(R.id.txt_enter_pharmacy_notatka);
        final EditText donorEdit = promptsView.findViewById(R.id.txt_dawczyni);
        dateEdit.setText(observationRecord.date);
        description.setText(observationRecord.note);
        donorEdit.setText(observationRecord.method);

        // Only "M" or "B" pre-checks a box; an empty or any other donor value leaves both
        // unchecked.
        switch(donorEdit.getText().toString()) {
            case "M":
                cbOther.setChecked(true);
                break;
            case "B":
                cbBank.setChecked(true);
                break;
        }

        Log.d("SCIEZKA", new StringBuilder().append("czy dawca: ").append(donorEdit.getText().toString()).toString());

        // Each checkbox listener receives the donor field and the opposite checkbox, so a click on
        // one box has access to the other.
        cbBank.setOnClickListener(new DonorBClickListener(adapter, donorEdit, cbOther));

        Log.d("SCIEZKA", "czy dawca: " + donorEdit.getText().toString());

        cbOther.setOnClickListener(new MaleCheckListener(adapter, donorEdit, cbBank));

        Log.d("SCIEZKA", "czy dawca: " + donorEdit.getText().toString());

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(adapter.context);


        alertDialogBuilder.setTitle(wybrana_akcja);
        alertDialogBuilder.setView(promptsView);

        alertDialogBuilder.create();

        // The confirm button is labelled with the action title. archiveState differs between the
        // archive and restore paths.
        alertDialogBuilder.setPositiveButton(wybrana_akcja, new UpdateItemListener(adapter, archiveState, dateEdit, description, donorEdit, wybrana_akcja, observationRecord));

        // The cancel listener receives only the adapter, none of the dialog's fields.
        @Nullable String cancelLabel = adapter.context.getString(R.string.anuluj);

        alertDialogBuilder.setNegativeButton(cancelLabel, new CancelFeedingListener(adapter));

        // show() creates the dialog from the builder with both buttons attached and displays it.
        alertDialogBuilder.show();
    }
}
