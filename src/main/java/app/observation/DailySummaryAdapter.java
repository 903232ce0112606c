/*
 * Binds a list of DailySummary records to rows of the daily summary layout in a RecyclerView. The
 * adapter keeps the context and the list reference it was given, and getItemCount and
 * onBindViewHolder read that list by position. Each row shows the date, the milk and frozen totals
 * with " ml", piece counts, and two eaten totals. The layouts for those eaten totals are shown or
 * hidden from the "ifFeed" shared preference, which is read at every bind. The bank and other
 * layouts are hidden on each bind.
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

public class DailySummaryAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * The constructor keeps this reference as given, so changes to the list reach the screen only
     * after the adapter is notified of them.
     */
    public ArrayList<DailySummary> items;

    public DailySummaryAdapter(Context context, ArrayList<DailySummary> items) {
        this.context = context;
        this.items = items;
        DatabaseHelper dbHelper = new DatabaseHelper(this.context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Every row view is looked up once, when the holder is created, so binding only sets text and
     * visibility.
     */
    public static class DailySummaryViewHolder extends RecyclerView.ViewHolder {
        public TextView dataObsView, milkAmountView, milkPiecesView, frozenAmountView, frozenPiecesView;
        public TextView mmAmountView, mmPiecesView, mamaAmountView, mamaPiecesView;
        public RelativeLayout bankLayout, otherLayout;
        public RelativeLayout mmLayout, mamaLayout;

        public DailySummaryViewHolder(View itemView) {
            super(itemView);
            dataObsView = itemView.findViewById(R.id.sum_data_obs);
            milkAmountView = itemView.findViewById(R.id.sum_ilosc_mleka);
            milkPiecesView = itemView.findViewById(R.id.sum_ilosc_mleka_szt);
            frozenAmountView = itemView.findViewById(R.id.sum_ilosc_mrozonek);
            frozenPiecesView = itemView.findViewById(R.id.sum_ilosc_mrozonek_szt);
            mmAmountView = itemView.findViewById(R.id.sum_ilosc_mleka_zjedzoneMM);
            mmPiecesView = itemView.findViewById(R.id.sum_ilosc_mleka_zjedzoneMM_szt);
            mamaAmountView = itemView.findViewById(R.id.sum_ilosc_mleka_zjedzoneMama);
            mamaPiecesView = itemView.findViewById(R.id.sum_ilosc_mleka_zjedzoneMama_szt);
            TextView bankAmountView = itemView.findViewById(R.id.sum_ilosc_bank);
            TextView bankPiecesView = itemView.findViewById(R.id.sum_ilosc_bank_szt);
            TextView otherAmountView = itemView.findViewById(R.id.sum_ilosc_inna);
            TextView otherPiecesView = itemView.findViewById(R.id.sum_ilosc_inna_szt);
            bankLayout = itemView.findViewById(R.id.sum_wartosci_bank);
            otherLayout = itemView.findViewById(R.id.sum_wartosci_inna);
            mmLayout = itemView.findViewById(R.id.sum_wartosci_zjedzoneMM);
            mamaLayout = itemView.findViewById(R.id.sum_wartosci_zjedzoneMama);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while inflating against
        // parent still applies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_summary_daily_layout, parent, false);

        return new DailySummaryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final DailySummary summary = this.items.get(position);
        // The preference is read on every bind, so a change to "ifFeed" appears on rows bound
        // afterwards. The default of true shows the eaten rows when the key was never set.
        SharedPreferences save = PreferenceManager.getDefaultSharedPreferences(context);
        final Boolean ifFeed = save.getBoolean("ifFeed", true);

        ((DailySummaryViewHolder)holder).dataObsView.setText(summary.date);
        // Each amount is passed with a fresh StringBuilder and the " ml" suffix to
        // Utils.appendToTextView.
        Utils.appendToTextView(new StringBuilder(), summary.milkAmount, " ml", ((DailySummaryViewHolder)holder).milkAmountView);
        ((DailySummaryViewHolder)holder).milkPiecesView.setText(summary.milkPieces);
        Utils.appendToTextView(new StringBuilder(), summary.frozenAmount, " ml", ((DailySummaryViewHolder)holder).frozenAmountView);
        ((DailySummaryViewHolder)holder).frozenPiecesView.setText(summary.frozenPieces);
        Utils.appendToTextView(new StringBuilder(), summary.mmAmount, " ml", ((DailySummaryViewHolder)holder).mmAmountView);
        ((DailySummaryViewHolder)holder).mmPiecesView.setText(summary.mmPieces);
        Utils.appendToTextView(new StringBuilder(), summary.mamaAmount, " ml", ((DailySummaryViewHolder)holder).mamaAmountView);
        ((DailySummaryViewHolder)holder).mamaPiecesView.setText(summary.mamaPieces);

        ((DailySummaryViewHolder)holder).bankLayout.setVisibility(View.GONE);
        ((DailySummaryViewHolder)holder).otherLayout.setVisibility(View.GONE);

        // Both branches set visibility explicitly, so a recycled row never keeps the state it got
        // under a different preference value.
        if (ifFeed) {
            ((DailySummaryViewHolder)holder).mmLayout.setVisibility(View.VISIBLE);
            ((DailySummaryViewHolder)holder).mamaLayout.setVisibility(View.VISIBLE);
        } else {
            ((DailySummaryViewHolder)holder).mmLayout.setVisibility(View.GONE);
            ((DailySummaryViewHolder)holder).mamaLayout.setVisibility(View.GONE);
        }
    }

}
