package com.exlusoft.otoreport;

import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import com.exlusoft.otoreport.library.FilterUtils;
import com.exlusoft.otoreport.library.ReportState;
import com.exlusoft.otoreport.library.TaskRunner;
import com.exlusoft.otoreport.library.setting;

import org.json.JSONObject;

import app.home.BalanceViewModel;
import app.home.HomeFragment;
import app.home.HomeMenuFragment;
import app.home.MenuDispatcher;

/**
 * The launcher: the home screen and the menu grid for the stored member, one at a time, switched
 * by the two buttons at the bottom, and the side menu in the options menu. The "logout" extra
 * forgets the stored member; "keluar" closes the app.
 */
public class MainActivity extends AppCompatActivity {
    private String idmem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra("keluar", false)) {
            finish();
            return;
        }
        if (getIntent().getBooleanExtra("logout", false)) {
            PreferenceManager.getDefaultSharedPreferences(this).edit().remove("idmem").apply();
        }
        new setting(this);
        idmem = PreferenceManager.getDefaultSharedPreferences(this).getString("idmem", "");
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, HomeFragment.newInstance(0, idmem), "home")
                    .add(R.id.container, HomeMenuFragment.newInstance(0, idmem), "menu")
                    .commitNow();
        }
        Fragment home = getSupportFragmentManager().findFragmentByTag("home");
        Fragment menu = getSupportFragmentManager().findFragmentByTag("menu");
        show(home, menu);
        findViewById(R.id.buttonHome).setOnClickListener(v -> show(home, menu));
        findViewById(R.id.buttonMenu).setOnClickListener(v -> show(menu, home));
    }

    /**
     * Both pages stay attached, so that a backend answer always finds its page, and one shows.
     */
    private void show(Fragment shown, Fragment hidden) {
        getSupportFragmentManager().beginTransaction().show(shown).hide(hidden).commit();
    }

    /**
     * Loads the member's profile from the backend and posts it to the fragments.
     */
    @Override
    protected void onResume() {
        super.onResume();
        BalanceViewModel profile = new ViewModelProvider(this).get(BalanceViewModel.class);
        String regId = PreferenceManager.getDefaultSharedPreferences(this).getString("regID", null);
        new TaskRunner().executeAsync(
                () -> new FilterUtils().sendRequest(idmem, regId, "profil", "", "", "", "", "0", "0", "", ""),
                result -> {
                    if (result != null && "00".equals(result.optString("0001"))) {
                        JSONObject member = result.optJSONObject("0101");
                        profile.getProfile().setValue(new ReportState(idmem, member.optString("nama"), member.optString("saldo"),
                                member.optString("komisi"), member.optString("poin"), member.optString("marquee"),
                                member.optString("filter"), member.optString("title"), member.optString("subtitle")));
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.sidemenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        new MenuDispatcher(this, new ReportState()).openMenuItem(getResources().getResourceEntryName(item.getItemId()));
        return true;
    }
}
