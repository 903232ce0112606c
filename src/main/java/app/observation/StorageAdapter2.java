/*
 * Binds Observation items to rows of list_storage_layout in a RecyclerView, showing each item's
 * date, time, amount, note and method. Each bind attaches archive, edit and delete click listeners
 * that receive this adapter and the row's item. It also colours the row grey or pink by the item's
 * archived value. The item list is held by reference, so changes to it appear once the adapter is
 * notified.
 */
package app.observation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrotix.lactolandrel2.R;

import java.util.ArrayList;

public class StorageAdapter2 extends RecyclerView.Adapter {
    /**
     * Kept as passed in, not copied; getItemCount and onBindViewHolder read it directly.
     */
    public ArrayList<Observation> items;
    public Context context;
    public Button datePickerButton;
    public Button timePickerButton;
    public EditText dateField;
    public EditText timeField;
    /**
     * Created in the constructor from the given context.
     */
    public DatabaseHelper dbHelper;

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only StorageViewHolder instances.
        StorageViewHolder heldView = (StorageViewHolder) holder;
        final Observation storageItem = items.get(position);
        heldView.dataObsText.setText(storageItem.date);
        heldView.hourText.setText(storageItem.time);
        heldView.amountText.setText(storageItem.amount);
        heldView.noteText.setText(storageItem.note);
        heldView.donorText.setText(storageItem.method);
        // Listeners are replaced on every bind, so a recycled row acts on the item now at its
        // position.
        heldView.archiveButton.setOnClickListener(new ArchiveDialogClickListener(this, storageItem));
        heldView.editButton.setOnClickListener(new UpdateStorageClickListener(this, storageItem));
        heldView.deleteButton.setOnClickListener(new DeleteClickListener(this, storageItem));
        // Only "SI", "TAK" and "YES" or "NIE" and "NO" are handled. Any other value leaves the
        // colours and icons from the row's previous bind, and null throws.
        switch (storageItem.archived) {
            case "SI":
            case "TAK":
            case "YES":
                heldView.dateLayout.setBackgroundColor(context.getColor(R.color.grey));
                heldView.valuesLayout.setBackgroundColor(context.getColor(R.color.greyLight));
                heldView.iconsLayout.setBackgroundColor(context.getColor(R.color.greyLight));;
                heldView.typesLayout.setBackgroundColor(context.getColor(R.color.greyLight));
                heldView.amountText.setTextColor(context.getColor(R.color.greyMiddle));
                heldView.amountMlText.setTextColor(context.getColor(R.color.greyMiddle));
                heldView.archiveDateText.setTextColor(context.getColor(R.color.greyMiddle));
                // The archive date is appended straight after the label text, with no separator
                // added here.
                heldView.archiveDateText.setText(context.getString(R.string.archiwizacja) + storageItem.archiveDate);
                // grey icons for archived items
                heldView.deleteButton.setImageResource(R.drawable.ic_delete_grey);
                heldView.editButton.setImageResource(R.drawable.ic_edit_grey);
                heldView.archiveButton.setImageResource(R.drawable.ic_archive_grey);
                break;
            // Sets the same views as the archived case, so a row recycled from an archived item is
            // fully restyled.
            case "NIE":
            case "NO":
                heldView.dateLayout.setBackgroundColor(context.getColor(R.color.pinkAccent));
                heldView.valuesLayout.setBackgroundColor(context.getColor(R.color.pinkLight));
                heldView.iconsLayout.setBackgroundColor(context.getColor(R.color.pinkLight));;
                // Removes the background instead of setting a colour, so the types area shows what
                // lies behind it.
                heldView.typesLayout.setBackground(null);
                heldView.amountText.setTextColor(context.getColor(R.color.colorSilver));
                heldView.amountMlText.setTextColor(context.getColor(R.color.colorSilver));
                heldView.archiveDateText.setTextColor(context.getColor(R.color.colorSilver));
                // pink icons for active items
                heldView.deleteButton.setImageResource(R.drawable.ic_delete_pink_dark);
                heldView.editButton.setImageResource(R.drawable.ic_edit_pink_dark);
                heldView.archiveButton.setImageResource(R.drawable.ic_archive_pink);
                // Cleared so that a row recycled from an archived item does not keep its archive
                // date.
                heldView.archiveDateText.setText("");
                break;
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_storage_layout, parent, false);
        return new StorageViewHolder(view);
    }

    public StorageAdapter2(Context context, ArrayList<Observation> items){
        this.context = context;
        this.items = items;
        dbHelper = new DatabaseHelper(context);
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up every row view once per holder, so binding needs no findViewById calls.
     */
    public static class StorageViewHolder extends RecyclerView.ViewHolder {
        public TextView dataObsText;
        public TextView hourText;
        public TextView amountText;
        public TextView amountMlText;
        public TextView noteText;
        public TextView donorText;
        public TextView archiveDateText;
        public ImageView archiveButton;
        public ImageView editButton;
        public ImageView deleteButton;
        public RelativeLayout valuesLayout;
        public RelativeLayout iconsLayout;
        public RelativeLayout typesLayout;
        public RelativeLayout dateLayout;



        public StorageViewHolder(View itemView) {
            super(itemView);

            dataObsText = itemView.findViewById(R.id.view_storage_data_obs);
            hourText = itemView.findViewById(R.id.view_storage_godzina_obs);
            amountText = itemView.findViewById(R.id.view_storage_ilosc);
            amountMlText = itemView.findViewById(R.id.view_storage_ilosc_ml);
            archiveDateText = itemView.findViewById(R.id.view_storage_archiwum_data);
            noteText = itemView.findViewById(R.id.view_storage_notatka);
            donorText = itemView.findViewById(R.id.view_storage_dawca);
            archiveButton = itemView.findViewById(R.id.storage_archive_observation);
            editButton = itemView.findViewById(R.id.storage_edit_observation);
            deleteButton = itemView.findViewById(R.id.storage_delete_observation);
            dateLayout = itemView.findViewById(R.id.storage_datownik);
            valuesLayout = itemView.findViewById(R.id.storage_wartosci);
            iconsLayout = itemView.findViewById(R.id.storage_ikonki);
            typesLayout = itemView.findViewById(R.id.storage_typy);

        }
    }
}
