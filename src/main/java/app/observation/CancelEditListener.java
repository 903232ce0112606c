package app.observation;

import android.content.Context;
import android.content.DialogInterface;

import com.dorrotix.lactolandrel2.R;

import app.util.Utils;

public class CancelEditListener implements DialogInterface.OnClickListener {
    public final MilkListAdapter controller;
    public CancelEditListener(MilkListAdapter _controller){
        controller = _controller;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        Context ttx = controller.context;
        Utils.showToast(ttx, R.string.anuluj_opis, ttx, 1);
    }
}
