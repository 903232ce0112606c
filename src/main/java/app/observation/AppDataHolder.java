/*
 * Binds observation rows from a list into a RecyclerView and opens an edit dialog for event
 * entries. onCreateViewHolder inflates list_milk_layout and ObservationViewHolder caches its
 * views. onBindViewHolder then fills the text, picks the breast letter and pump name, colours the
 * row first by archive flag and then by activity kind, and wires the edit and delete icons. For
 * medicine, period and sickness entries the edit icon calls the static showEditDialog, which
 * stores the dialog's date views on the adapter's public fields so ActionClickListener4 can reach
 * them.
 */
package app.observation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotix.lactolandrel2.R;

import java.util.ArrayList;

public class AppDataHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * datePickerButton and dateField are reassigned by showEditDialog to the views of the latest dialog.
     */
    public Button datePickerButton;
    public Button timePickerButton;
    public TextView dateField;
    public TextView timeField;
    public CheckBox frozenCheckBox;
    public EditText frozenField;
    public String chosenDate;
    public String chosenTime;
    public String pumpingType;
    public String breastPumpType;

    /**
     * Used for every string, colour and drawable lookup in onBindViewHolder, and showEditDialog
     * also inflates its layout and builds its AlertDialog from it.
     */
    public Context context;
    /**
     * The constructor stores the caller's list object itself, so getItemCount and onBindViewHolder
     * see whatever that list holds at the moment they run.
     */
    public ArrayList<Observation> observations;

    public DatabaseHelper helper;

    public AppDataHolder(Context context, ArrayList<Observation> observations) {

        this.context = context;
        this.observations = observations;
        // One DatabaseHelper per adapter, built from the same context the adapter is given.
        helper = new DatabaseHelper(context);

    }

    /**
     * Looks up every row view once when a row is inflated, so each later bind only sets values on
     * these fields; the sekcja fields are the row sections that take the archive and activity
     * background colours.
     */
    public static class ObservationViewHolder extends RecyclerView.ViewHolder {

        public TextView labelDate, labelHour, labelValue, labelSide, textMl,
                labelPump, labelMethod, labelDescription, textRL, labelSessions, textSessionsWord;
        public ImageView iconDelete, iconEdit;
        public RelativeLayout sekcjaDatownik, sekcjaWartosci, sekcjaIkonki, sekcjaTypy;

        public ObservationViewHolder(View v) {
            super(v);

            labelDate = v.findViewById(R.id.view_milk_data_obs);
            labelHour = v.findViewById(R.id.view_milk_godzina_obs);
            textRL = v.findViewById(R.id.view_milk_left_right);
            labelValue = v.findViewById(R.id.view_milk_ilosc);
            textMl = v.findViewById(R.id.view_milk_ilosc_ml);
            labelSessions = v.findViewById(R.id.view_milk_sesje);
            textSessionsWord = v.findViewById(R.id.view_milk_txt_sesje);
            labelPump = v.findViewById(R.id.view_milk_laktator);
            labelMethod = v.findViewById(R.id.view_milk_metoda);
            labelDescription = v.findViewById(R.id.view_milk_notatka);

            iconDelete = v.findViewById(R.id.milk_delete_observation);
            iconEdit = v.findViewById(R.id.milk_edit_observation);

            // labelSide uses the same id as textRL, so both fields name one view. The breast
            // letter set in onBindViewHolder and the background colours set later on textRL land
            // on the same bar.
            labelSide = v.findViewById(R.id.view_milk_left_right);

            sekcjaDatownik = v.findViewById(R.id.milk_datownik);
            sekcjaWartosci = v.findViewById(R.id.milk_wartosci);
            sekcjaIkonki = v.findViewById(R.id.milk_ikonki);
            sekcjaTypy = v.findViewById(R.id.milk_typy);

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // gives the inflated row its layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_milk_layout, parent, false);
        // Every row is this one holder type, whatever viewType is, which is what lets
        // onBindViewHolder cast without checking.
        return new ObservationViewHolder(v);

    }

    @Override
    public int getItemCount() {
        return observations.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only ever creates ObservationViewHolder.
        final ObservationViewHolder ovh = (ObservationViewHolder)holder;
        final Observation currentObservation = observations.get(position);

        //Wypełnienie textViews
        ovh.labelDate.setText(currentObservation.date);
        ovh.labelHour.setText(currentObservation.time);
        ovh.labelValue.setText(currentObservation.amount);
        // Written on every bind because the event cases below replace this text with the entry
        // kind, and a recycled row must not keep it.
        ovh.textMl.setText("ml");
        ovh.labelSessions.setText(currentObservation.sessions);
        ovh.labelMethod.setText(currentObservation.method);
        ovh.labelDescription.setText(currentObservation.note);

        //Prawa i lewa pierś w zależności od wersji aplikacji w momencie zapisu czynności do bazy danych
        String pierswirtualna = currentObservation.leftBreast + " " + currentObservation.rightBreast;

        // The two stored values are joined with one space, so a left-only entry with an empty
        // right value gives "Left breast " and matches the first group, a right-only one gives "
        // Right breast", and both give the two names with a space between; any other pair, such as
        // two empty values giving a single space, shows X.
        switch (pierswirtualna) {
            case "Lewa pier\u015b ":
            case "Pecho izquierdo ":
            case "Left breast ":
                ovh.labelSide.setText(context.getString(R.string.instr_lewa_L));
                break;
            case " Prawa pier\u015b":
            case " Pecho derecho":
            case " Right breast":
                ovh.labelSide.setText(context.getString(R.string.instr_prawa_P));
                break;
            case "Lewa pier\u015b Prawa pier\u015b":
            case "Pecho izquierdo Pecho derecho":
            case "Left breast Right breast":
                ovh.labelSide.setText(context.getString(R.string.instr_obie_O));
                break;
            default:
                ovh.labelSide.setText("X");
        }

        //Nazwa laktatora w zależności od wersji apki
        ovh.labelPump.setText("");
        // labelPump is cleared just above so a recycled row does not keep an earlier pump name
        // when this value matches none of the cases.
        switch (currentObservation.breastPumpType) {
            // With no default branch, any other pump value, including an empty one, leaves
            // labelPump empty.
            case "1-EL":
                ovh.labelPump.setText(context.getString(R.string.typ_laktatora_1EL));
                break;
            case "2-EL":
                ovh.labelPump.setText(context.getString(R.string.typ_laktatora_2EL));
                break;
            case "1-MAN":
                ovh.labelPump.setText(context.getString(R.string.typ_laktatora_1MAN));
                break;

        }

        //Klikacz edytujący obserwacje
        ovh.iconEdit.setOnClickListener(new View.OnClickListener() {

            // Default edit action for milk rows; the activity switch below sets a new listener on
            // the same icon for event and feeding rows, and a view keeps only its last click
            // listener.
            public void onClick(View v) {
                new AddMilkDialogClickListener(AppDataHolder.this, currentObservation).onClick(v);
            }
        });

        //Klikacz usuwający obserwacje
        ovh.iconDelete.setOnClickListener(new DeleteClickListener2(this, currentObservation));

        //Ustawienie tła paska z lewą/prawą piersią
        ovh.textRL.setBackgroundColor(context.getColor(R.color.pinkAccent));

        //Kolorowanie wpisów zarchiwizowanych i niezarchiwizowanych
        String kolorowanie = currentObservation.archived;

        // Both branches overwrite the pinkAccent background just given to textRL. The activity
        // switch runs after this one, so event kinds replace these colours again, while feeding
        // rows keep them.
        switch (kolorowanie) {

            // Values that mark a row as not archived: pink sections and pink icons.
            case "NIE":
            case "NO":
                ovh.sekcjaDatownik.setBackgroundColor(context.getColor(R.color.pink));
                ovh.sekcjaWartosci.setBackgroundColor(context.getColor(R.color.pinkLight));
                ovh.sekcjaIkonki.setBackgroundColor(context.getColor(R.color.pinkLight));
                ovh.textRL.setBackgroundColor(context.getColor(R.color.pink));
                // Archived and event rows recolour the value and its unit; the note keeps the
                // layout's default text colour, which comes back here.
                ovh.labelValue.setTextColor(ovh.labelDescription.getTextColors());
                ovh.textMl.setTextColor(ovh.labelDescription.getTextColors());
                ovh.iconDelete.setImageResource(R.drawable.ic_delete_pink);
                ovh.iconEdit.setImageResource(R.drawable.ic_edit_pink);
                break;

            // Values that mark a row as archived: grey sections, mid-grey amount and unit, grey
            // icons.
            case "TAK":
            case "YES":
            case "SI":
                ovh.sekcjaDatownik.setBackgroundColor(context.getColor(R.color.grey));
                ovh.sekcjaWartosci.setBackgroundColor(context.getColor(R.color.greyLight));
                ovh.sekcjaIkonki.setBackgroundColor(context.getColor(R.color.greyLight));
                ovh.labelValue.setTextColor(context.getColor(R.color.greyMiddle));
                ovh.textMl.setTextColor(context.getColor(R.color.greyMiddle));
                ovh.textRL.setBackgroundColor(context.getColor(R.color.grey));
                ovh.iconDelete.setImageResource(R.drawable.ic_delete_grey);
                ovh.iconEdit.setImageResource(R.drawable.ic_edit_grey);
                break;
        }

        //Wygląd wpisów leków, okresu, choroby i karmienia
        // A recycled holder may have shown an event below, so the layout's own state comes back
        // first.
        ovh.sekcjaTypy.setBackground(null);
        ovh.labelPump.setVisibility(View.VISIBLE);
        ovh.textSessionsWord.setVisibility(View.VISIBLE);
        // Milk rows match no case here and keep the archive colouring above; medicine, period and
        // sickness rows turn red whatever their archive flag.
        switch (currentObservation.activity) {

            // For these entries, textMl carries the entry kind in place of "ml", and the pump and
            // sessions-word views are hidden.
            case "Leki":

                ovh.sekcjaDatownik.setBackgroundColor(context.getColor(R.color.red));
                ovh.sekcjaWartosci.setBackgroundColor(context.getColor(R.color.redLight));
                ovh.sekcjaIkonki.setBackgroundColor(context.getColor(R.color.redLight));
                ovh.sekcjaTypy.setBackgroundColor(context.getColor(R.color.redLight));
                ovh.textRL.setBackgroundColor(context.getColor(R.color.red));
                ovh.textMl.setTextColor(context.getColor(R.color.colorSilver));

                ovh.textMl.setText(context.getString(R.string.leki2));

                ovh.labelPump.setVisibility(View.GONE);
                ovh.textSessionsWord.setVisibility(View.GONE);

                ovh.iconDelete.setImageResource(R.drawable.ic_delete_red);
                ovh.iconEdit.setImageResource(R.drawable.ic_edit_red);

                // Replaces the milk edit listener set earlier; these rows are edited in the
                // date-and-note dialog built by showEditDialog.
                ovh.iconEdit.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {

                        showEditDialog(AppDataHolder.this, currentObservation);
                    }
                });
                break;

            // Handled like medicine entries, with the period label in textMl; showEditDialog picks
            // the period titles from the activity.
            case "Okres":

                ovh.sekcjaDatownik.setBackgroundColor(context.getColor(R.color.red));
                ovh.sekcjaWartosci.setBackgroundColor(context.getColor(R.color.redLight));
                ovh.sekcjaIkonki.setBackgroundColor(context.getColor(R.color.redLight));
                ovh.sekcjaTypy.setBackgroundColor(context.getColor(R.color.redLight));
                ovh.textRL.setBackgroundColor(context.getColor(R.color.red));
                ovh.textMl.setTextColor(context.getColor(R.color.colorSilver));

                ovh.textMl.setText(context.getString(R.string.okres2));

                ovh.labelPump.setVisibility(View.GONE);
                ovh.textSessionsWord.setVisibility(View.GONE);

                ovh.iconDelete.setImageResource(R.drawable.ic_delete_red);
                ovh.iconEdit.setImageResource(R.drawable.ic_edit_red);

                ovh.iconEdit.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {

                        showEditDialog(AppDataHolder.this, currentObservation);
                    }
                });
                break;

            // Handled like medicine entries, with the sickness label in textMl and the sickness
            // titles in showEditDialog.
            case "Choroba":

                ovh.sekcjaDatownik.setBackgroundColor(context.getColor(R.color.red));
                ovh.sekcjaWartosci.setBackgroundColor(context.getColor(R.color.redLight));
                ovh.sekcjaIkonki.setBackgroundColor(context.getColor(R.color.redLight));
                ovh.sekcjaTypy.setBackgroundColor(context.getColor(R.color.redLight));
                ovh.textRL.setBackgroundColor(context.getColor(R.color.red));
                ovh.textMl.setTextColor(context.getColor(R.color.colorSilver));

                ovh.textMl.setText(context.getString(R.string.choroba2));

                ovh.labelPump.setVisibility(View.GONE);
                ovh.textSessionsWord.setVisibility(View.GONE);

                ovh.iconDelete.setImageResource(R.drawable.ic_delete_red);
                ovh.iconEdit.setImageResource(R.drawable.ic_edit_red);

                ovh.iconEdit.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {

                        showEditDialog(AppDataHolder.this, currentObservation);
                    }
                });
                break;

            // Feeding rows keep the archive colours and the visible pump view, which here shows
            // the feeding method; only the sessions word is hidden.
            case "Karmienie":

                ovh.textSessionsWord.setVisibility(View.GONE);

                //metoda karmienia
                ovh.labelPump.setText(currentObservation.extraInfo);

                //edycja wpisu
                ovh.iconEdit.setOnClickListener(new View.OnClickListener() {

                    // Feeding rows open FeedingEditClickListener rather than the milk or event
                    // dialog.
                    public void onClick(View v) {

                        new FeedingEditClickListener(AppDataHolder.this, currentObservation).onClick(v);
                    }
                });

                // Known method values in either language are replaced by the localized string, so
                // "formula" shows karmienie_modyfikowane; any other value stays as the raw
                // extraInfo set just above.
                switch (currentObservation.extraInfo) {
                    case "mleko modyfikowane":
                    case "formula":
                        ovh.labelPump.setText(context.getString(R.string.karmienie_modyfikowane));
                        break;

                    case "mleko mamy":
                    case "mothers milk":
                        ovh.labelPump.setText(context.getString(R.string.karmienie_mamy));
                        break;
                }

                break;
        }

    }

    /**
     * Static and handed the adapter, so the anonymous listeners in onBindViewHolder call it with
     * AppDataHolder.this. It fills the archive layout with the observation's date and note, titles
     * it by activity, and leaves saving to ObservationEditListener2 and cancelling to
     * CancelClickListener.
     */
    public static void showEditDialog(final AppDataHolder adapter, Observation observation) {

        // inflate alert dialog xml
        LayoutInflater inflater = LayoutInflater.from(adapter.context);
        // A null root is passed because the AlertDialog becomes the view's parent through setView.
        @SuppressLint("InflateParams")
        View formElementsView = inflater.inflate(R.layout.archive_observation_layout, null);

        // Question and date titles that the activity switch below fills in.
        TextView tytul_polki = formElementsView.findViewById(R.id.archive_title);
        TextView tytul_daty = formElementsView.findViewById(R.id.archive_data_title);

        // Kept on the adapter because ActionClickListener4 is handed only the adapter. Opening
        // another dialog overwrites these fields.
        adapter.dateField = formElementsView.findViewById(R.id.txt_archive_data);
        adapter.datePickerButton = formElementsView.findViewById(R.id.archive_btnShowDatePicker);
        // The picker button shows the saved date as its label as well as the text field.
        adapter.datePickerButton.setText(observation.date);
        adapter.dateField.setText(observation.date);

        // observation date
        adapter.datePickerButton.setOnClickListener(new ActionClickListener4(adapter));

        // Only the three event kinds set titles; any other activity leaves the layout's own title
        // texts.
        switch (observation.activity) {
            case "Choroba":
                adapter.context.getString(R.string.tytul_choroba);
                tytul_polki.setText(adapter.context.getString(R.string.pytanie_choroba));
                tytul_daty.setText(R.string.data_choroby);
                break;
            case "Leki":
                adapter.context.getString(R.string.tytul_leki);
                tytul_polki.setText(adapter.context.getString(R.string.pytanie_leki));
                tytul_daty.setText(R.string.data_leku);
                break;
            case "Okres":
                adapter.context.getString(R.string.tytul_okres);
                tytul_polki.setText(adapter.context.getString(R.string.pytanie_okres));
                tytul_daty.setText(R.string.data_okresu);
                break;
        }

        // Read before the dialog is shown, so this holds the observation's saved date, not any
        // edit made in the dialog. ObservationEditListener2 receives this value and the live
        // field.
        String screenDate = (adapter.dateField.getText().toString());

        // Same id as adapter.dateField, so this is the same view. The cast requires that view to
        // be an EditText in archive_observation_layout.
        final EditText dateEdit = formElementsView.findViewById(R.id.txt_archive_data);
        // Prefilled with the saved note below; the positive button's listener receives this field.
        final EditText noteEdit = formElementsView.findViewById(R.id.txt_enter_pharmacy_notatka);

        dateEdit.setText(observation.date);
        noteEdit.setText(observation.note);

        // The dialog takes its title from zaktualizuj_tytul and shows the inflated form as its
        // body.
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.context);
        builder.setTitle(adapter.context.getString(R.string.zaktualizuj_tytul));
        builder.setView(formElementsView);
        builder.create();
        // The layout's bank and other checkboxes are hidden, leaving only the date and note to
        // edit in this dialog.
        CheckBox bank = formElementsView.findViewById(R.id.archBank);
        CheckBox inne = formElementsView.findViewById(R.id.archOther);
        bank.setVisibility(View.GONE);
        inne.setVisibility(View.GONE);

        // ObservationEditListener2 receives the date captured before showing, the live date and
        // note fields, and the observation itself.
        builder.setPositiveButton(adapter.context.getString(R.string.zaktualizuj), new ObservationEditListener2(adapter, screenDate, dateEdit, noteEdit, observation));
        // Cancelling goes through CancelClickListener with this adapter.
        builder.setNegativeButton(adapter.context.getString(R.string.anuluj), new CancelClickListener(adapter));
        // show() builds the dialog from the builder and displays it.
        builder.show();

    }

}
