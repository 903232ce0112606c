/*
 * Screen for adding period, medicine and illness entries: a three-tab bar and a fragment area
 * start on the period tab, and a boom menu offers one add dialog per entry kind. Each menu piece
 * builds an AlertDialog from an inflated layout and pre-fills its date fields with today's date.
 * It then hands the date text view, note field, activity and the shared DatabaseHelper to a save
 * listener and selects the tab for that kind. Piece index, icon, colour, title and selected tab
 * all use the same position, 0 to 2. Tab selections go to SlowTabPageListener, and the options
 * menu adds an instruction dialog.
 */
package com.dorrotix.lactolandrel2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.observation.ButtonTextClickListener;
import app.observation.CancelDialogListener6;
import app.observation.DatabaseHelper;
import app.observation.DialogCancelListener;
import app.observation.MedicationSaveListener;
import app.observation.NoOpDialogListener4;
import app.observation.PeriodFragment;
import app.observation.PeriodSaveListener;
import app.observation.SaveObservationListener3;
import app.observation.SlowTabPageListener;
import app.observation.StashClickListener;
import app.observation.ToastDialogListener;
import app.observation.ViewActionClickListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.settings.PreferenceUtils;

import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.BoomButtons.OnBMClickListener;
import com.nightonke.boommenu.BoomMenuButton;

import devlight.io.library.ntb.NavigationTabBar;

import java.util.ArrayList;

public class AddSlowActivity extends AppCompatActivity {
    /**
     * Indexed by boom piece position. This array, pieceColors and the title array each hold three
     * entries, so the piece count taken from the menu's layout must be at most three.
     */
    public static int[] pieceIcons = {R.drawable.ic_boom_period, R.drawable.ic_boom_medicine, R.drawable.ic_boom_illness};
    public static int[] pieceColors = {R.color.redAccent, R.color.blueMiddle, R.color.pinkAccent};

    /**
     * Static, so it holds the manager of whichever instance ran onCreate last, not necessarily the
     * current one.
     */
    public static FragmentManager fragmentManager;
    public Toolbar toolbar;
    /**
     * One helper per activity, created in onCreate and passed to every save listener the boom menu
     * builds.
     */
    public DatabaseHelper dbHelper;

    @Override
    public void onBackPressed() {
        ExitHandler.onBack();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_milk);
        toolbar = findViewById(R.id.toolbar);
        // setSupportActionBar makes this toolbar the host of the menu inflated in
        // onCreateOptionsMenu.
        setSupportActionBar(toolbar);
        dbHelper = new DatabaseHelper(this);

        String lang = PreferenceUtils.getLanguageCode(this);
        PreferenceUtils.setLocale(lang, this);

        final NavigationTabBar tableNavigation = findViewById(R.id.tableNavigation);

        // Three tab models share the same icon and white colour and differ only in title. Their
        // order (period, medicine, illness) is the order the boom cases select with setModelIndex
        // 0, 1 and 2.
        final ArrayList<NavigationTabBar.Model> models = new ArrayList<>();
        NavigationTabBar.Model.Builder periodTab = new NavigationTabBar.Model.Builder(
                getResources().getDrawable(R.drawable.ic_health_tab),
                Color.WHITE
        );
        periodTab.title(getString(R.string.okres));
        models.add(periodTab.build());
        NavigationTabBar.Model.Builder medicineTab = new NavigationTabBar.Model.Builder(
                getResources().getDrawable(R.drawable.ic_health_tab),
                Color.WHITE
        );
        medicineTab.title(getString(R.string.leki));
        models.add(medicineTab.build());
        NavigationTabBar.Model.Builder illnessTab = new NavigationTabBar.Model.Builder(
                getResources().getDrawable(R.drawable.ic_health_tab),
                Color.WHITE
        );
        illnessTab.title(getString(R.string.choroba));
        models.add(illnessTab.build());
        fragmentManager = getSupportFragmentManager();

        tableNavigation.setModels(models);
        // Selects the period tab, which matches the PeriodFragment placed in the fragment area
        // below.
        tableNavigation.setModelIndex(0, true);
        tableNavigation.setIsTitled(true);
        tableNavigation.setOnTabBarSelectedIndexListener(new SlowTabPageListener(AddSlowActivity.this));

        // GONE removes the expiry button from the layout entirely, so it takes up no space on this
        // screen.
        final ImageButton expiryButton = AddSlowActivity.this.findViewById(R.id.btn_waznosc);
        expiryButton.setVisibility(View.GONE);

        fragmentManager = getSupportFragmentManager();
        // Shows PeriodFragment first. addToBackStack(null) records the replace without a name, and
        // commit() schedules it to run after onCreate rather than at once.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragmentDisplay, new PeriodFragment());
        transaction.addToBackStack(null);
        transaction.commit();
        final BoomMenuButton bmb = findViewById(R.id.bmb_milk);

        // Titles by piece position: period, medicine, illness. The trailing comma adds no fourth
        // entry.
        final String[] mi_tytul = new String[]{getString(R.string.tab_dodaj_okres), getString(R.string.dodaj_lek), getString(R.string.dodaj_chorobe),
        };
        // One HamButton per piece the menu's layout defines. i picks the icon, text and colour
        // from the three arrays at the same position.
        for (int i = 0; i < bmb.getPiecePlaceEnum().pieceNumber(); i++) {
            // Copied into a final local so the anonymous listener below captures this iteration's
            // value, e.g. 1 for the second piece.
            final int tabIndex = i;
            HamButton.Builder builder = new HamButton.Builder();
            builder.normalImageRes(pieceIcons[i]);
            builder.normalText(mi_tytul[i]);
            builder.normalColorRes(pieceColors[i]);
            builder.listener(new OnBMClickListener() {
                @Override
                public void onBoomButtonClick(int index) {
                    // Dispatches on the captured tabIndex, not on the index argument passed to
                    // onBoomButtonClick().
                    switch (tabIndex) {
                        // Period entry: reuses the archive observation layout, retitles its labels
                        // and hides the two checkboxes that do not apply to a period.
                        case (0):
                            LayoutInflater inflater0 = LayoutInflater.from(AddSlowActivity.this);
                            final View archive_view = inflater0.inflate(R.layout.archive_observation_layout, null);
                            final TextView txt_archive_title = archive_view.findViewById(R.id.archive_title);//okres
                            final TextView txt_archive_data_title = archive_view.findViewById(R.id.archive_data_title);//Data okresu:
                            final EditText txt_note = archive_view.findViewById(R.id.txt_enter_pharmacy_notatka);
                            final Button archive_btnShowDatePicker = archive_view.findViewById(R.id.archive_btnShowDatePicker);
                            final TextView txt_archive_data = archive_view.findViewById(R.id.txt_archive_data);//data_clicked_archive

                            // The button label and the date text both start at today's date, so
                            // saving without opening the picker keeps today. The picker listener
                            // gets both views, and the save listener is given the text view.
                            archive_btnShowDatePicker.setText(PreferenceUtils.getCurrentDate());
                            txt_archive_data.setText(PreferenceUtils.getCurrentDate());

                            ButtonTextClickListener periodDateListener = new ButtonTextClickListener(archive_btnShowDatePicker, txt_archive_data, AddSlowActivity.this);
                            archive_btnShowDatePicker.setOnClickListener(periodDateListener);//przycisk wyboru daty

                            txt_archive_title.setText(AddSlowActivity.this.getString(R.string.okres_pytanie));
                            txt_archive_data_title.setText(R.string.data_okresu);

                            final String dialogTitle_arch = getString(R.string.dodaj_okres);
                            //schowaj niepotrzebne elementy
                            final CheckBox archBank = archive_view.findViewById(R.id.archBank);
                            archBank.setVisibility(View.GONE);
                            final CheckBox archOther = archive_view.findViewById(R.id.archOther);
                            archOther.setVisibility(View.GONE);

                            // create() runs before the buttons are set, and its result is not
                            // kept. show() builds the dialog again from the builder, so the
                            // buttons set afterwards still appear.
                            AlertDialog.Builder archiveAlertDialog = new AlertDialog.Builder(AddSlowActivity.this);
                            archiveAlertDialog.setTitle(dialogTitle_arch);
                            archiveAlertDialog.setView(archive_view);
                            archiveAlertDialog.create();

                            // PeriodSaveListener gets the date text view rather than the button,
                            // plus the note field and the shared helper.
                            PeriodSaveListener archiveSaveListener = new PeriodSaveListener(txt_archive_data, txt_note, AddSlowActivity.this, dbHelper);
                            CancelDialogListener6 cancelDialogListener6 = new CancelDialogListener6(AddSlowActivity.this);
                            archiveAlertDialog.setPositiveButton(getString(R.string.zapisz), archiveSaveListener);
                            archiveAlertDialog.setNegativeButton(AddSlowActivity.this.getString(R.string.anuluj), cancelDialogListener6);
                            // show() returns at once, so the tab switch below happens while the
                            // dialog is still open, whichever button is pressed later.
                            archiveAlertDialog.show();

                            //Otwarcie ostatniej aktywnej karty
                            tableNavigation.setModelIndex(0, true);
                            break;
                        // Medicine entry: same flow on the pharmacy layout. StashClickListener
                        // handles the date, MedicationSaveListener saves and ToastDialogListener
                        // cancels, and the flow ends on tab 1.
                        case (1):
                            LayoutInflater inflater1 = LayoutInflater.from(AddSlowActivity.this);
                            final View dialogView = inflater1.inflate(R.layout.add_pharmacy_layout, null);
                            final TextView note = dialogView.findViewById(R.id.txt_enter_pharmacy_notatka);
                            final TextView data_clicked = dialogView.findViewById(R.id.enter_pharmacy_data);
                            final Button btnShowDatePicker = dialogView.findViewById(R.id.pharmacy_btnShowDatePicker);

                            btnShowDatePicker.setText(PreferenceUtils.getCurrentDate());
                            data_clicked.setText(PreferenceUtils.getCurrentDate());

                            StashClickListener medicineDateListener = new StashClickListener(btnShowDatePicker, data_clicked, AddSlowActivity.this);
                            btnShowDatePicker.setOnClickListener(medicineDateListener);//przycisk wyboru daty
                            final String dialogTitle = getString(R.string.dodaj_lek);
                            AlertDialog.Builder alertDialog = new AlertDialog.Builder(AddSlowActivity.this);
                            alertDialog.setTitle(dialogTitle);
                            alertDialog.setView(dialogView);
                            alertDialog.create();

                            MedicationSaveListener pharmacySaveListener = new MedicationSaveListener(data_clicked, note, AddSlowActivity.this, dbHelper);
                            ToastDialogListener medicineCancelListener = new ToastDialogListener(AddSlowActivity.this);
                            alertDialog.setPositiveButton(getString(R.string.zapisz), pharmacySaveListener);
                            alertDialog.setNegativeButton(AddSlowActivity.this.getString(R.string.anuluj), medicineCancelListener);
                            alertDialog.show();

                            //Otwarcie ostatniej aktywnej karty
                            tableNavigation.setModelIndex(1, true);
                            break;
                        // Illness entry: inflates the same pharmacy layout as case 1 but wires
                        // ViewActionClickListener, SaveObservationListener3 and
                        // DialogCancelListener, and ends on tab 2.
                        case (2):
                            LayoutInflater inflater = LayoutInflater.from(AddSlowActivity.this);
                            final View dialogView2 = inflater.inflate(R.layout.add_pharmacy_layout, null);
                            final TextView note1 = dialogView2.findViewById(R.id.txt_enter_pharmacy_notatka);
                            final TextView data_clicked1 = dialogView2.findViewById(R.id.enter_pharmacy_data);
                            final Button btnShowDatePicker1 = dialogView2.findViewById(R.id.pharmacy_btnShowDatePicker);

                            btnShowDatePicker1.setText(PreferenceUtils.getCurrentDate());
                            data_clicked1.setText(PreferenceUtils.getCurrentDate());

                            ViewActionClickListener illnessDateListener = new ViewActionClickListener(btnShowDatePicker1, data_clicked1, AddSlowActivity.this);
                            btnShowDatePicker1.setOnClickListener(illnessDateListener);//przycisk wyboru daty
                            final String dialogTitle2 = getString(R.string.dodaj_chorobe);
                            AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(AddSlowActivity.this);
                            alertDialog2.setTitle(dialogTitle2);
                            alertDialog2.setView(dialogView2);
                            alertDialog2.create();

                            SaveObservationListener3 observationSaveListener = new SaveObservationListener3(data_clicked1, note1, AddSlowActivity.this, dbHelper);
                            DialogCancelListener illnessCancelListener = new DialogCancelListener(AddSlowActivity.this);
                            alertDialog2.setPositiveButton(getString(R.string.zapisz), observationSaveListener);
                            alertDialog2.setNegativeButton(AddSlowActivity.this.getString(R.string.anuluj), illnessCancelListener);
                            alertDialog2.show();

                            //Otwarcie ostatniej aktywnej karty
                            tableNavigation.setModelIndex(2, true);
                            break;
                    }
                }
            });
            // Builders are added in loop order, so piece i and builder i line up.
            bmb.addBuilder(builder);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Only the info item is handled here. It opens the instruction dialog and returns true to
        // consume the event, while every other item goes to the superclass.
        if (itemId == R.id.action_info) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View dialogViewInfo = inflater.inflate(R.layout.instruction, null);
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            final String dTitle = getString(R.string.instrukcja);
            alertDialogBuilder.setTitle(dTitle);
            alertDialogBuilder.setView(dialogViewInfo);
            alertDialogBuilder.create();
            String dialogText = getString(R.string.rozumiem);
            NoOpDialogListener4 rozumiem = new NoOpDialogListener4(this);
            alertDialogBuilder.setPositiveButton(dialogText, rozumiem);
            alertDialogBuilder.show();

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {//layout do paska menu
        MenuInflater menuInflater = this.getMenuInflater();
        menuInflater.inflate(R.menu.appbar_menu, menu);
        return true;
    }

}
