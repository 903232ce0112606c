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

import b.b.c.f_2;
import b.b.c.g;
import b.k.a.j;
import b.k.a.k;
import app.settings.PreferenceUtils;

import c.e.b.a.a.c_2;
import c.e.b.a.a.e_2;
import c.e.b.a.a.l;

import com.google.android.gms.ads.AdView;

import devlight.io.library.ntb.NavigationTabBar;

import java.util.ArrayList;

/**
 * Summary screen: puts SummaryDetailFragment in R.id.graphDisplay and adds a three-tab bottom bar.
 * Back always leads to MainActivity.
 */
public class SummaryTabActivity extends g {
    public Toolbar toolbar;
    public AdView adView;
    /**
     * This field is static, so it holds the manager of whichever instance ran onCreate most
     * recently.
     */
    public static j fragmentManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_tab);
        toolbar = findViewById(R.id.toolbar);
        u(toolbar);

        PreferenceUtils.setLocale(PreferenceUtils.getLanguageCode(this), this);

        //Uruchomienie menadżera do obsługi fragmentów
        fragmentManager = k();

        //Utworzenie obiektu
        k manager = (k) fragmentManager;
        b.k.a.a_2 ft = new b.k.a.a_2(manager);
        //Dodanie konkretnego fragmentu do kontenera
        ft.g(R.id.graphDisplay, new SummaryDetailFragment());
        ft.d(null);
        ft.e();

        //Deklaracja do obsługi TabBara
        NavigationTabBar navigationTabBar = findViewById(R.id.tableNavigation);
        ArrayList<NavigationTabBar.l> models = new ArrayList<>();

        //Utworzenie konkretnego Taba z ikoną oraz tekstem
        PreferenceUtils.setLocale(PreferenceUtils.getLanguageCode(this), this);
        NavigationTabBar.l.b_2 todayTab = new NavigationTabBar.l.b_2(getResources().getDrawable(R.drawable.ic_zakladka2), Color.WHITE);
        todayTab.c = getString(R.string.tab_dzis);
        // Tabs get indexes by insertion order: 0 today, 1 day, 2 month. TabSelectListener receives
        // these indexes.
        models.add(new NavigationTabBar.l(todayTab));
        NavigationTabBar.l.b_2 dayTab = new NavigationTabBar.l.b_2(getResources().getDrawable(R.drawable.ic_calendar), Color.WHITE);
        dayTab.c = getString(R.string.tab_dzien);
        models.add(new NavigationTabBar.l(dayTab));
        NavigationTabBar.l.b_2 monthTab = new NavigationTabBar.l.b_2(getResources().getDrawable(R.drawable.ic_calendar), Color.WHITE);
        monthTab.c = getString(R.string.tab_miesiac);
        models.add(new NavigationTabBar.l(monthTab));

        fragmentManager = k();
        navigationTabBar.setModels(models);
        navigationTabBar.e(
                0,
                true
        );
        // Titles are required here, since the day and month tabs share ic_calendar and would look
        // identical without their text.
        navigationTabBar.setIsTitled(true);
        navigationTabBar.setOnTabBarSelectedIndexListener(new TabSelectListener(this));

        adView = (AdView) findViewById(R.id.ad_view_sum);
        e_2 adRequest = new e_2.a_2().a();
        adView.a(adRequest);
        // All banner callbacks are empty, so ad events and load failures have no effect on the
        // screen.
        adView.setAdListener(new c_2() {
            @Override
            public void g() { }

            @Override
            public void c(l errorCode) { }

            @Override
            public void m() { }

            @Override
            public void e() { }

            @Override
            public void f() { }

            @Override
            public void a() { }
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never falls to the default handling and always ends by
        // starting MainActivity.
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
        // Only action_info is consumed here. Other items go to super.
        if (id == R.id.action_info) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View itemView = inflater.inflate(R.layout.instruction, null);
            f_2.a_2 tableDialog = new f_2.a_2(this);
            tableDialog.a.e = getString(R.string.instrukcja);
            tableDialog.e(itemView);
            tableDialog.a();
            tableDialog.d(getString(R.string.rozumiem), new DummyDialogListener(this));
            tableDialog.f();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
