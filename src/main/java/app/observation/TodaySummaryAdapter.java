/*
 * Binds TodayRecord items into list_summary_today_layout rows that show amount and count pairs for
 * milk, frozen milk, formula and breastmilk. It works like the daily summary adapter but has no
 * date heading and no bank or other rows. On every bind, the "ifFeed" setting from the default
 * SharedPreferences decides whether the formula and breastmilk rows are shown.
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

public class TodaySummaryAdapter extends RecyclerView.Adapter<TodaySummaryAdapter.TodaySummaryHolder> {

    public Context context;
    public ArrayList<TodayRecord> items;

    /**
     * Keeps the caller's list by reference, so changes to it are seen by getItemCount and binding.
     */
    public TodaySummaryAdapter(Context context, ArrayList<TodayRecord> items) {
        this.context = context;
        this.items = items;
        new DatabaseHelper(context);
    }

    @Override
    public TodaySummaryHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_summary_today_layout, parent, false);
        return new TodaySummaryHolder(v);
    }

    @Override
    public void onBindViewHolder(TodaySummaryHolder holder, int position) {
        TodayRecord todayRecord = items.get(position);


        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing key counts as true, so the feeding rows are shown unless the setting is off.
        Boolean ifFeed = prefs.getBoolean("ifFeed", true);

        Utils.appendToTextView(new StringBuilder(), todayRecord.milkAmount, " ml", holder.milkAmount);
        holder.milkCount.setText(todayRecord.milkCount);

        Utils.appendToTextView(new StringBuilder(), todayRecord.frozenAmount, " ml", holder.frozenAmount);
        holder.frozenCount.setText(todayRecord.frozenCount);

        Utils.appendToTextView(new StringBuilder(), todayRecord.formulaAmount, " ml", holder.formulaAmount);
        holder.formulaCount.setText(todayRecord.formulaCount);

        Utils.appendToTextView(new StringBuilder(), todayRecord.breastmilkAmount, " ml", holder.breastmilkAmount);
        holder.breastmilkCount.setText(todayRecord.breastmilkCount);

        // Visibility is set in both branches so that a recycled holder does not carry over the
        // previous row's state.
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
     * Looks up each row view once when the item is inflated.
     */
    public static class TodaySummaryHolder extends RecyclerView.ViewHolder{

        public TextView milkAmount, milkCount, frozenAmount, frozenCount, formulaAmount, formulaCount,
                breastmilkAmount, breastmilkCount;

        public RelativeLayout formulaRow, breastmilkRow;

        public TodaySummaryHolder(View itemView) {
            super(itemView);

            milkAmount = itemView.findViewById(R.id.today_ilosc_mleka);
            milkCount = itemView.findViewById(R.id.today_ilosc_mleka_szt);

            frozenAmount = itemView.findViewById(R.id.today_ilosc_mrozonek);
            frozenCount = itemView.findViewById(R.id.today_ilosc_mrozonek_szt);

            // These use sum_ identifiers, so list_summary_today_layout must define them or these
            // fields come back null.
            formulaAmount = itemView.findViewById(R.id.sum_ilosc_mleka_zjedzoneMM);
            formulaCount = itemView.findViewById(R.id.sum_ilosc_mleka_zjedzoneMM_szt);

            breastmilkAmount = itemView.findViewById(R.id.sum_ilosc_mleka_zjedzoneMama);
            breastmilkCount = itemView.findViewById(R.id.sum_ilosc_mleka_zjedzoneMama_szt);

            formulaRow = itemView.findViewById(R.id.sum_wartosci_zjedzoneMM);
            breastmilkRow = itemView.findViewById(R.id.sum_wartosci_zjedzoneMama);
        }
    }
}
