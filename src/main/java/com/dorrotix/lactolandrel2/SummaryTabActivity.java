/*
 * Shows the summary table screen. It places a SummaryDetailFragment in the graphDisplay container,
 * builds a three-tab bottom bar whose selections go to a TabSelectListener, and loads a banner ad.
 * Like the chart screen, it publishes its fragment manager through a static field set in onCreate,
 * offers an instruction dialog from the app bar, and on Back calls ExitHandler.onBack before
 * starting MainActivity. Unlike the chart screen, it shows no first-run dialog.
 */
package com.dorrotix.lactolandrel2;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.observation.SummaryDetailFragment;
import app.observation.TabSelectListener;
import app.observation.DummyDialogListener;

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

public class SummaryTabActivity extends AppCompatActivity {
    public Toolbar toolbar;
    public AdView adView;
    /**
     * Static, so it is shared by all instances and holds the manager of the instance created last;
     * it is assigned during onCreate.
     */
    public static FragmentManager fragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_tab);
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        PreferenceUtils.setLocale(PreferenceUtils.getLanguageCode(this), this);

        //Uruchomienie menadżera do obsługi fragmentów
        fragmentManager = getSupportFragmentManager();

        //Utworzenie obiektu
        FragmentTransaction ft = fragmentManager.beginTransaction();
        //Dodanie konkretnego fragmentu do kontenera
        ft.replace(R.id.graphDisplay, new SummaryDetailFragment());
        // The entry is added to the back stack, but Back never pops it, since onBackPressed below
        // skips super.
        ft.addToBackStack(null);
        ft.commit();

        //Deklaracja do obsługi TabBara
        NavigationTabBar navigationTabBar = findViewById(R.id.tableNavigation);
        // Tabs are indexed in insertion order: 0 has tab_dzis, 1 tab_dzien and 2 tab_miesiac. The
        // last two share the calendar icon, so only their titles, shown because of
        // setIsTitled(true), tell them apart.
        ArrayList<NavigationTabBar.Model> models = new ArrayList<>();

        //Utworzenie konkretnego Taba z ikoną oraz tekstem
        PreferenceUtils.setLocale(PreferenceUtils.getLanguageCode(this), this);
        NavigationTabBar.Model.Builder todayTab = new NavigationTabBar.Model.Builder(getResources().getDrawable(R.drawable.ic_zakladka2), Color.WHITE);
        todayTab.title(getString(R.string.tab_dzis));
        models.add(todayTab.build());
        NavigationTabBar.Model.Builder dayTab = new NavigationTabBar.Model.Builder(getResources().getDrawable(R.drawable.ic_calendar), Color.WHITE);
        dayTab.title(getString(R.string.tab_dzien));
        models.add(dayTab.build());
        NavigationTabBar.Model.Builder monthTab = new NavigationTabBar.Model.Builder(getResources().getDrawable(R.drawable.ic_calendar), Color.WHITE);
        monthTab.title(getString(R.string.tab_miesiac));
        models.add(monthTab.build());

        fragmentManager = getSupportFragmentManager();
        navigationTabBar.setModels(models);
        // Index 0, the tab_dzis tab, is marked selected before the listener is attached.
        navigationTabBar.setModelIndex(
                0,
                true
        );
        navigationTabBar.setIsTitled(true);
        // TabSelectListener is handed this activity so it can act on this screen when the user
        // picks a tab.
        navigationTabBar.setOnTabBarSelectedIndexListener(new TabSelectListener(this));

        adView = findViewById(R.id.ad_view_sum);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Every ad callback below is empty, so the outcome of the load changes nothing else here.
        adView.loadAd(adRequest);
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
        // super is skipped, so this activity stays in place while ExitHandler.onBack runs and a
        // new MainActivity is started over it.
        ExitHandler.onBack();
        Intent intent=new Intent(this,MainActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.appbar_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only action_info is handled: it shows the instruction layout in a dialog whose button
        // uses DummyDialogListener. show() rebuilds the dialog, so the result of create() is not
        // the one displayed. Other items fall through to super.
        if (id == R.id.action_info) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View itemView = inflater.inflate(R.layout.instruction, null);
            AlertDialog.Builder tableDialog = new AlertDialog.Builder(this);
            tableDialog.setTitle(getString(R.string.instrukcja));
            tableDialog.setView(itemView);
            tableDialog.create();
            tableDialog.setPositiveButton(getString(R.string.rozumiem), new DummyDialogListener(this));
            tableDialog.show();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
