package app.observation;

import android.view.View;

public class SecondaryActionListener implements View.OnClickListener {
    public final StorageAdapter adapter;

    public SecondaryActionListener(StorageAdapter adapter) {
        this.adapter = adapter;
    }
    /**
     * Hands the adapter's cancelButton, amountField and context to b.r.m.b.
     */
    public void onClick(View view) {
        b.r.m.b(this.adapter.cancelButton, this.adapter.amountField, this.adapter.context);
    }
}
