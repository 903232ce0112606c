/*
 * Binds a list of DailyRecord rows, one per month, into list_summary_daily_layout items showing a
 * month-and-year heading and amount and count pairs for several milk categories.
 * onCreateViewHolder inflates a row and DailySummaryHolder looks up its views once.
 * onBindViewHolder then fills them from the record at the given position and sets row visibility.
 * On every bind it reads the "ifFeed" setting from the default SharedPreferences, so a change to
 * that setting shows up as rows are rebound.
 */
package app.observation;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.Utils;

import com.dorrotix.lactolandrel2.R;

import java.util.ArrayList;

/**
 * Holds the caller's list by reference rather than a copy, so later changes to that list are what
 * getItemCount and onBindViewHolder see.
 */
public class DailySummaryAdapter2 extends RecyclerView.Adapter<DailySummaryAdapter2.DailySummaryHolder> {

    public Context context;
    public ArrayList<DailyRecord> items;

    public DailySummaryAdapter2(Context context, ArrayList<DailyRecord> items) {
        this.context = context;
        this.items = items;
        new DatabaseHelper(context);
    }

    @Override
    public DailySummaryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_summary_daily_layout, parent, false);
        return new DailySummaryHolder(v);
    }

    @Override
    public void onBindViewHolder(DailySummaryHolder holder, int position) {
        DailyRecord dr = items.get(position);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.getBoolean("dawcaCheck", false);
        // A missing "ifFeed" key counts as true, so the formula and breastmilk rows are shown by
        // default.
        Boolean ifFeed = prefs.getBoolean("ifFeed", true);

        // first two characters hold the month, characters 3..6 the year
        String monthString = dr.date.substring(0, 2);
        // dr.date must be at least seven characters long, or substring throws. For example
        // "05/2023" matches "05" and the label becomes the R.string.maj text, a space, then "2023"
        // from substring(3, 7). There is no default case, so a month outside "01" to "12" leaves
        // the label with whatever text it already had.
        switch (monthString) {
            case "01":
                holder.dateLabel.setText(new StringBuilder().append(context.getString(R.string.styczen)).append(" ").append(dr.date.substring(3, 7)).toString());
                break;
            case "02":
                holder.dateLabel.setText(new StringBuilder().append(context.getString(R.string.luty)).append(" ").append(dr.date.substring(3, 7)).toString());
                break;
            case "03":
                holder.dateLabel.setText(new StringBuilder().append(context.getString(R.string.marzec)).append(" ").append(dr.date.substring(3, 7)).toString());
                break;
            case "04":
                holder.dateLabel.setText(new StringBuilder().append(context.getString(R.string.kwiecien)).append(" ").append(dr.date.substring(3, 7)).toString());
                break;
            case "05":
                holder.dateLabel.setText(new StringBuilder().append(context.getString(R.string.maj)).append(" ").append(dr.date.substring(3, 7)).toString());
                break;
            case "06":
                holder.dateLabel.setText(new StringBuilder().append(context.getString(R.string.czerwiec)).append(" ").append(dr.date.substring(3, 7)).toString());
                break;
            case "07":
                holder.dateLabel.setText(new StringBuilder().append(context.getString(R.string.lipiec)).append(" ").append(dr.date.substring(3, 7)).toString());
                break;
            case "08":
                holder.dateLabel.setText(new StringBuilder().append(context.getString(R.string.sierpien)).append(" ").append(dr.date.substring(3, 7)).toString());
                break;
            case "09":
                holder.dateLabel.setText(new StringBuilder().append(context.getString(R.string.wrzesien)).append(" ").append(dr.date.substring(3, 7)).toString());
                break;
            case "10":
                holder.dateLabel.setText(new StringBuilder().append(context.getString(R.string.pazdziernik)).append(" ").append(dr.date.substring(3, 7)).toString());
                break;
            case "11":
                holder.dateLabel.setText(new StringBuilder().append(context.getString(R.string.listopad)).append(" ").append(dr.date.substring(3, 7)).toString());
                break;
            case "12":
                holder.dateLabel.setText(new StringBuilder().append(context.getString(R.string.grudzien)).append(" ").append(dr.date.substring(3, 7)).toString());
                break;
        }

        // The amounts get a " ml" suffix, while each count is passed straight to setText.
        Utils.appendToTextView(new StringBuilder(), dr.milkAmount, " ml", holder.milkAmount);
        holder.milkCount.setText(dr.milkCount);

        Utils.appendToTextView(new StringBuilder(), dr.frozenAmount, " ml", holder.frozenAmount);
        holder.frozenCount.setText(dr.frozenCount);

        Utils.appendToTextView(new StringBuilder(), dr.formulaAmount, " ml", holder.formulaAmount);
        holder.formulaCount.setText(dr.formulaCount);

        Utils.appendToTextView(new StringBuilder(), dr.breastmilkAmount, " ml", holder.breastmilkAmount);
        holder.breastmilkCount.setText(dr.breastmilkCount);

        Utils.appendToTextView(new StringBuilder(), dr.bankAmount, " ml", holder.bankAmount);
        holder.bankCount.setText(dr.bankCount);

        Utils.appendToTextView(new StringBuilder(), dr.otherAmount, " ml", holder.otherAmount);
        holder.otherCount.setText(dr.otherCount);

        // The bank and other rows are hidden on every bind, whatever values were written into them
        // above.
        holder.bankRow.setVisibility(View.GONE);

        holder.otherRow.setVisibility(View.GONE);

        // Both branches set visibility explicitly because holders are recycled, and a row hidden
        // for one record would otherwise stay hidden for the next.
        if (ifFeed) {
            holder.formulaRow.setVisibility(View.VISIBLE);
            holder.breastmilkRow.setVisibility(View.VISIBLE);
        } else {
            holder.formulaRow.setVisibility(View.GONE);
            holder.breastmilkRow.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the row's text views and the four row containers so binding does not repeat
     * findViewById for every item.
     */
    public static class DailySummaryHolder extends RecyclerView.ViewHolder {

        public TextView dateLabel, milkAmount, milkCount, frozenAmount, frozenCount, formulaAmount, formulaCount,
                breastmilkAmount, breastmilkCount, bankAmount, bankCount, otherAmount, otherCount;

        public RelativeLayout bankRow, otherRow, formulaRow, breastmilkRow;

        public DailySummaryHolder(View itemView) {
            super(itemView);

            dateLabel = itemView.findViewById(R.id.sum_data_obs);

            milkAmount = itemView.findViewById(R.id.sum_ilosc_mleka);
            milkCount = itemView.findViewById(R.id.sum_ilosc_mleka_szt);

            frozenAmount = itemView.findViewById(R.id.sum_ilosc_mrozonek);
            frozenCount = itemView.findViewById(R.id.sum_ilosc_mrozonek_szt);

            formulaAmount = itemView.findViewById(R.id.sum_ilosc_mleka_zjedzoneMM);
            formulaCount = itemView.findViewById(R.id.sum_ilosc_mleka_zjedzoneMM_szt);

            breastmilkAmount = itemView.findViewById(R.id.sum_ilosc_mleka_zjedzoneMama);
            breastmilkCount = itemView.findViewById(R.id.sum_ilosc_mleka_zjedzoneMama_szt);

            bankAmount = itemView.findViewById(R.id.sum_ilosc_bank);
            bankCount = itemView.findViewById(R.id.sum_ilosc_bank_szt);

            otherAmount = itemView.findViewById(R.id.sum_ilosc_inna);
            otherCount = itemView.findViewById(R.id.sum_ilosc_inna_szt);

            // These containers are the units whose visibility onBindViewHolder switches, each
            // wrapping one amount and count pair.
            bankRow = itemView.findViewById(R.id.sum_wartosci_bank);
            otherRow = itemView.findViewById(R.id.sum_wartosci_inna);
            formulaRow = itemView.findViewById(R.id.sum_wartosci_zjedzoneMM);
            breastmilkRow = itemView.findViewById(R.id.sum_wartosci_zjedzoneMama);
        }
    }
}
