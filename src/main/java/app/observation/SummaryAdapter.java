/*
 * RecyclerView adapter that shows one daily summary card for each TodayRecord. Each card lists
 * milk, stock, formula-eaten, mother-eaten, bank and other amounts, each with its unit. On every
 * bind it reads two shared preferences. These decide whether the bank and other rows and the two
 * "eaten" total rows are visible.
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
 * Raw RecyclerView.Adapter, so onBindViewHolder must cast to SummaryViewHolder, which
 * onCreateViewHolder always returns.
 */
public class SummaryAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Rows are read by position straight from this list, and getItemCount follows its size.
     */
    public ArrayList<TodayRecord> items;

    /**
     * Caches the view lookups for one list_summary_today_total_layout card, so binding does not
     * search the view tree again.
     */
    public static class SummaryViewHolder extends RecyclerView.ViewHolder {

        public TextView stockAmount;
        public TextView stockUnit;
        public TextView milkAmount;
        public TextView milkUnit;
        public TextView formulaEatenAmount;
        public TextView formulaEatenUnit;
        public TextView motherEatenAmount;
        public TextView motherEatenUnit;
        public TextView bankAmount;
        public TextView bankUnit;
        public TextView otherAmount;
        public TextView otherUnit;
        /**
         * These row containers are shown or hidden as a whole by the preference checks in
         * onBindViewHolder.
         */
        public RelativeLayout bankRow;
        public RelativeLayout otherRow;
        public RelativeLayout formulaTotalRow;
        public RelativeLayout motherTotalRow;

        public SummaryViewHolder(View itemView) {
            super(itemView);
            stockAmount = itemView.findViewById(R.id.today_ilosc_zapasy);
            stockUnit = itemView.findViewById(R.id.today_ilosc_zapasy_szt);
            milkAmount = itemView.findViewById(R.id.today_ilosc_mleka);
            milkUnit = itemView.findViewById(R.id.today_ilosc_mleka_szt);
            formulaEatenAmount = itemView.findViewById(R.id.today_ilosc_zjedzoneMM);
            formulaEatenUnit = itemView.findViewById(R.id.today_ilosc_zjedzoneMM_szt);
            motherEatenAmount = itemView.findViewById(R.id.today_ilosc_zjedzoneMama);
            motherEatenUnit = itemView.findViewById(R.id.today_ilosc_zjedzoneMama_szt);
            bankAmount = itemView.findViewById(R.id.today_ilosc_bank);
            bankUnit = itemView.findViewById(R.id.today_ilosc_bank_szt);
            otherAmount = itemView.findViewById(R.id.today_ilosc_inna);
            otherUnit = itemView.findViewById(R.id.today_ilosc_inna_szt);
            bankRow = itemView.findViewById(R.id.today_wartosci_bank);
            otherRow = itemView.findViewById(R.id.today_wartosci_inna);
            formulaTotalRow = itemView.findViewById(R.id.today_wartosci_zjedzoneMM_total);
            motherTotalRow = itemView.findViewById(R.id.today_wartosci_zjedzoneMama_total);
        }
    }

    /**
     * Keeps the given list itself, so later changes to it show after the adapter is notified.
     */
    public SummaryAdapter(Context context, ArrayList<TodayRecord> data) {
        this.context = context;
        this.items = data ;
        new DatabaseHelper(context);
    }

    @Override
    public int getItemCount() {
        // A null items list makes this throw NullPointerException.
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the card itself.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_summary_today_total_layout, parent, false);
        return new SummaryViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SummaryViewHolder summaryHolder = (SummaryViewHolder) holder;
        TodayRecord todayRecord = this.items.get(position);

        // Preferences are read on every bind, so a changed setting appears on the next rebind
        // without recreating the adapter.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // Defaults: dawcaCheck false hides the bank and other rows, and ifFeed true shows the
        // formula and mother totals until the user changes them.
        Boolean dawcaCheck = sharedPref.getBoolean("dawcaCheck", false);
        Boolean ifFeed = sharedPref.getBoolean("ifFeed", true);

        // Each amount goes to Utils.appendToTextView with a fresh StringBuilder and the " ml"
        // suffix. The unit text goes into its own view on the next line.
        Utils.appendToTextView(new StringBuilder(), todayRecord.stockAmount, " ml", summaryHolder.stockAmount);
        summaryHolder.stockUnit.setText(todayRecord.stockUnit);

        Utils.appendToTextView(new StringBuilder(), todayRecord.milkTotalAmount, " ml", summaryHolder.milkAmount);
        summaryHolder.milkUnit.setText(todayRecord.milkUnit);

        Utils.appendToTextView(new StringBuilder(), todayRecord.formulaEatenAmount, " ml", summaryHolder.formulaEatenAmount);
        summaryHolder.formulaEatenUnit.setText(todayRecord.formulaEatenUnit);

        Utils.appendToTextView(new StringBuilder(), todayRecord.motherEatenAmount, " ml", summaryHolder.motherEatenAmount);
        summaryHolder.motherEatenUnit.setText(todayRecord.motherEatenUnit);

        Utils.appendToTextView(new StringBuilder(), todayRecord.bankAmount, " ml", summaryHolder.bankAmount);
        summaryHolder.bankUnit.setText(todayRecord.bankUnit);

        Utils.appendToTextView(new StringBuilder(), todayRecord.otherAmount, " ml", summaryHolder.otherAmount);
        summaryHolder.otherUnit.setText(todayRecord.otherUnit);


//        If user isn't a milk donor, hide rows with donated milk amounts
        if (dawcaCheck == true) {
            summaryHolder.bankRow.setVisibility(View.VISIBLE) ;
            summaryHolder.otherRow.setVisibility(View.VISIBLE) ;
            } else {
            summaryHolder.bankRow.setVisibility(View.GONE);
            summaryHolder.otherRow.setVisibility(View.GONE);
        }

//        If user isn't using the formula, hide rows with formula eaten/mother eaten amounts
        if (ifFeed == true) {
            summaryHolder.formulaTotalRow.setVisibility(View.VISIBLE) ;
            summaryHolder.motherTotalRow.setVisibility(View.VISIBLE) ;
        } else {
            summaryHolder.formulaTotalRow.setVisibility(View.GONE);
            summaryHolder.motherTotalRow.setVisibility(View.GONE);
        }



    }

}
