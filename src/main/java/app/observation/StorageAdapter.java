/*
 * Binds Observation records to expandable rows of a storage list in a RecyclerView. Each bind
 * fills the date, time, amount, note and method. It also attaches archive, edit and delete
 * listeners built from this adapter and the row's observation, and styles the row from the
 * observation's archived flag. A static selectedPosition, shared by all instances, marks the
 * single expanded row, and SelectItemListener receives the adapter, the row's expanded flag and
 * its position.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.Utils;
import com.dorrotix.lactolandrel2.R;

import java.util.ArrayList;

public class StorageAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<Observation> items;
    /**
     * The value -1 matches no position, so every row starts collapsed. Because the field is
     * static, its value carries over to new adapter instances.
     */
    public static int selectedPosition = -1;

// Block of Views
    public EditText dateField;
    /**
     * None of these view and button fields is assigned in this class, so they stay null until code
     * holding the adapter sets them.
     */
    public EditText timeField;
    public DatabaseHelper dbHelper;
    public Button datePickerButton, timePickerButton;

    public StorageAdapter(Context context, ArrayList<Observation> items) {
        this.context = context;
        this.items = items;
        this.dbHelper = new DatabaseHelper(this.context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class StorageViewHolder extends RecyclerView.ViewHolder {
        public TextView archiveView;
        public TextView dataObsView;
        public TextView timeObsView;
        public TextView amountView;
        public TextView archiveDataView;
        public TextView noteView;
        public TextView donorView;
        public RelativeLayout moreInfoLayout;
        public ImageView archiveImage;
        public ImageView editImage;
        public ImageView deleteImage;

        public StorageViewHolder(View itemView) {
            super(itemView);
            archiveView = itemView.findViewById(R.id.view_storage_arch);
            dataObsView = itemView.findViewById(R.id.view_storage_data_obs);
            timeObsView = itemView.findViewById(R.id.view_storage_godzina_obs);
            amountView = itemView.findViewById(R.id.view_storage_ilosc);
            archiveDataView = itemView.findViewById(R.id.view_storage_archiwum_data);
            noteView = itemView.findViewById(R.id.view_storage_notatka);
            donorView = itemView.findViewById(R.id.view_storage_dawca);
            moreInfoLayout = itemView.findViewById(R.id.view_more_info);
            archiveImage = itemView.findViewById(R.id.storage_archive_observation);
            editImage = itemView.findViewById(R.id.storage_edit_observation);
            deleteImage = itemView.findViewById(R.id.storage_delete_observation);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_storage_layout_new2, parent, false);

        return new StorageViewHolder(view);
    }
// Populate Views
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Listeners are rebuilt on every bind, so a recycled row never acts on the observation it
        // showed before.
        Observation item = items.get(position);
        ((StorageViewHolder)holder).dataObsView.setText(item.date);
        ((StorageViewHolder)holder).timeObsView.setText(item.time);
        Utils.appendToTextView(new StringBuilder(), item.amount, " ml", ((StorageViewHolder)holder).amountView);
        ((StorageViewHolder)holder).noteView.setText(item.note);
        ((StorageViewHolder)holder).donorView.setText(item.method);

        ((StorageViewHolder)holder).archiveImage.setOnClickListener(
                new ArchiveDialogListener(this, item));

        ((StorageViewHolder)holder).editImage.setOnClickListener(
                new StorageEditClickListener(this, item));

        ((StorageViewHolder)holder).deleteImage.setOnClickListener(
                new DeleteClickListener4(this, item));

// Listener of selected item
            try {
                // Only the row whose position equals selectedPosition shows moreInfoLayout and is
                // activated. For example, with selectedPosition 3, row 3 expands and every other
                // row collapses.
                final boolean isExpanded = position==selectedPosition;
                ((StorageViewHolder)holder).moreInfoLayout.setVisibility(isExpanded?View.VISIBLE:View.GONE);
                ((StorageViewHolder)holder).itemView.setActivated(isExpanded);
                ((StorageViewHolder)holder).itemView.setOnClickListener(
                        new SelectItemListener(this, isExpanded, position));
            } catch (Exception ex) {
                // A failure while setting expansion is only logged under the "SCIEZKA" tag, and
                // binding goes on to the archive styling.
                Log.e("SCIEZKA", "expanded error: " + ex);
            }

        String archStatus = item.archived;
        // "NO" and "NIE" give the theme color and pink icons and hide the archive date. "TAK" and
        // "YES" give grey styling and show the data_archiwizacji text followed by the archive
        // date.
        switch (archStatus) {
            case "NO":
            case "NIE": {
                // Resolve colorPrimaryDark from the current theme
                TypedArray array = this.context.obtainStyledAttributes(new TypedValue().data, new int[]{R.attr.colorPrimaryDark});
                // If the attribute has no color, getColor returns the fallback 0, which is fully
                // transparent.
                int color = array.getColor(0, 0);
                // recycle returns the TypedArray to the pool, so it must not be read after this
                // call.
                array.recycle();
                ((StorageViewHolder)holder).archiveView.setBackgroundColor(color);
                ((StorageViewHolder)holder).deleteImage.setImageResource(R.drawable.ic_delete_pink_dark);
                ((StorageViewHolder)holder).editImage.setImageResource(R.drawable.ic_edit_pink_dark);
                ((StorageViewHolder)holder).archiveImage.setImageResource(R.drawable.ic_archive_pink);
                ((StorageViewHolder)holder).archiveDataView.setText("");
                ((StorageViewHolder)holder).archiveDataView.setVisibility(View.GONE);
                break;
            }
            case "TAK":
            case "YES": {
                ((StorageViewHolder) holder).archiveView.setBackgroundColor(this.context.getColor(R.color.grey));
                ((StorageViewHolder)holder).archiveDataView.setText(this.context.getString(R.string.data_archiwizacji) + " " + item.archiveDate);
                ((StorageViewHolder)holder).deleteImage.setImageResource(R.drawable.ic_delete_grey);
                ((StorageViewHolder)holder).editImage.setImageResource(R.drawable.ic_edit_grey);
                ((StorageViewHolder)holder).archiveImage.setImageResource(R.drawable.ic_archive_grey);
                ((StorageViewHolder) holder).archiveDataView.setVisibility(View.VISIBLE);
            }
        }
    }

}
