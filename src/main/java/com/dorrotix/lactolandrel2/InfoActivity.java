/*
 * Help screen: each button or icon opens its own explanation through a listener that receives this
 * activity. Three toggle buttons show or hide extra-information panels for the milk, stash and
 * feed sections. showStatusInfo is a static helper that any caller with a suitable Context can use
 * to show the status explanation dialog.
 */
package com.dorrotix.lactolandrel2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import app.observation.ArchiveInfoListener;
import app.observation.DeleteMilkInfoListener;
import app.observation.DeleteStashClickListener;
import app.observation.DeleteStashInfoListener;
import app.observation.EditFeedInfoListener;
import app.observation.EditMilkInfoClickListener;
import app.observation.InfoActivityActionListener;
import app.observation.InfoActivityTapListener;
import app.observation.InfoClickListener;
import app.observation.InfoDonationsClickListener;
import app.observation.InfoFeedFrozenClickListener;
import app.observation.ShowStashInfoListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

public class InfoActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info);

        //Pokaz info
        Button info_milk = findViewById(R.id.view_milk_left_right);
        Button info_archive = findViewById(R.id.view_storage_arch);
        Button feed_info_milk = findViewById(R.id.feed_view_milk_left_right);

        // Each listener receives this activity as its context; what it shows is decided inside the
        // listener.
        info_milk.setOnClickListener(new InfoActivityActionListener(this));
        info_archive.setOnClickListener(new InfoActivityTapListener(this));
        feed_info_milk.setOnClickListener(new InfoClickListener(this));

        ImageView milk_edit = findViewById(R.id.milk_edit_observation);
        ImageView milk_delete = findViewById(R.id.milk_delete_observation);
        ImageView stash_archive = findViewById(R.id.storage_archive_observation);
        ImageView stash_show = findViewById(R.id.storage_edit_observation);
        ImageView stash_delete = findViewById(R.id.storage_delete_observation);
        ImageView feed_milk_delete = findViewById(R.id.feed_milk_delete_observation);
        ImageView feed_milk_edit = findViewById(R.id.feed_milk_edit_observation);
        Button donation = findViewById(R.id.view_storage_dawca);
        ImageView frozen = findViewById(R.id.frozen_milk);

        milk_edit.setOnClickListener(new EditMilkInfoClickListener(this));
        milk_delete.setOnClickListener(new DeleteMilkInfoListener(this));
        stash_archive.setOnClickListener(new ArchiveInfoListener(this));
        stash_show.setOnClickListener(new ShowStashInfoListener(this));
        stash_delete.setOnClickListener(new DeleteStashInfoListener(this));
        feed_milk_edit.setOnClickListener(new EditFeedInfoListener(this));
        feed_milk_delete.setOnClickListener(new DeleteStashClickListener(this));
        donation.setOnClickListener(new InfoDonationsClickListener(this));
        frozen.setOnClickListener(new InfoFeedFrozenClickListener(this));

        // The three toggle and panel pairs are wired the same way by bindMoreInfoToggle. Each
        // panel starts with whatever visibility the layout gives it, since nothing syncs it to the
        // toggle at start.
        final ToggleButton toggleButton = findViewById(R.id.view_milk_data_obs);
        final RelativeLayout more_info = findViewById(R.id.view_more_info);

        //milk
        bindMoreInfoToggle(toggleButton, more_info);
        final ToggleButton toggleButton_stash = findViewById(R.id.view_storage_data_obs);
        final RelativeLayout more_info_storage = findViewById(R.id.stash_view_more_info);
        //stash
        bindMoreInfoToggle(toggleButton_stash, more_info_storage);
        //feed
        final ToggleButton feed_toggleButton = findViewById(R.id.feed_view_milk_data_obs);
        final RelativeLayout feed_more_info = findViewById(R.id.feed_view_more_info);
        bindMoreInfoToggle(feed_toggleButton, feed_more_info);
    }

    /**
     * A ToggleButton flips its checked state before its click listener runs, so isChecked() here
     * is the new state. Checked shows the panel; unchecked sets it to GONE so the views around it
     * close up.
     */
    public final void bindMoreInfoToggle(ToggleButton toggleButton, final RelativeLayout more_info) {
        toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (((CompoundButton) v).isChecked()) {
                    more_info.setVisibility(View.VISIBLE);
                } else {
                    more_info.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Static, so it needs only a Context, which must be one that can host a dialog, such as an
     * activity.
     */
    public static void showStatusInfo(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogViewInfo = inflater.inflate(R.layout.status_info, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setView(dialogViewInfo);
        alertDialogBuilder.create();
        String dialogText = context.getString(R.string.rozumiem);
        // The listener does nothing; pressing the button still closes the dialog, since
        // AlertDialog dismisses itself after a button click.
        DialogInterface.OnClickListener closeListener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        };
        alertDialogBuilder.setPositiveButton(dialogText, closeListener);
        alertDialogBuilder.show();
    }
}
