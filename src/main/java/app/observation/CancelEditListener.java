/*
 * Dialog button handler that, when clicked, passes the anuluj_opis string resource and
 * Toast.LENGTH_LONG to Utils.showToast, using the context held by the adapter it was built with.
 */
package app.observation;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.dorrotix.lactolandrel2.R;

import app.util.Utils;

public class CancelEditListener implements DialogInterface.OnClickListener {
    public final MilkListAdapter adapter;
    public CancelEditListener(MilkListAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The context is read from the adapter at click time, so the adapter must already have its
        // context set.
        Context context = adapter.context;
        Utils.showToast(context, R.string.anuluj_opis, context, Toast.LENGTH_LONG);
    }
}
