package app.observation;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrotix.lactolandrel2.R;
import androidx.appcompat.app.AlertDialog;

//okno archiwizacji lub przywracania obserwacji
public class ArchiveDialogListener implements View.OnClickListener {
    public final StorageAdapter s_holder;
    public final Observation observationRecord;

    public ArchiveDialogListener(StorageAdapter s_holder, Observation observationRecord) {
        this.s_holder = s_holder;
        this.observationRecord = observationRecord;
    }

    /**
     * Builds a new archive or restore dialog on every click. The dialog overwrites s_holder's
     * button and date field, so ActionClickListener2 works with this dialog's widgets.
     */
    @Override
    public void onClick(@NonNull View v) {

        @SuppressLint("InflateParams") final View promptsView = LayoutInflater.from(s_holder.context).inflate(R.layout.archive_observation_layout, null);


        TextView deleteTitle = promptsView.findViewById(R.id.archive_title);


        // These holder fields must be set before the text and click listener below use them.
        s_holder.dateField = promptsView.findViewById(R.id.txt_archive_data);

        s_holder.confirmButton = promptsView.findViewById(R.id.archive_btnShowDatePicker);

        s_holder.confirmButton.setText(app.settings.PreferenceUtils.getCurrentDate());

        s_holder.dateField.setText(app.settings.PreferenceUtils.getCurrentDate());





        s_holder.confirmButton.setOnClickListener(new ActionClickListener2(s_holder));

        final CheckBox cbOther = promptsView.findViewById(R.id.archOther);
        final CheckBox cbBank = promptsView.findViewById(R.id.archBank);
        final View txtTitle = promptsView.findViewById(R.id.archive_data_title);

        String wybrana_akcja;
        String yesLabel;



        // Only "NO" and "NIE" offer archiving. Any other value takes the restore path, which hides
        // the date button and both donor checkboxes. A null value throws.
        switch (observationRecord.archived) {
            case "NO":
            case "NIE": {
                wybrana_akcja = s_holder.context.getString(R.string.tytul_zarchiwizuj);
                deleteTitle.setText(s_holder.context.getString(R.string.pytanie_zarchiwizuj));
                yesLabel = "TAK";

                @SuppressWarnings("unused") String date = s_holder.dateField.getText().toString();
                break;
            }
            default:
                wybrana_akcja = s_holder.context.getString(R.string.tytul_uaktywnij);
                deleteTitle.setText(s_holder.context.getString(R.string.pytanie_uaktywnij));
                yesLabel = "NIE";
                s_holder.confirmButton.setVisibility(View.GONE);
                cbOther.setVisibility(View.GONE);
                cbBank.setVisibility(View.GONE);
                txtTitle.setVisibility(View.GONE);
                break;
        }

        // This looks up the same view as s_holder.dateField. The record's date then replaces
        // the value that PreferenceUtils.getCurrentDate() set above.
        final EditText dateTextView = promptsView.findViewById(R.id.txt_archive_data);
        final EditText description = promptsView.findViewById(R.id.txt_enter_pharmacy_notatka);
        final EditText checkDonor = promptsView.findViewById(R.id.txt_dawczyni);
        dateTextView.setText(observationRecord.date);
        description.setText(observationRecord.note);
        checkDonor.setText(observationRecord.method);

        // "M" checks cbOther and "B" checks cbBank. Any other donor value leaves both unchecked.
        switch(checkDonor.getText().toString()) {
            case "M":
                cbOther.setChecked(true);
                break;
            case "B":
                cbBank.setChecked(true);
                break;
        }

        Log.d("SCIEZKA", new StringBuilder().append("czy dawca: ").append(checkDonor.getText().toString()).toString());

        // Each checkbox listener receives the donor field and the opposite checkbox.
        cbBank.setOnClickListener(new DonorBClickListener(s_holder, checkDonor, cbOther));

        Log.d("SCIEZKA", "czy dawca: " + checkDonor.getText().toString());

        cbOther.setOnClickListener(new MaleCheckListener(s_holder, checkDonor, cbBank));

        Log.d("SCIEZKA", "czy dawca: " + checkDonor.getText().toString());

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(s_holder.context);

        String wbrana_akcja = wybrana_akcja;


        alertDialogBuilder.setTitle(wbrana_akcja);
        alertDialogBuilder.setView(promptsView);

        alertDialogBuilder.create();

        // The confirm button is labelled with the action title. yesLabel differs between the
        // archive and restore paths.
        alertDialogBuilder.setPositiveButton(wybrana_akcja, new UpdateItemListener(s_holder, yesLabel, dateTextView, description, checkDonor, wbrana_akcja, observationRecord));

        @Nullable String cancelLabel = s_holder.context.getString(R.string.anuluj);

        alertDialogBuilder.setNegativeButton(cancelLabel, new CancelFeedingListener(s_holder));

        alertDialogBuilder.show();
    }
}
