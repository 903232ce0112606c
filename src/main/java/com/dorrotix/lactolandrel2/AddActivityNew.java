package com.dorrotix.lactolandrel2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import app.observation.ActionClickListener;
import app.observation.AdLoadListener;
import app.observation.ButtonActionListener;
import app.observation.CancelDescriptionContextListener;
import app.observation.CancelDialogListener2;
import app.observation.CancelToastListener;
import app.observation.DismissListener;
import app.observation.ExpressedMilkFragment;
import app.observation.FeedingListFragment;
import app.observation.FrozenToggleClickListener;
import app.observation.MethodSpinnerListener;
import app.observation.DatabaseHelper;
import app.observation.ObservationsFragment;
import app.observation.OpenInfoListener;
import app.observation.PrimaryActionListener2;
import app.observation.PumpTypeSelectedListener;
import app.observation.SaveMilkEntryListener;
import app.observation.SaveObservationListener;
import app.observation.SaveObservationListener2;
import app.observation.SecondaryActionListener2;
import app.observation.SecondaryClickListener;
import app.observation.TabPageSelectListener;
import app.observation.ToggleLabelClickListener;
import app.observation.ToggleTextAltListener;
import app.observation.ToggleTextListener;

import app.settings.PreferenceUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.nightonke.boommenu.BoomButtons.HamButton;
import com.nightonke.boommenu.BoomButtons.OnBMClickListener;
import com.nightonke.boommenu.BoomMenuButton;

import devlight.io.library.ntb.NavigationTabBar;

import java.util.ArrayList;

public class AddActivityNew extends AppCompatActivity {
   /**
    * Assigned in onCreate and overwritten by every new instance. showFragment reads it, so it is
    * null until onCreate has run.
    * Each screen sets it again in onResume, so it belongs to the screen in front.
    */
   public static FragmentManager fragmentManager;
   /**
    * Indexed by boom menu piece position, in parallel with tabIcons and the button labels built in
    * onCreate. All three must keep the same length and order.
    */
   public static int[] tabColors = new int[]{R.color.greyMiddle, R.color.pinkAccent, R.color.blueMiddle};
   /**
    * Icons per boom piece, in the same order as tabColors and the button labels.
    */
   public static int[] tabIcons = new int[]{R.drawable.ic_pumpmommy_butelka, R.drawable.ic_pumpmommy_laktator, R.drawable.ic_storage};
   public SharedPreferences defaultPrefs;
   public Toolbar toolbar;
   public DatabaseHelper dataHelper;
   public SharedPreferences prefs;
   public SharedPreferences.Editor prefsEditor;
   public RewardedAd interstitialAd;

   @Override
   public void onBackPressed() {
      // super is not called, so default back handling does not finish this activity. A new
      // MainActivity is started on top of it instead.
      ExitHandler.onBack();
      this.startActivity(new Intent(this, MainActivity.class));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_add_milk);
      this.toolbar = (Toolbar)this.findViewById(R.id.toolbar);
      super.setSupportActionBar(this.toolbar);
      // one-time hint dialog shown on the first visit
      if(this.getSharedPreferences("PREFERENCE", 0).getBoolean("isFirstRunManual", true)) {
         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         String message = this.getString(R.string.info_click_main);
         builder.setMessage(message);
         builder.create();
         builder.setPositiveButton(this.getString(R.string.tak), new OpenInfoListener(this));
         builder.setNegativeButton(this.getString(R.string.nie), new DismissListener(this));
         builder.show();
         this.getSharedPreferences("PREFERENCE", 0).edit().putBoolean("isFirstRunManual", false).apply();
      }

      this.dataHelper = new DatabaseHelper(this);
      PreferenceUtils.setLocale(PreferenceUtils.getLanguageCode(this), this);
      NavigationTabBar navigationTabBar = (NavigationTabBar)this.findViewById(R.id.tableNavigation);
      ArrayList<NavigationTabBar.Model> models = new ArrayList<>();
      NavigationTabBar.Model.Builder model1 = new NavigationTabBar.Model.Builder(this.getResources().getDrawable(R.drawable.ic_pumpmommy_butelka), -1);
      model1.title(this.getString(R.string.karmienie));
      models.add(model1.build());
      NavigationTabBar.Model.Builder model2 = new NavigationTabBar.Model.Builder(this.getResources().getDrawable(R.drawable.ic_pumpmommy_laktator), -1);
      model2.title(this.getString(R.string.odciaganie));
      models.add(model2.build());
      NavigationTabBar.Model.Builder model3 = new NavigationTabBar.Model.Builder(this.getResources().getDrawable(R.drawable.ic_storage), -1);
      model3.title(this.getString(R.string.mrozonki));
      models.add(model3.build());
      // Set before the initial transaction below, which uses it.
      fragmentManager = this.getSupportFragmentManager();
      navigationTabBar.setModels(models);
      // Starts on tab 1, expressed milk, to match the ExpressedMilkFragment added below.
      navigationTabBar.setModelIndex(1, true);
      navigationTabBar.setIsTitled(true);
      navigationTabBar.setOnTabBarSelectedIndexListener(new TabPageSelectListener(this));
      ImageButton baseView = (ImageButton)this.findViewById(R.id.btn_waznosc);
      // 8 is View.GONE. The button stays hidden until showFragment(3) shows it.
      baseView.setVisibility(8);
      FragmentManager fmBase = fragmentManager;
      FragmentTransaction transaction = fmBase.beginTransaction();
      transaction.replace(R.id.fragmentDisplay, new ExpressedMilkFragment());
      transaction.addToBackStack(null);
      transaction.commit();
      this.defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
      this.defaultPrefs.edit();
      BoomMenuButton bmb = (BoomMenuButton)this.findViewById(R.id.bmb_milk);
      String[] text = new String[]{this.getString(R.string.tab_dodaj_karmienie), this.getString(R.string.tab_dodaj_mleko), this.getString(R.string.tab_dodaj_mrozonke)};

      // The piece count comes from the boom menu layout. tabIcons, tabColors and text each hold
      // three entries, so a layout with more than three pieces would throw
      // ArrayIndexOutOfBoundsException.
      for(int pieceIndex = 0; pieceIndex < bmb.getPiecePlaceEnum().pieceNumber(); ++pieceIndex) {
         HamButton.Builder builder = new HamButton.Builder();
         builder.normalImageRes(tabIcons[pieceIndex]);
         builder.normalText(text[pieceIndex]);
         // set the normal color (a color resource id)
         builder.normalColorRes(tabColors[pieceIndex]);

         // The anonymous listener needs an effectively final copy of the loop index. Each piece
         // then remembers its own position, for example 0, 1 or 2.
         final int piece = pieceIndex;
         OnBMClickListener listener = new OnBMClickListener() {
            @Override
            public void onBoomButtonClick(int index) {
               NavigationTabBar navBar = (NavigationTabBar)AddActivityNew.this.findViewById(R.id.tableNavigation);
               int selected;
               // Branches on the captured piece position, not on the index argument. Any position
               // other than 0 to 2 returns without moving the tab bar.
               switch(piece) {
               case 0: {
                  DatabaseHelper database = AddActivityNew.this.dataHelper;
                  View dialogView = LayoutInflater.from(AddActivityNew.this).inflate(R.layout.add_feeding_new_layout, null);
                  // Every dialog field is looked up inside the inflated dialogView, not the
                  // activity layout.
                  EditText dateText = (EditText)dialogView.findViewById(R.id.enter_feeding_data);
                  EditText timeText = (EditText)dialogView.findViewById(R.id.enter_feeding_godzina);
                  EditText activityText = (EditText)dialogView.findViewById(R.id.enter_feeding_czynnosc);
                  EditText motherText = (EditText)dialogView.findViewById(R.id.enter_feeding_mamy);
                  EditText amountText = (EditText)dialogView.findViewById(R.id.enter_feeding_ilosc);
                  EditText noteText = (EditText)dialogView.findViewById(R.id.txt_enter_feeding_notatka);
                  Button dateButton = (Button)dialogView.findViewById(R.id.feeding_btnShowDatePicker);
                  Button timeButton = (Button)dialogView.findViewById(R.id.feeding_btnShowTimePicker);
                  // This looks up the same id as dateText, so the date written here is exactly
                  // what the save listener reads. Saving without opening the pickers stores the
                  // current date and time.
                  TextView dateView = (TextView)dialogView.findViewById(R.id.enter_feeding_data);
                  TextView timeView = (TextView)dialogView.findViewById(R.id.enter_feeding_godzina);
                  dateButton.setText(PreferenceUtils.getCurrentDate());
                  timeButton.setText(PreferenceUtils.getCurrentTime());
                  dateView.setText(PreferenceUtils.getCurrentDate());
                  timeView.setText(PreferenceUtils.getCurrentTime());
                  dateButton.setOnClickListener(new SecondaryActionListener2(dateButton, dateView, AddActivityNew.this));
                  timeButton.setOnClickListener(new PrimaryActionListener2(timeButton, timeView, AddActivityNew.this));
                  ToggleButton motherButton = (ToggleButton)dialogView.findViewById(R.id.feeding_mamyButton);
                  TextView motherView = (TextView)dialogView.findViewById(R.id.enter_feeding_mamy);
                  // The label shown here is the initial value the save listener receives for the
                  // mother field until the toggle changes it.
                  motherView.setText(AddActivityNew.this.getString(R.string.karmienie_mamy));
                  motherButton.setOnClickListener(new ToggleLabelClickListener(motherButton, motherView, AddActivityNew.this));
                  CheckBox frozenBox = (CheckBox)dialogView.findViewById(R.id.feeding_czy_mrozonka);
                  EditText frozenText = (EditText)dialogView.findViewById(R.id.enter_feeding_czy_mrozonka);
                  frozenBox.setOnClickListener(new FrozenToggleClickListener(frozenText, AddActivityNew.this));
                  AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(AddActivityNew.this);
                  String title = AddActivityNew.this.getString(R.string.tab_dodaj_karmienie);
                  dialogBuilder.setTitle(title);
                  dialogBuilder.setView(dialogView);
                  dialogBuilder.create();
                  // The save listener gets the field views and the database. It reads the values
                  // when the button is pressed, not when the dialog is built.
                  dialogBuilder.setPositiveButton(AddActivityNew.this.getString(R.string.zapisz), new SaveMilkEntryListener(dateText, timeText, activityText, motherText, amountText, noteText, frozenText, AddActivityNew.this, database));
                  dialogBuilder.setNegativeButton(AddActivityNew.this.getString(R.string.anuluj), new CancelToastListener(AddActivityNew.this));
                  dialogBuilder.show();
                  selected = 0;
                  break;
               }
               case 1: {
                  DatabaseHelper database = AddActivityNew.this.dataHelper;
                  View dialogView = LayoutInflater.from(AddActivityNew.this).inflate(R.layout.add_milk_new_layout, null);
                  EditText dateText = (EditText)dialogView.findViewById(R.id.enter_milk_data);
                  EditText timeText = (EditText)dialogView.findViewById(R.id.enter_milk_godzina);
                  EditText activityText = (EditText)dialogView.findViewById(R.id.enter_milk_czynnosc);
                  EditText leftText = (EditText)dialogView.findViewById(R.id.enter_milk_lewa);
                  EditText rightText = (EditText)dialogView.findViewById(R.id.enter_milk_prawa);
                  EditText amountText = (EditText)dialogView.findViewById(R.id.enter_milk_ilosc);
                  EditText sessionsText = (EditText)dialogView.findViewById(R.id.enter_milk_numberOfSessions);
                  EditText pumpTypeText = (EditText)dialogView.findViewById(R.id.txt_breast_pump_type);
                  EditText pumpingTypeText = (EditText)dialogView.findViewById(R.id.txt_pumping_type);
                  EditText noteText = (EditText)dialogView.findViewById(R.id.txt_enter_notatka);
                  Button dateButton = (Button)dialogView.findViewById(R.id.milk_btnShowDatePicker);
                  Button timeButton = (Button)dialogView.findViewById(R.id.milk_btnShowTimePicker);
                  TextView dateView = (TextView)dialogView.findViewById(R.id.enter_milk_data);
                  TextView timeView = (TextView)dialogView.findViewById(R.id.enter_milk_godzina);
                  dateButton.setText(PreferenceUtils.getCurrentDate());
                  timeButton.setText(PreferenceUtils.getCurrentTime());
                  dateView.setText(PreferenceUtils.getCurrentDate());
                  timeView.setText(PreferenceUtils.getCurrentTime());
                  dateButton.setOnClickListener(new ActionClickListener(dateButton, dateView, AddActivityNew.this));
                  timeButton.setOnClickListener(new ButtonActionListener(timeButton, timeView, AddActivityNew.this));
                  ToggleButton leftButton = (ToggleButton)dialogView.findViewById(R.id.milk_leftButton);
                  TextView leftView = (TextView)dialogView.findViewById(R.id.enter_milk_lewa);
                  leftButton.setOnClickListener(new ToggleTextListener(leftButton, leftView));
                  ToggleButton rightButton = (ToggleButton)dialogView.findViewById(R.id.milk_rightButton);
                  TextView rightView = (TextView)dialogView.findViewById(R.id.enter_milk_prawa);
                  rightButton.setOnClickListener(new ToggleTextAltListener(rightButton, rightView));
                  Spinner pumpSpinner = (Spinner)dialogView.findViewById(R.id.breast_pump_type);
                  pumpSpinner.setAdapter(ArrayAdapter.createFromResource(AddActivityNew.this, R.array.typ_laktatora, R.layout.spinner_item));
                  // This reads the default shared preferences. It falls back to
                  // typ_sciagania_STD when no "laktator" key has been saved.
                  String pumpType = PreferenceManager.getDefaultSharedPreferences(AddActivityNew.this).getString("laktator", AddActivityNew.this.getString(R.string.typ_sciagania_STD));
                  // preselect the saved breast pump type (stored as localized text)
                  switch(pumpType) {
                  // The saved pump type is stored as display text, so each of the three languages
                  // maps to the same spinner position. These positions assume
                  // R.array.typ_laktatora lists the pumps in this order. Any other stored text,
                  // including a default that matches none of the cases, leaves the spinner on its
                  // initial item.
                  case "Laktator elektryczny podwójny":
                  case "Double electric breast pump":
                  case "Sacaleches eléctrico doble":
                     pumpSpinner.setSelection(0);
                     break;
                  case "Single electric breast pump":
                  case "Extractor de leche eléctrico individual":
                  case "Laktator elektryczny pojedynczy":
                     pumpSpinner.setSelection(1);
                     break;
                  case "Extractor de leche manual individual":
                  case "Single manual breast pump":
                  case "Laktator ręczny pojedynczy":
                     pumpSpinner.setSelection(2);
                     break;
                  default:
                     break;
                  }

                  pumpSpinner.setOnItemSelectedListener(new PumpTypeSelectedListener(pumpTypeText));
                  Spinner spinner = (Spinner)dialogView.findViewById(R.id.pumping_type);
                  spinner.setAdapter(ArrayAdapter.createFromResource(AddActivityNew.this, R.array.typ_sciagania, R.layout.spinner_item));
                  spinner.setOnItemSelectedListener(new MethodSpinnerListener(pumpingTypeText));
                  AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(AddActivityNew.this);
                  String title = AddActivityNew.this.getString(R.string.dodaj_mleko);
                  dialogBuilder.setTitle(title);
                  dialogBuilder.setView(dialogView);
                  dialogBuilder.create();
                  // Unlike the other two forms, this save listener also receives the whole
                  // dialogView.
                  dialogBuilder.setPositiveButton(AddActivityNew.this.getString(R.string.zapisz), new SaveObservationListener(dateText, timeText, activityText, leftText, rightText, amountText, sessionsText, pumpTypeText, pumpingTypeText, noteText, dialogView, AddActivityNew.this, database));
                  dialogBuilder.setNegativeButton(AddActivityNew.this.getString(R.string.anuluj), new CancelDialogListener2(AddActivityNew.this));
                  dialogBuilder.show();
                  selected = 1;
                  break;
               }
               case 2: {
                  DatabaseHelper database = AddActivityNew.this.dataHelper;
                  View dialogView = LayoutInflater.from(AddActivityNew.this).inflate(R.layout.add_storage_new_layout, null);
                  EditText dateText = (EditText)dialogView.findViewById(R.id.enter_storage_data);
                  EditText timeText = (EditText)dialogView.findViewById(R.id.enter_storage_godzina);
                  EditText activityText = (EditText)dialogView.findViewById(R.id.enter_storage_czynnosc);
                  EditText leftText = (EditText)dialogView.findViewById(R.id.enter_storage_lewa);
                  EditText rightText = (EditText)dialogView.findViewById(R.id.enter_storage_prawa);
                  EditText amountText = (EditText)dialogView.findViewById(R.id.enter_storage_ilosc);
                  EditText noteText = (EditText)dialogView.findViewById(R.id.txt_enter_storage_notatka);
                  Button dateButton = (Button)dialogView.findViewById(R.id.storage_btnShowDatePicker);
                  Button timeButton = (Button)dialogView.findViewById(R.id.storage_btnShowTimePicker);
                  TextView dateView = (TextView)dialogView.findViewById(R.id.enter_storage_data);
                  TextView timeView = (TextView)dialogView.findViewById(R.id.enter_storage_godzina);
                  dateButton.setText(PreferenceUtils.getCurrentDate());
                  timeButton.setText(PreferenceUtils.getCurrentTime());
                  dateView.setText(PreferenceUtils.getCurrentDate());
                  timeView.setText(PreferenceUtils.getCurrentTime());
                  dateButton.setOnClickListener(new ActionClickListener(dateButton, dateView, AddActivityNew.this));
                  timeButton.setOnClickListener(new SecondaryClickListener(timeButton, timeView, AddActivityNew.this));
                  AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(AddActivityNew.this);
                  String title = AddActivityNew.this.getString(R.string.dodaj_mrozonke);
                  dialogBuilder.setTitle(title);
                  dialogBuilder.setView(dialogView);
                  dialogBuilder.create();
                  dialogBuilder.setPositiveButton(AddActivityNew.this.getString(R.string.zapisz), new SaveObservationListener2(dateText, timeText, activityText, leftText, rightText, amountText, noteText, AddActivityNew.this, database));
                  dialogBuilder.setNegativeButton(AddActivityNew.this.getString(R.string.anuluj), new CancelDescriptionContextListener(AddActivityNew.this));
                  dialogBuilder.show();
                  selected = 2;
                  break;
               }
               default:
                  return;
               }

               // Moves the tab bar to the tab matching the form just opened. Tabs are 0 feeding, 1
               // expressed milk and 2 storage, following the order of the models.
               navBar.setModelIndex(selected, true);
            }
         };
         // Each builder carries its own listener, bound to the piece position captured above.
         builder.listener(listener);
         bmb.addBuilder(builder);
      }

      this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
      this.prefsEditor = this.prefs.edit();
      baseView.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // A fresh ad object and request replace the current one when none exists or when the
            // existing one's check returns false. Otherwise the click does nothing.
            if(AddActivityNew.this.interstitialAd == null || !AddActivityNew.this.interstitialAd.isLoaded()) {
               AddActivityNew.this.interstitialAd = new RewardedAd(AddActivityNew.this, "ca-app-pub-0000000000000000/0000000000");
               AdRequest adRequest = (new AdRequest.Builder()).build();
               AddActivityNew.this.interstitialAd.loadAd(adRequest, new AdLoadListener(AddActivityNew.this));
            }

         }
      });
   }

   @Override
   public void onResume() {
      super.onResume();
      // An older screen coming back to the front takes the shared manager back from a newer one.
      fragmentManager = this.getSupportFragmentManager();
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      // Returning true makes the inflated app bar menu visible.
      this.getMenuInflater().inflate(R.menu.appbar_menu, menu);
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Only action_info is handled here. Every other item goes to the superclass.
      switch(item.getItemId()) {
      case R.id.action_info:
         this.startActivity(new Intent(this, InfoActivity.class));
         return true;
      default:
         return super.onOptionsItemSelected(item);
      }
   }

   /**
    * Replaces the content of R.id.fragmentDisplay. 1 shows the feeding list, 2 the expressed milk
    * list, and 3 the observations, with btn_waznosc shown. Any other index leaves the screen
    * unchanged.
    */
   public void showFragment(int idx) {
      ImageButton baseView = (ImageButton)this.findViewById(R.id.btn_waznosc);
      FragmentManager fmBase;
      Fragment fragment;
      FragmentTransaction transaction;
      switch(idx) {
      case 1:
         fmBase = fragmentManager;
         transaction = fmBase.beginTransaction();
         fragment = new FeedingListFragment();
         break;
      case 2:
         fmBase = fragmentManager;
         transaction = fmBase.beginTransaction();
         fragment = new ExpressedMilkFragment();
         break;
      case 3:
         fmBase = fragmentManager;
         transaction = fmBase.beginTransaction();
         // Case 3 commits on its own and returns early because it must show the button, while the
         // shared tail hides it.
         transaction.replace(R.id.fragmentDisplay, new ObservationsFragment());
         transaction.addToBackStack((String)null);
         transaction.commit();
         // 0 is View.VISIBLE.
         baseView.setVisibility(0);
         return;
      default:
         return;
      }

      // Shared tail for cases 1 and 2. Both hide btn_waznosc after committing.
      transaction.replace(R.id.fragmentDisplay, fragment);
      transaction.addToBackStack((String)null);
      transaction.commit();
      // 8 is View.GONE, so the button hides again when the view leaves the observations fragment.
      baseView.setVisibility(8);
   }
}
