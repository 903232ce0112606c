/*
 * RecyclerView adapter that binds each Observation to a list_milk_layout_new2 row. It turns stored
 * codes for breast side, pumping method and pump type into display strings, and it restyles rows
 * whose activity is Choroba, Leki, Okres or Karmienie. Row expansion is tracked in the static
 * selectedPosition, which all instances share. Edit and delete icons get listeners that carry this
 * adapter and the row's observation. The static showUpdateDialog builds an edit dialog for event
 * entries and stores its date field and picker button in this adapter's public fields, where other
 * listeners read them.
 */
package app.observation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotix.lactolandrel2.R;

import java.util.ArrayList;

import androidx.appcompat.app.AlertDialog;
import app.util.Utils;

public class MilkObservationAdapter extends RecyclerView.Adapter<MilkObservationAdapter.ObservationViewHolder> {
    /**
     * Backing list, read in place by position; getItemCount follows its size.
     */
    public ArrayList<Observation> observations;
    public DatabaseHelper observationStore;
    /**
     * -1 means no row is expanded; being static, it is shared by all adapters and outlives any one
     * instance.
     */
    public static int selectedPosition = -1;
    /**
     * Null until showUpdateDialog assigns it together with dateField.
     */
    public Button datePickerButton;
    public Context context;
    /**
     * Read together with timePickerButton by ObservationActionListener for its time picker.
     */
    public TextView timeField;
    public TextView dateField;
    public String pendingNote;
    public CheckBox frozenCheckBox;
    public String pendingText;
    public EditText frozenField;
    public Button timePickerButton;
    public String selectedMethod;
    public String breastPumpType;

    public MilkObservationAdapter(Context context, ArrayList<Observation> observations) {
        this.context = context;
        this.observations = observations;
        this.observationStore = new DatabaseHelper(context);
    }

    @Override
    public MilkObservationAdapter.ObservationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_milk_layout_new2, parent, false);
        return new MilkObservationAdapter.ObservationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MilkObservationAdapter.ObservationViewHolder holder, int position) {
        Observation milkObs = observations.get(position);
        holder.dataView.setText(milkObs.date);
        holder.timeView.setText(milkObs.time);
        Utils.appendToTextView(new StringBuilder(), milkObs.amount, " ml", holder.amountView); // dodaj jednostkę "ml" do ilości
        // The sessions label and the count are joined with a single space.
        holder.sessionsView.setText(context.getString(R.string.sesje_obs_label) + " " + milkObs.sessions);
        holder.noteView.setText(milkObs.note);
        // Hidden on every bind; only a Karmienie row with a method shows it again, so a recycled
        // row can't keep it.
        holder.frozenIcon.setVisibility(View.GONE);

        try {
            // A row is expanded only when its position equals the shared selectedPosition; the
            // click listener is given that state and the position.
            final boolean isExpanded = position == selectedPosition;
            holder.moreInfoLayout.setVisibility(isExpanded ? View.VISIBLE : View.GONE);
            holder.itemView.setActivated(isExpanded);
            holder.itemView.setOnClickListener(new ChildSelectListener(this, isExpanded, position));
        } catch (Exception e) {
            Log.e("SCIEZKA", "expanded error: " + e);
        }

        // When one side is empty the joined text has a space at one end: leftBreast "Left breast"
        // and an empty rightBreast give "Left breast ", which matches the L label.
        String observationSide = milkObs.leftBreast + " " + milkObs.rightBreast; // lewa i/lub prawa pierś
        switch(observationSide) {
            case "Lewa pierś ": // lewa pierś
            case "Left breast ":
                holder.sideLabelView.setText(context.getString(R.string.instr_lewa_L));
                break;
            case " Right breast": // prawa pierś
            case " Prawa pierś":
                holder.sideLabelView.setText(context.getString(R.string.instr_prawa_P));
                break;
            case "Lewa pierś Prawa pierś": // pierśi
            case "Left breast Right breast":
                holder.sideLabelView.setText(context.getString(R.string.instr_obie_O));
                break;
            // Any other combination, including both sides empty (a lone space), shows X.
            default: // zły zapis T_T
                holder.sideLabelView.setText("X");
        }

        // STD, PP and 7-5-3 take entries 0, 1 and 2 of typ_sciagania.
        switch (milkObs.method) {
            case "PP":
                holder.methodView.setText(context.getResources().getStringArray(R.array.typ_sciagania)[1]);
                break;
            case "STD":
                holder.methodView.setText(context.getResources().getStringArray(R.array.typ_sciagania)[0]);
                break;
            case "7-5-3":
                holder.methodView.setText(context.getResources().getStringArray(R.array.typ_sciagania)[2]);
                break;
        }

        // 2-EL, 1-EL and 1-MAN take entries 0, 1 and 2 of typ_laktatora.
        switch(milkObs.breastPumpType) {
            case "1-EL":
                holder.pumpView.setText(context.getResources().getStringArray(R.array.typ_laktatora)[1]);
                break;
            case "2-EL":
                holder.pumpView.setText(context.getResources().getStringArray(R.array.typ_laktatora)[0]);
                break;
            case "1-MAN":
                holder.pumpView.setText(context.getResources().getStringArray(R.array.typ_laktatora)[2]);
                break;
        }

        // ikona edytuj
        holder.editIcon.setOnClickListener(new MilkEditClickListener(this, milkObs));
        // ikona kosza
        holder.deleteIcon.setOnClickListener(new DeleteClickListener3(this, milkObs));
        TypedValue mTypedValue = new TypedValue();
        // Reads colorPrimaryDark from the theme; getColor falls back to 0, which is transparent,
        // if the attribute is missing.
        TypedArray a = context.obtainStyledAttributes(mTypedValue.data, new int[]{R.attr.colorPrimaryDark});
        int color = a.getColor(0, 0);
        // Returns the TypedArray to the framework, so it must come after the colour is read.
        a.recycle();
        // sideView and sideLabelView are looked up by the same id, so this colours the background
        // of the side-letter view.
        holder.sideView.setBackgroundColor(color);

        // A recycled holder may have shown an event, so the layout's own colour, views and icons
        // come back first; the note keeps the default text colour.
        holder.amountView.setTextColor(holder.noteView.getTextColors());
        holder.pumpView.setVisibility(View.VISIBLE);
        holder.sessionsView.setVisibility(View.VISIBLE);
        holder.methodView.setVisibility(View.VISIBLE);
        holder.deleteIcon.setImageResource(R.drawable.ic_delete_pink);
        holder.editIcon.setImageResource(R.drawable.ic_edit_pink);

        // Activities other than these four keep the plain pumping row as just reset above.
        switch(milkObs.activity) {
            // Event rows show a label instead of the amount, hide the pumping details and replace
            // the edit listener set above with one for this event type.
            case "Choroba": // jeżeli choroba, to oznacz to czerwonym kolorem
                holder.amountView.setText(context.getString(R.string.choroba2));
                holder.amountView.setTextColor(context.getColor(R.color.red));
                holder.pumpView.setVisibility(View.GONE);
                holder.sessionsView.setVisibility(View.GONE);
                holder.methodView.setVisibility(View.GONE);
                holder.deleteIcon.setImageResource(R.drawable.ic_delete_red);
                holder.editIcon.setImageResource(R.drawable.ic_edit_red);
                holder.editIcon.setOnClickListener(new ObservationTapListener(this, milkObs));
                break;
            case "Leki": // leki
                holder.amountView.setText(context.getString(R.string.leki2));
                holder.amountView.setTextColor(context.getColor(R.color.red)); // wyświetl na czerwono
                holder.pumpView.setVisibility(View.GONE);
                holder.sessionsView.setVisibility(View.GONE);
                holder.methodView.setVisibility(View.GONE);
                holder.deleteIcon.setImageResource(R.drawable.ic_delete_red);
                holder.editIcon.setImageResource(R.drawable.ic_edit_red);
                holder.editIcon.setOnClickListener(new ObservationClickListener(this, milkObs));
                break;
            case "Okres": // okres
                holder.amountView.setText(context.getString(R.string.okres2));
                holder.amountView.setTextColor(context.getColor(R.color.red)); // wyświetl na czerwono
                holder.pumpView.setVisibility(View.GONE);
                holder.sessionsView.setVisibility(View.GONE);
                holder.methodView.setVisibility(View.GONE);
                holder.deleteIcon.setImageResource(R.drawable.ic_delete_red);
                holder.editIcon.setImageResource(R.drawable.ic_edit_red);
                holder.editIcon.setOnClickListener(new FeedingRowClickListener(this, milkObs));
                break;
            // Feeding rows keep the amount, and their edit listener becomes EditFeedingListener;
            // method is shown as stored text rather than mapped, and extraInfo decides the side
            // letter.
            case "Karmienie": // karmienie
                holder.sessionsView.setVisibility(View.GONE);
                holder.methodView.setText(milkObs.method);
                if (!milkObs.method.isEmpty())
                    holder.frozenIcon.setVisibility(View.VISIBLE);
                // The raw extraInfo stays when it matches neither milk type below.
                holder.pumpView.setText(milkObs.extraInfo ); //pokaż, czy mleko mamy, czy modyfikowane
                holder.editIcon.setOnClickListener(new EditFeedingListener(this, milkObs));
                String type = milkObs.extraInfo;
                // Each pair of spellings maps to one label and one letter: F for the formula pair
                // and M for the mother's milk pair.
                switch (type) {
                    case "formula":
                    case "mleko modyfikowane":
                        holder.pumpView.setText(context.getString(R.string.karmienie_modyfikowane));
                        holder.sideLabelView.setText("F");
                        break;
                    case "mleko mamy":
                    case "mothers milk":
                        holder.pumpView.setText(context.getString(R.string.karmienie_mamy));
                        holder.sideLabelView.setText("M");
                        break;
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return observations.size();
    }

    /**
     * Holds the row's views, looked up once when the row is inflated and reused on every bind.
     */
    public static class ObservationViewHolder extends RecyclerView.ViewHolder {
        public TextView dataView;
        public TextView timeView;
        public TextView sideView;
        public TextView amountView;
        public TextView sessionsView;
        public TextView pumpView;
        public TextView methodView;
        public TextView noteView;
        public TextView sideLabelView; // litera oznaczająca stronę - L lub P
        public ImageView frozenIcon; // ikona śnieżynki w razie zamrożenia mleka
        public RelativeLayout moreInfoLayout; // rozwijana informacja
        public ImageView editIcon; // przycisk edycji
        public ImageView deleteIcon; // przycisk usuwania

        public ObservationViewHolder(View itemView) {
            super(itemView);
            dataView = itemView.findViewById(R.id.view_milk_data_obs);
            timeView = itemView.findViewById(R.id.view_milk_godzina_obs);
            sideView = itemView.findViewById(R.id.view_milk_left_right);
            amountView = itemView.findViewById(R.id.view_milk_ilosc);
            sessionsView = itemView.findViewById(R.id.view_milk_sesje);
            pumpView = itemView.findViewById(R.id.view_milk_laktator);
            methodView = itemView.findViewById(R.id.view_milk_metoda);
            noteView = itemView.findViewById(R.id.view_milk_notatka);
            frozenIcon = itemView.findViewById(R.id.frozen_milk);
            moreInfoLayout = itemView.findViewById(R.id.view_more_info);
            deleteIcon = itemView.findViewById(R.id.milk_delete_observation);
            editIcon = itemView.findViewById(R.id.milk_edit_observation);
            // Same id as sideView, so both fields hold one view.
            sideLabelView = itemView.findViewById(R.id.view_milk_left_right);
        }
    }

    public static void showUpdateDialog(MilkObservationAdapter adapter, Observation observation) {
        View viewObservation = LayoutInflater.from(adapter.context).inflate(R.layout.archive_observation_layout, null);
        TextView captionObservation = viewObservation.findViewById(R.id.archive_title);
        TextView dataCaption = viewObservation.findViewById(R.id.archive_data_title);
        // Stored on the adapter, replacing any earlier dialog's views, so the listener set below
        // can reach them through the adapter.
        adapter.dateField = viewObservation.findViewById(R.id.txt_archive_data);
        adapter.datePickerButton = viewObservation.findViewById(R.id.archive_btnShowDatePicker);
        adapter.datePickerButton.setText(observation.date);
        adapter.dateField.setText(observation.date);
        adapter.datePickerButton.setOnClickListener(new HolderClickListener2(adapter));

        // Only the three event activities set the heading and the date caption; any other activity
        // keeps the layout's own text.
        switch(observation.activity) {
            case "Leki":
                String observationMeds = adapter.context.getString(R.string.tytul_leki);
                captionObservation.setText(adapter.context.getString(R.string.pytanie_leki));
                dataCaption.setText(R.string.data_leku);
                break;

            case "Choroba":
                observationMeds = adapter.context.getString(R.string.tytul_choroba);
                captionObservation.setText(adapter.context.getString(R.string.pytanie_choroba));
                dataCaption.setText(R.string.data_choroby);
                break;

            case "Okres":
                observationMeds = adapter.context.getString(R.string.tytul_okres);
                captionObservation.setText(adapter.context.getString(R.string.pytanie_okres));
                dataCaption.setText(R.string.data_okresu);
                break;
        }

        // Read after the field is set to observation.date, so it equals that date; it is passed to
        // the update listener as the date the dialog opened with.
        String stringCurrentInsertDateText = adapter.dateField.getText().toString();

        // This uses the same id as dateField, so both refer to one field.
        EditText currentInsertDate = viewObservation.findViewById(R.id.txt_archive_data);
        EditText currentNote = viewObservation.findViewById(R.id.txt_enter_pharmacy_notatka);
        currentInsertDate.setText(observation.date);
        currentNote.setText(observation.note );
        AlertDialog.Builder alertObservation = new AlertDialog.Builder(adapter.context);
        String title = adapter.context.getString(R.string.zaktualizuj_tytul); //aktualizacja
        alertObservation.setTitle(title);
        alertObservation.setView(viewObservation);
        alertObservation.create();

        CheckBox bankCheckBox = viewObservation.findViewById(R.id.archBank);
        // The bank and other checkboxes are hidden in the update dialog.
        bankCheckBox.setVisibility(View.GONE);
        CheckBox otherCheckbox = viewObservation.findViewById(R.id.archOther);
        otherCheckbox.setVisibility(View.GONE);
        // The listener gets the opening date text, the live date and note fields, and the
        // observation, so it can read the user's edits when the update button is pressed.
        alertObservation.setPositiveButton(adapter.context.getString(R.string.zaktualizuj), new UpdateObservationListener(adapter, stringCurrentInsertDateText, currentInsertDate, currentNote, observation));
        alertObservation.setNegativeButton(adapter.context.getString(R.string.anuluj), new CancelDialogListener5(adapter)); // anuluj operację
        alertObservation.show();
    }
}
