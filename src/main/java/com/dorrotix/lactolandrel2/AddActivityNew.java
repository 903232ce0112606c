/*
 * Hosts an entry screen with a three-tab bar, a fragment area and a boom menu with three pieces.
 * onCreate builds the tabs, opens on tab 1 with ExpressedMilkFragment, and gives each boom piece a
 * click listener. Each listener inflates a form, fills date and time with the current values, and
 * shows a dialog. The dialog's save button passes the form widgets and the DatabaseHelper to a
 * save listener, and the tab bar then moves to the tab with the same index. showFragment swaps the
 * fragment through the static fragmentManager, and only for index 3 shows the expiry button, which
 * loads a rewarded ad when clicked.
 */
package com.dorrotix.lactolandrel2;

import android.content.Context;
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
    * Indexed by boom menu piece position, in parallel with pieceIcons and the button labels built
    * in onCreate. All three must keep the same length and order.
    */
   public static int[] pieceColors = new int[]{R.color.greyMiddle, R.color.pinkAccent, R.color.blueMiddle};
   /**
    * Icons per boom piece, in the same order as pieceColors and the button labels.
    */
   public static int[] pieceIcons = new int[]{R.drawable.ic_pumpmommy_butelka, R.drawable.ic_pumpmommy_laktator, R.drawable.ic_storage};
   /**
    * Points at the default shared preferences store, the same store that prefs reads. Both are
    * assigned in onCreate.
    */
   public SharedPreferences defaultPrefs;
   public Toolbar toolbar;
   /**
    * Created in onCreate before the boom menu is built, so every save listener in the three
    * dialogs receives this same helper.
    */
   public DatabaseHelper dataHelper;
   /**
    * Assigned in onCreate together with prefsEditor, which is taken from it.
    */
   public SharedPreferences prefs;
   public SharedPreferences.Editor prefsEditor;
   /**
    * Holds the rewarded ad loaded by the expiry button. It stays null until the first click on
    * that button.
    */
   public RewardedAd interstitialAd;

   @Override
   public void onBackPressed() {
      // ExitHandler.onBack runs first. super.onBackPressed is never called, so the default back
      // handling (popping the fragment back stack or finishing) does not happen, and every back
      // press starts MainActivity instead.
      ExitHandler.onBack();
      this.startActivity(new Intent(this, MainActivity.class));
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_add_milk);
      this.toolbar = this.findViewById(R.id.toolbar);
      super.setSupportActionBar(this.toolbar);
      // one-time hint dialog shown on the first visit
      if(this.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getBoolean("isFirstRunManual", true)) {
         AlertDialog.Builder builder = new AlertDialog.Builder(this);
         String message = this.getString(R.string.info_click_main);
         builder.setMessage(message);
         // show() below builds its own dialog from this builder, so the buttons added after this
         // create() call still appear.
         builder.create();
         builder.setPositiveButton(this.getString(R.string.tak), new OpenInfoListener(this));
         builder.setNegativeButton(this.getString(R.string.nie), new DismissListener(this));
         builder.show();
         // show() does not wait for an answer, so the flag is cleared at once and the hint is not
         // shown again even if the user leaves without choosing.
         this.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("isFirstRunManual", false).apply();
      }

      this.dataHelper = new DatabaseHelper(this);
      PreferenceUtils.setLocale(PreferenceUtils.getLanguageCode(this), this);
      NavigationTabBar navigationTabBar = this.findViewById(R.id.tableNavigation);
      ArrayList<NavigationTabBar.Model> models = new ArrayList<>();
      // The tab order fixes the indexes used elsewhere: tab 0 has the bottle icon, tab 1 the pump
      // icon and tab 2 the storage icon, the same order as pieceIcons and the boom menu's selected
      // values.
      NavigationTabBar.Model.Builder feedingTab = new NavigationTabBar.Model.Builder(this.getResources().getDrawable(R.drawable.ic_pumpmommy_butelka), -1);
      feedingTab.title(this.getString(R.string.karmienie));
      models.add(feedingTab.build());
      NavigationTabBar.Model.Builder pumpingTab = new NavigationTabBar.Model.Builder(this.getResources().getDrawable(R.drawable.ic_pumpmommy_laktator), -1);
      pumpingTab.title(this.getString(R.string.odciaganie));
      models.add(pumpingTab.build());
      NavigationTabBar.Model.Builder stashTab = new NavigationTabBar.Model.Builder(this.getResources().getDrawable(R.drawable.ic_storage), -1);
      stashTab.title(this.getString(R.string.mrozonki));
      models.add(stashTab.build());
      // Set before the initial transaction below, which uses it.
      fragmentManager = this.getSupportFragmentManager();
      navigationTabBar.setModels(models);
      // Opens on index 1 to match the ExpressedMilkFragment that the transaction below places in
      // fragmentDisplay. The tab and the fragment agree only because both are set here.
      navigationTabBar.setModelIndex(1, true);
      navigationTabBar.setIsTitled(true);
      navigationTabBar.setOnTabBarSelectedIndexListener(new TabPageSelectListener(this));
      ImageButton expiryButton = this.findViewById(R.id.btn_waznosc);
      // The button stays hidden until showFragment(3) shows it.
      expiryButton.setVisibility(View.GONE);
      // This transaction and the ones in showFragment each add a back stack entry, so entries
      // build up with every switch. onBackPressed never pops them.
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      transaction.replace(R.id.fragmentDisplay, new ExpressedMilkFragment());
      transaction.addToBackStack(null);
      transaction.commit();
      this.defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
      this.defaultPrefs.edit();
      BoomMenuButton bmb = this.findViewById(R.id.bmb_milk);
      // Holds one label per piece, in the same order as pieceIcons and pieceColors.
      String[] pieceLabels = new String[]{this.getString(R.string.tab_dodaj_karmienie), this.getString(R.string.tab_dodaj_mleko), this.getString(R.string.tab_dodaj_mrozonke)};

      // The piece count comes from the boom menu layout. pieceIcons, pieceColors and pieceLabels
      // each hold three entries, so a layout with more than three pieces would throw
      // ArrayIndexOutOfBoundsException.
      for(int pieceIndex = 0; pieceIndex < bmb.getPiecePlaceEnum().pieceNumber(); ++pieceIndex) {
         HamButton.Builder builder = new HamButton.Builder();
         builder.normalImageRes(pieceIcons[pieceIndex]);
         builder.normalText(pieceLabels[pieceIndex]);
         // set the normal color (a color resource id)
         builder.normalColorRes(pieceColors[pieceIndex]);

         // Copied into a final local so the anonymous listener keeps this piece's position. The
         // switch branches on it, not on the index argument.
         final int piece = pieceIndex;
         OnBMClickListener listener = new OnBMClickListener() {
            @Override
            public void onBoomButtonClick(int index) {
               NavigationTabBar navBar = AddActivityNew.this.findViewById(R.id.tableNavigation);
               // Set to the tab to select after the dialog opens. Pieces 0, 1 and 2 map to tabs 0,
               // 1 and 2.
               int selected;
               switch(piece) {
               case 0: {
                  View dialogView = LayoutInflater.from(AddActivityNew.this).inflate(R.layout.add_feeding_new_layout, null);
                  EditText dateText = dialogView.findViewById(R.id.enter_feeding_data);
                  EditText timeText = dialogView.findViewById(R.id.enter_feeding_godzina);
                  EditText activityText = dialogView.findViewById(R.id.enter_feeding_czynnosc);
                  EditText motherText = dialogView.findViewById(R.id.enter_feeding_mamy);
                  EditText amountText = dialogView.findViewById(R.id.enter_feeding_ilosc);
                  EditText noteText = dialogView.findViewById(R.id.txt_enter_feeding_notatka);
                  Button dateButton = dialogView.findViewById(R.id.feeding_btnShowDatePicker);
                  Button timeButton = dialogView.findViewById(R.id.feeding_btnShowTimePicker);
                  // dateView and timeView are found by the same ids as dateText and timeText, so
                  // they are the same widgets. The picker listeners therefore write into the
                  // fields that SaveMilkEntryListener is given.
                  TextView dateView = dialogView.findViewById(R.id.enter_feeding_data);
                  TextView timeView = dialogView.findViewById(R.id.enter_feeding_godzina);
                  // The buttons and the fields both start at the current date and time, so the
                  // fields hold a value even if the pickers are never opened.
                  dateButton.setText(PreferenceUtils.getCurrentDate());
                  timeButton.setText(PreferenceUtils.getCurrentTime());
                  dateView.setText(PreferenceUtils.getCurrentDate());
                  timeView.setText(PreferenceUtils.getCurrentTime());
                  dateButton.setOnClickListener(new SecondaryActionListener2(dateButton, dateView, AddActivityNew.this));
                  timeButton.setOnClickListener(new PrimaryActionListener2(timeButton, timeView, AddActivityNew.this));
                  ToggleButton motherButton = dialogView.findViewById(R.id.feeding_mamyButton);
                  TextView motherView = dialogView.findViewById(R.id.enter_feeding_mamy);
                  // motherView is the same widget as motherText, so the save listener sees this
                  // preset text if the toggle is never pressed.
                  motherView.setText(AddActivityNew.this.getString(R.string.karmienie_mamy));
                  motherButton.setOnClickListener(new ToggleLabelClickListener(motherButton, motherView, AddActivityNew.this));
                  CheckBox frozenBox = dialogView.findViewById(R.id.feeding_czy_mrozonka);
                  EditText frozenText = dialogView.findViewById(R.id.enter_feeding_czy_mrozonka);
                  // frozenText goes both to the check box listener and to SaveMilkEntryListener,
                  // which ties the check box state to what is saved.
                  frozenBox.setOnClickListener(new FrozenToggleClickListener(frozenText, AddActivityNew.this));
                  AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(AddActivityNew.this);
                  String title = AddActivityNew.this.getString(R.string.tab_dodaj_karmienie);
                  dialogBuilder.setTitle(title);
                  dialogBuilder.setView(dialogView);
                  dialogBuilder.create();
                  // The save listener gets the widgets themselves, and no text is read at this
                  // point.
                  dialogBuilder.setPositiveButton(AddActivityNew.this.getString(R.string.zapisz), new SaveMilkEntryListener(dateText, timeText, activityText, motherText, amountText, noteText, frozenText, AddActivityNew.this, dataHelper));
                  dialogBuilder.setNegativeButton(AddActivityNew.this.getString(R.string.anuluj), new CancelToastListener(AddActivityNew.this));
                  dialogBuilder.show();
                  selected = 0;
                  break;
               }
               case 1: {
                  View dialogView = LayoutInflater.from(AddActivityNew.this).inflate(R.layout.add_milk_new_layout, null);
                  EditText dateText = dialogView.findViewById(R.id.enter_milk_data);
                  EditText timeText = dialogView.findViewById(R.id.enter_milk_godzina);
                  EditText activityText = dialogView.findViewById(R.id.enter_milk_czynnosc);
                  EditText leftText = dialogView.findViewById(R.id.enter_milk_lewa);
                  EditText rightText = dialogView.findViewById(R.id.enter_milk_prawa);
                  EditText amountText = dialogView.findViewById(R.id.enter_milk_ilosc);
                  EditText sessionsText = dialogView.findViewById(R.id.enter_milk_numberOfSessions);
                  EditText pumpTypeText = dialogView.findViewById(R.id.txt_breast_pump_type);
                  EditText pumpingTypeText = dialogView.findViewById(R.id.txt_pumping_type);
                  EditText noteText = dialogView.findViewById(R.id.txt_enter_notatka);
                  Button dateButton = dialogView.findViewById(R.id.milk_btnShowDatePicker);
                  Button timeButton = dialogView.findViewById(R.id.milk_btnShowTimePicker);
                  TextView dateView = dialogView.findViewById(R.id.enter_milk_data);
                  TextView timeView = dialogView.findViewById(R.id.enter_milk_godzina);
                  dateButton.setText(PreferenceUtils.getCurrentDate());
                  timeButton.setText(PreferenceUtils.getCurrentTime());
                  dateView.setText(PreferenceUtils.getCurrentDate());
                  timeView.setText(PreferenceUtils.getCurrentTime());
                  dateButton.setOnClickListener(new ActionClickListener(dateButton, dateView, AddActivityNew.this));
                  timeButton.setOnClickListener(new ButtonActionListener(timeButton, timeView, AddActivityNew.this));
                  ToggleButton leftButton = dialogView.findViewById(R.id.milk_leftButton);
                  // leftView and rightView are the same widgets as leftText and rightText, so the
                  // two toggle listeners change the fields the save listener later reads.
                  TextView leftView = dialogView.findViewById(R.id.enter_milk_lewa);
                  leftButton.setOnClickListener(new ToggleTextListener(leftButton, leftView));
                  ToggleButton rightButton = dialogView.findViewById(R.id.milk_rightButton);
                  TextView rightView = dialogView.findViewById(R.id.enter_milk_prawa);
                  rightButton.setOnClickListener(new ToggleTextAltListener(rightButton, rightView));
                  Spinner pumpSpinner = dialogView.findViewById(R.id.breast_pump_type);
                  // The positions 0 to 2 chosen in the switch below must follow the order of the
                  // typ_laktatora array.
                  pumpSpinner.setAdapter(ArrayAdapter.createFromResource(AddActivityNew.this, R.array.typ_laktatora, R.layout.spinner_item));
                  // This reads the default shared preferences. It falls back to
                  // typ_sciagania_STD when no "laktator" key has been saved.
                  String pumpType = PreferenceManager.getDefaultSharedPreferences(AddActivityNew.this).getString("laktator", AddActivityNew.this.getString(R.string.typ_sciagania_STD));
                  // preselect the saved breast pump type (stored as localized text)
                  switch(pumpType) {
                  // Each group lists one pump label in Polish, English and Spanish, because the
                  // stored value is text in the language that was active when it was saved. For
                  // example, a saved "Single manual breast pump" selects position 2. A value that
                  // matches no case leaves the spinner on its first item.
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

                  // Attached after the preselection. It receives pumpTypeText, the same field that
                  // SaveObservationListener is given.
                  pumpSpinner.setOnItemSelectedListener(new PumpTypeSelectedListener(pumpTypeText));
                  Spinner spinner = dialogView.findViewById(R.id.pumping_type);
                  spinner.setAdapter(ArrayAdapter.createFromResource(AddActivityNew.this, R.array.typ_sciagania, R.layout.spinner_item));
                  // pumpingTypeText is also shared between this spinner's listener and the save
                  // listener.
                  spinner.setOnItemSelectedListener(new MethodSpinnerListener(pumpingTypeText));
                  AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(AddActivityNew.this);
                  String title = AddActivityNew.this.getString(R.string.dodaj_mleko);
                  dialogBuilder.setTitle(title);
                  dialogBuilder.setView(dialogView);
                  dialogBuilder.create();
                  // Along with the ten text fields, the whole dialogView is passed to this
                  // listener.
                  dialogBuilder.setPositiveButton(AddActivityNew.this.getString(R.string.zapisz), new SaveObservationListener(dateText, timeText, activityText, leftText, rightText, amountText, sessionsText, pumpTypeText, pumpingTypeText, noteText, dialogView, AddActivityNew.this, dataHelper));
                  dialogBuilder.setNegativeButton(AddActivityNew.this.getString(R.string.anuluj), new CancelDialogListener2(AddActivityNew.this));
                  dialogBuilder.show();
                  selected = 1;
                  break;
               }
               case 2: {
                  View dialogView = LayoutInflater.from(AddActivityNew.this).inflate(R.layout.add_storage_new_layout, null);
                  EditText dateText = dialogView.findViewById(R.id.enter_storage_data);
                  EditText timeText = dialogView.findViewById(R.id.enter_storage_godzina);
                  EditText activityText = dialogView.findViewById(R.id.enter_storage_czynnosc);
                  EditText leftText = dialogView.findViewById(R.id.enter_storage_lewa);
                  EditText rightText = dialogView.findViewById(R.id.enter_storage_prawa);
                  EditText amountText = dialogView.findViewById(R.id.enter_storage_ilosc);
                  EditText noteText = dialogView.findViewById(R.id.txt_enter_storage_notatka);
                  Button dateButton = dialogView.findViewById(R.id.storage_btnShowDatePicker);
                  Button timeButton = dialogView.findViewById(R.id.storage_btnShowTimePicker);
                  // As in the other cases, these are the same widgets as dateText and timeText, so
                  // the pickers fill the fields handed to the save listener.
                  TextView dateView = dialogView.findViewById(R.id.enter_storage_data);
                  TextView timeView = dialogView.findViewById(R.id.enter_storage_godzina);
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
                  // The storage dialog has no toggles or spinners. Its save listener gets seven
                  // text fields, the activity and dataHelper.
                  dialogBuilder.setPositiveButton(AddActivityNew.this.getString(R.string.zapisz), new SaveObservationListener2(dateText, timeText, activityText, leftText, rightText, amountText, noteText, AddActivityNew.this, dataHelper));
                  dialogBuilder.setNegativeButton(AddActivityNew.this.getString(R.string.anuluj), new CancelDescriptionContextListener(AddActivityNew.this));
                  dialogBuilder.show();
                  selected = 2;
                  break;
               }
               default:
                  // Reached only for a position past 2, and returns before the tab bar is changed.
                  return;
               }

               // Runs right after show(), which does not wait for the user, so the tab changes
               // even when the dialog is later cancelled.
               navBar.setModelIndex(selected, true);
            }
         };
         builder.listener(listener);
         bmb.addBuilder(builder);
      }

      this.prefs = PreferenceManager.getDefaultSharedPreferences(this);
      // prefsEditor is taken from the same default store that prefs reads.
      this.prefsEditor = this.prefs.edit();
      expiryButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            // A new ad is created and requested when none exists or the current one has not loaded
            // yet. A pending one is replaced, and loading starts again. If an ad is already
            // loaded, the click does nothing here.
            if(AddActivityNew.this.interstitialAd == null || !AddActivityNew.this.interstitialAd.isLoaded()) {
               AddActivityNew.this.interstitialAd = new RewardedAd(AddActivityNew.this, "ca-app-pub-0000000000000000/0000000000");
               AdRequest adRequest = (new AdRequest.Builder()).build();
               // AdLoadListener receives this activity and handles the result of the load.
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
      // Returning true shows appbar_menu in the toolbar that onCreate set as the action bar.
      this.getMenuInflater().inflate(R.menu.appbar_menu, menu);
      return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Only action_info is handled here. Any other item goes to the default handling.
      switch(item.getItemId()) {
      case R.id.action_info:
         this.startActivity(new Intent(this, InfoActivity.class));
         return true;
      default:
         return super.onOptionsItemSelected(item);
      }
   }

   /**
    * Maps index 1 to FeedingListFragment, 2 to ExpressedMilkFragment and 3 to
    * ObservationsFragment, shown in fragmentDisplay. Any other index returns without changing
    * anything. It works through the static fragmentManager, so it acts on whichever screen last
    * assigned that field.
    */
   public void showFragment(int idx) {
      ImageButton expiryButton = this.findViewById(R.id.btn_waznosc);
      Fragment fragment;
      FragmentTransaction transaction;
      switch(idx) {
      case 1:
         transaction = fragmentManager.beginTransaction();
         fragment = new FeedingListFragment();
         break;
      case 2:
         transaction = fragmentManager.beginTransaction();
         fragment = new ExpressedMilkFragment();
         break;
      // Index 3 commits its own transaction and returns early, because it is the only case that
      // shows the expiry button instead of hiding it.
      case 3:
         transaction = fragmentManager.beginTransaction();
         transaction.replace(R.id.fragmentDisplay, new ObservationsFragment());
         transaction.addToBackStack(null);
         transaction.commit();
         expiryButton.setVisibility(View.VISIBLE);
         return;
      default:
         return;
      }

      // This tail is shared by indexes 1 and 2 once the switch has picked the fragment.
      transaction.replace(R.id.fragmentDisplay, fragment);
      transaction.addToBackStack(null);
      transaction.commit();
      // The button hides again when the view leaves the observations fragment.
      expiryButton.setVisibility(View.GONE);
   }
}
