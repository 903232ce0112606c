/*
 * Shows the chart screen. It puts a ChartFragment2 into the chartDisplay container and builds a
 * four-tab bottom bar whose selections go to a ChartTabListener. It shows an explanatory dialog
 * only while the isFirstRun flag in the "PREFERENCE" file is unset, and it loads a banner ad. The
 * fragment manager is stored in a static field set during onCreate, so code outside the activity
 * can reach it, and it holds the manager of the instance created last. The app bar offers an
 * instruction dialog, and Back opens MainActivity after calling ExitHandler.onBack.
 */
package com.dorrotix.lactolandrel2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.observation.ChartFragment2;
import app.observation.ChartTabListener;
import app.observation.EmptyDialogListener;
import app.observation.NoOpDialogListener3;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import app.settings.PreferenceUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import devlight.io.library.ntb.NavigationTabBar;

import java.util.ArrayList;

public class SummaryChartActivity extends AppCompatActivity {

    //Pole toolbar
    public Toolbar toolbar;
    //Pole AdView
    public AdView adView;
    //Pole na menadżera fragmentów
    public static FragmentManager fragmentManager;

    //Metoda obsługująca nawigację w ramach tabbara u dołu strony
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_chart);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The saved language code is applied before any tab or dialog string is read, and it is
        // applied once more just before the tab titles are fetched.
        PreferenceUtils.setLocale(PreferenceUtils.getLanguageCode(this), this);

        //Uruchomienie menadżera do obsługi fragmentów
        fragmentManager = getSupportFragmentManager();

        //Utworzenie obiektu
        FragmentTransaction ft = fragmentManager.beginTransaction();
        //Dodanie konkretnego fragmentu do kontenera
        ft.replace(R.id.chartDisplay, new ChartFragment2());
        // The first fragment is put on the back stack, but onBackPressed below never calls super,
        // so pressing Back does not pop it and leaves for MainActivity instead.
        ft.addToBackStack(null);
        ft.commit();

        //Deklaracja do obsługi TabBara
        NavigationTabBar navigationTabBarBottom = this.findViewById(R.id.chartNavigation);
        // Tab positions follow the order in which models are added: index 0 has the okres title, 1
        // karmienie, 2 odciaganie and 3 mrozonki.
        ArrayList<NavigationTabBar.Model> models = new ArrayList<>();
        //Utworzenie konkretnego Taba z ikoną oraz tekstem
        PreferenceUtils.setLocale(PreferenceUtils.getLanguageCode(this), this);
        NavigationTabBar.Model.Builder builder0 = new NavigationTabBar.Model.Builder(
                getResources().getDrawable(R.drawable.ic_baby),
                Color.WHITE
        );
        builder0.title(getString(R.string.okres));
        NavigationTabBar.Model model0 = builder0.build();
        //Jw. w dalszej kolejności
        NavigationTabBar.Model.Builder builder1 = new NavigationTabBar.Model.Builder(
                getResources().getDrawable(R.drawable.ic_pumpmommy_butelka),
                Color.WHITE
        );
        builder1.title(getString(R.string.karmienie));
        NavigationTabBar.Model model1 = builder1.build();
        NavigationTabBar.Model.Builder builder2 = new NavigationTabBar.Model.Builder(
                getResources().getDrawable(R.drawable.ic_pumpmommy_laktator),
                Color.WHITE
        );
        builder2.title(getString(R.string.odciaganie));
        NavigationTabBar.Model model2 = builder2.build();
        NavigationTabBar.Model.Builder builder3 = new NavigationTabBar.Model.Builder(
                getResources().getDrawable(R.drawable.ic_storage),
                Color.WHITE
        );
        builder3.title(getString(R.string.mrozonki));
        NavigationTabBar.Model model3 = builder3.build();

        //Umieszczenie danych taba w liście i przypisanie ich do ich elementu xml
        models.add(model0);
        models.add(model1);
        models.add(model2);
        models.add(model3);

        //Deklaracja menadżera na fragmenty
        fragmentManager = getSupportFragmentManager();
        navigationTabBarBottom.setModels(models);
        // Index counts from 0, so the third tab, titled odciaganie, is marked selected at start;
        // the selection listener is attached only after this call.
        navigationTabBarBottom.setModelIndex(
                2,
                true
        );
        navigationTabBarBottom.setIsTitled(true);
        // ChartTabListener is given this activity itself, so it can act on this screen when a tab
        // is picked.
        navigationTabBarBottom.setOnTabBarSelectedIndexListener(new ChartTabListener(this));

        //Dialog przy pierwszym uruchomieniu aplikacji
        SharedPreferences settings = getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE);
        // A missing isFirstRun key reads as true, so a fresh install sees the dialog. The key
        // lives in the private "PREFERENCE" file, not in the default preferences that the database
        // list screen reads.
        if (settings.getBoolean("isFirstRun", true)) {
            //Zainicjalizuj elementu dla dialogu informacyjnego
            LayoutInflater inflater = LayoutInflater.from(this);
            AlertDialog.Builder wykresDialog = new AlertDialog.Builder(this);
            //Utworzenie i adnotowanie
            wykresDialog.setTitle(getString(R.string.dialog_wyk_title));
            wykresDialog.setMessage(getString(R.string.dialog_wyk1));
            // The result of create() is discarded; show() builds and displays a new dialog from
            // the builder, which is why the positive button added afterwards still appears.
            wykresDialog.create();
            wykresDialog.setPositiveButton(getString(R.string.rozumiem), new EmptyDialogListener(this));
            wykresDialog.show();

            // The flag is cleared right after the dialog is shown, not when the button is tapped,
            // so rotating or leaving the screen before tapping still counts as seen; apply()
            // writes in the background.
            getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("isFirstRun", false).apply();
        }

        //Utworzenie objektu AdView i połączenie go z xml
        adView = findViewById(R.id.ad_view_chart);
        //Zbudowanie przekazu na GServices
        AdRequest adRequest = new AdRequest.Builder().build();
        // The request is sent before the listener is attached, and every callback below is empty,
        // so load results, failures and clicks change nothing else on this screen.
        adView.loadAd(adRequest);
        //Utworzenie nasłuchiwacza odpowiedzialnego za banner
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() { }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) { }

            @Override
            public void onAdOpened() { }

            @Override
            public void onAdClicked() { }

            @Override
            public void onAdLeftApplication() { }

            @Override
            public void onAdClosed() { }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so this activity is not finished; a new MainActivity is
        // started on top of it after ExitHandler.onBack has run.
        ExitHandler.onBack();
        Intent intent=new Intent(this,MainActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the appbar_menu items appear on the toolbar installed as the action
        // bar.
        getMenuInflater().inflate(R.menu.appbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the info item is handled here. It shows the instruction layout, inflated without a
        // parent, in a dialog whose button uses NoOpDialogListener3, and show() rebuilds the
        // dialog after the button is set. Any other item goes to the default handling.
        if (id == R.id.action_info) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View itemView = inflater.inflate(R.layout.instruction, null);
            AlertDialog.Builder wykresDialog = new AlertDialog.Builder(this);
            wykresDialog.setTitle(getString(R.string.instrukcja));
            wykresDialog.setView(itemView);
            wykresDialog.create();
            wykresDialog.setPositiveButton(getString(R.string.rozumiem), new NoOpDialogListener3(this));
            wykresDialog.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


}
