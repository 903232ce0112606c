package app.observation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrotix.lactolandrel2.R;

import java.util.ArrayList;

/**
 * implementacja RecyclerView i wyświetlanie wpisów obserwacji
 * odpowiednio sformatowanych w RelativeLayout
 */
public class MilkListAdapter extends RecyclerView.Adapter<MilkListAdapter.MilkViewHolder> {

    public Context context;
    public DatabaseHelper db;
    public ArrayList<Observation> items;
    public MilkListAdapter(Context context, ArrayList<Observation> items) {
        this.context = context;
        // The adapter keeps the caller's list itself, not a copy, so later changes to that list
        // show up only when the adapter is notified.
        this.items = items;
        db = new DatabaseHelper(context);
    }
    @Override
    @NonNull
    public MilkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params be resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_database_layout, parent, false);
        return new MilkViewHolder(view);
    }

    /**
     * onBindViewHolder odpowiedzialny za rozmajite kombinacje wyświetlanych w wierszu wartości
     * i ich formatowanie, w zależności od warunków
     *
     * @param holder MilkViewHolder
     * @param position int pozycja na liście
     */
    @Override
    public void onBindViewHolder(@NonNull MilkViewHolder holder, int position) {

        // Runs on every bind of a reused holder and sets this record's state. Its activity,
        // breastPumpType and archived must not be null: a switch on null throws.
        Observation observation = items.get(position);
        // Date and time joined by one space, e.g. "12/05/2024" and "08:30" give "12/05/2024 08:30",
        // shown in the dateTime view.
        String dateTime = (observation.date +  " " + observation.time);

        // The key is leftBreast + " " + rightBreast, so an empty side leaves a leading or trailing space: "Left
        // breast" with "" gives "Left breast ", and "" with "Right breast" gives " Right breast".
        // Spanish, English and Polish labels are matched. Anything else, including both empty ("
        // "), shows "X".
        String breastSide = observation.leftBreast + " " + observation.rightBreast;

        // oznaczenie piersi: lewa, prawa lub obie
        switch (breastSide) {
            case "Pecho izquierdo Pecho derecho":
            case "Left breast Right breast":
            case "Lewa pierś Prawa pierś":
                breastSide = context.getString(R.string.instr_obie_O);
                break;
            case "Lewa pierś ":
            case "Pecho izquierdo ":
            case "Left breast ":
                breastSide = context.getString(R.string.instr_lewa_L);
                break;
            case " Prawa pierś":
            case " Pecho derecho":
            case " Right breast":
                breastSide = context.getString(R.string.instr_prawa_P);
                break;
            default:
                breastSide ="X";
                break;
        }
        holder.breast.setText(breastSide);


        // wybór czynności karmienia
        // A recycled holder may have hidden these for another entry.
        holder.pumpType.setVisibility(View.VISIBLE);
        holder.sessionsLabel.setVisibility(View.VISIBLE);
        // Only frozen milk hides the pump type and sessions label here. The Choroba, Okres and
        // Leki cases further down hide them too and replace this activity text.
        switch (observation.activity) {
            case "Zamrożone mleko":
                holder.activity.setText(context.getString(R.string.mrozonka));
                holder.pumpType.setVisibility(View.GONE);           // ukrycie typu laktatora
                holder.sessionsLabel.setVisibility(View.GONE);      // ukrycie etykiety sesji
                break;
            case "Odciągnięte mleko":
                holder.activity.setText(context.getString(R.string.mleko));
                break;
            // Every other type, Choroba and Leki included, gets this text first. The later switch
            // on observation.activity overwrites it for those cases.
            default:
                holder.activity.setText(context.getString(R.string.okres2));
                break;
        }

        holder.dateTime.setText(dateTime);

        // ilość mleka z dopiskiem 'ml'
        String amount = observation.amount + "ml";
        holder.amount.setText(amount);


        holder.sessions.setText(observation.sessions);


        holder.method.setText(observation.method);
        // wyświetlenie pola archiwizacji
        holder.archiveDate.setText(observation.archived);

        // wyświetlenie wzmianki tekstowej
        holder.note.setText(observation.note);

        // typ laktatora
        // Only these three codes set a pump text. Any other code leaves the view empty.
        holder.pumpType.setText("");
        switch (observation.breastPumpType) {
            case "1-EL":
                holder.pumpType.setText(context.getString(R.string.typ_laktatora_1EL));
                break;
            case "2-EL":
                holder.pumpType.setText(context.getString(R.string.typ_laktatora_2EL));
                break;
            case "1-MAN":
                holder.pumpType.setText(context.getString(R.string.typ_laktatora_1MAN));
                break;
        }

        // usuwanie wpisu
        holder.deleteButton.setOnClickListener(new DeleteEntryClickListener(this, observation));

        // zmiana wyglądu bloków w zależności od danych w polu ARCHIWIZACJA
        switch (observation.archived) {
            case "YES":
            case "TAK":
            case "SI":
                // zmiana koloru pasków daty
                holder.dateLayout.setBackgroundColor(context.getColor(R.color.grey));
                holder.valuesLayout.setBackgroundColor(context.getColor(R.color.greyLight));
                holder.iconsLayout.setBackgroundColor(context.getColor(R.color.greyLight));
                holder.activity.setTextColor(context.getColor(R.color.greyMiddle));
                holder.amount.setTextColor(context.getColor(R.color.greyMiddle));
                holder.breast.setBackgroundColor(context.getColor(R.color.grey));

                // wyświetlenie czasu archiwizacji
                holder.archiveDate.setText(context.getString(R.string.archiwizacja) + observation.archiveDate);

                holder.deleteButton.setImageResource(R.drawable.ic_delete_grey);
                break;
            case "NO":
            case "NIE":
                holder.dateLayout.setBackgroundColor(context.getColor(R.color.pinkAccent));
                holder.valuesLayout.setBackgroundColor(context.getColor(R.color.pinkLight));
                holder.iconsLayout.setBackgroundColor(context.getColor(R.color.pinkLight));
                holder.activity.setTextColor(context.getColor(R.color.colorSilver));
                holder.amount.setTextColor(context.getColor(R.color.colorSilver));
                holder.breast.setBackgroundColor(context.getColor(R.color.pinkAccent));

                holder.deleteButton.setImageResource(R.drawable.ic_delete_pink_dark);

                // wyczyszczenie pola z czasem archiwizacji
                holder.archiveDate.setText("");
                break;
        }

        // zmiana wyglądu bloków w zależności od parametru observation.activity
        switch (observation.activity) {
            case "Choroba":
                holder.activity.setText(context.getString(R.string.choroba2));
                holder.dateLayout.setBackgroundColor(context.getColor(R.color.red));
                holder.valuesLayout.setBackgroundColor(context.getColor(R.color.redLight));
                holder.iconsLayout.setBackgroundColor(context.getColor(R.color.redLight));
                holder.typesLayout.setBackgroundColor(context.getColor(R.color.redLight));
                holder.breast.setBackgroundColor(context.getColor(R.color.red));

                holder.amount.setText("");
                holder.activity.setTextColor(context.getColor(R.color.colorSilver));

                holder.pumpType.setVisibility(View.GONE);
                holder.sessionsLabel.setVisibility(View.GONE);

                holder.deleteButton.setImageResource(R.drawable.ic_delete_red);
                break;
            case "Okres":
                holder.activity.setText(context.getString(R.string.okres2));
                holder.dateLayout.setBackgroundColor(context.getColor(R.color.red));
                holder.valuesLayout.setBackgroundColor(context.getColor(R.color.redLight));
                holder.iconsLayout.setBackgroundColor(context.getColor(R.color.redLight));
                holder.typesLayout.setBackgroundColor(context.getColor(R.color.redLight));
                holder.breast.setBackgroundColor(context.getColor(R.color.red));

                holder.amount.setText("");
                holder.activity.setTextColor(context.getColor(R.color.colorSilver));

                holder.pumpType.setVisibility(View.GONE);
                holder.sessionsLabel.setVisibility(View.GONE);

                holder.deleteButton.setImageResource(R.drawable.ic_delete_red);
                break;
            case "Leki":
                holder.activity.setText(context.getString(R.string.leki2));
                holder.dateLayout.setBackgroundColor(context.getColor(R.color.red));
                holder.valuesLayout.setBackgroundColor(context.getColor(R.color.redLight));
                holder.iconsLayout.setBackgroundColor(context.getColor(R.color.redLight));
                holder.typesLayout.setBackgroundColor(context.getColor(R.color.redLight));
                holder.breast.setBackgroundColor(context.getColor(R.color.red));

                holder.amount.setText("");
                holder.activity.setTextColor(context.getColor(R.color.colorSilver));

                holder.pumpType.setVisibility(View.GONE);
                holder.sessionsLabel.setVisibility(View.GONE);

                holder.deleteButton.setImageResource(R.drawable.ic_delete_red);
                break;
            default:
                holder.typesLayout.setBackground(null);
                holder.dateLayout.setBackgroundColor(context.getColor(R.color.pinkAccent));
                holder.valuesLayout.setBackgroundColor(context.getColor(R.color.pinkLight));
                holder.iconsLayout.setBackgroundColor(context.getColor(R.color.pinkLight));
                holder.activity.setTextColor(context.getColor(R.color.colorSilver));
                holder.amount.setTextColor(context.getColor(R.color.colorSilver));
                holder.breast.setBackgroundColor(context.getColor(R.color.pinkAccent));

                holder.deleteButton.setImageResource(R.drawable.ic_delete_pink_dark);
                break;
        }

    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so it always reflects that list's current size.
        return items.size();
    }

    /**
     * This is the viewholder class for initialising views
     */
    public static class MilkViewHolder extends RecyclerView.ViewHolder {

        public TextView dateTime, activity, breast, amount, method, archiveDate, sessions, pumpType, note, sessionsLabel;
        public ImageView deleteButton;
        public RelativeLayout dateLayout, valuesLayout, iconsLayout, typesLayout;

        /**
         * Looks up each row view once so binding does not search the layout again. An ID missing
         * from list_database_layout leaves its field null.
         */
        public MilkViewHolder(@NonNull View itemView) {
            super(itemView);
            dateTime = itemView.findViewById(R.id.tab_view_milk_data_godzina);
            activity = itemView.findViewById(R.id.tab_view_milk_czynnosc);
            breast = itemView.findViewById(R.id.tab_view_milk_piers);
            amount = itemView.findViewById(R.id.tab_view_milk_ilosc);
            sessions = itemView.findViewById(R.id.tab_view_milk_sesje);
            sessionsLabel = itemView.findViewById(R.id.tab_view_milk_txt_sesje);
            pumpType = itemView.findViewById(R.id.tab_view_milk_laktator);
            method = itemView.findViewById(R.id.tab_view_milk_metoda);
            note = itemView.findViewById(R.id.tab_view_milk_notatka);
            TextView tvArchive = itemView.findViewById(R.id.tab_view_milk_archiwum);
            archiveDate = itemView.findViewById(R.id.tab_view_milk_archiwum_data);
            deleteButton = itemView.findViewById(R.id.tab_delete_observation);

            dateLayout = itemView.findViewById(R.id.tab_datownik);
            valuesLayout = itemView.findViewById(R.id.tab_wartosci);
            iconsLayout = itemView.findViewById(R.id.tab_ikonki);
            typesLayout = itemView.findViewById(R.id.tab_typy);
        }

    }
}
