/*
 * Asks for confirmation before deleting one observation. A click opens a dialog on the holder's
 * context; its confirm button passes the holder and the observation to TypeChoiceDialogListener,
 * and its cancel button passes the holder to ShowCancelMessageListener.
 */
package app.observation;

import android.view.LayoutInflater;
import android.view.View;

import com.dorrotix.lactolandrel2.R;

import androidx.appcompat.app.AlertDialog;

public class DeleteClickListener3 implements View.OnClickListener {
    public final Observation observation;
    public final MilkObservationAdapter holder;
    public DeleteClickListener3(MilkObservationAdapter holder, Observation observation) {
        this.holder = holder;
        this.observation = observation;
    }

    @Override
    public void onClick(View v) {
        // No parent is given because the dialog hosts this layout through setView below.
        View dialogLayout = LayoutInflater.from(holder.context).inflate(R.layout.delete_layout, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(holder.context);
        builder.setTitle(holder.context.getString(R.string.usun));//USUN
        builder.setView(dialogLayout);
        builder.create();
        builder.setPositiveButton(holder.context.getString(R.string.usun), new TypeChoiceDialogListener(holder, observation));//USUN
        builder.setNegativeButton(holder.context.getString(R.string.anuluj), new ShowCancelMessageListener(holder));
        builder.show();
    }


}
