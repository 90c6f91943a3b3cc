/*
 * Covers MainActivity's home screen, the two menu grids, dispatching through MenuDispatcher and
 * MenuViewModel, the app lock dialogs and the side menu. Most tests start the activity for a
 * stored member, click a view or call the dispatcher, and then read the intent that was started
 * through next. The view model tests set LiveData values and check what the activity's observers
 * do in response. One test draws the whole window with native graphics and saves it as
 * target/home.png.
 */
package com.exlusoft.otoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.FileOutputStream;
import java.time.Duration;

import app.home.HomeFragment;
import app.home.HomeMenuFragment;
import app.home.MenuDispatcher;
import app.home.MenuViewModel;
import com.exlusoft.otoreport.library.ReportState;

public class MainActivityTest extends AppTest {
    /** The start: the home screen for the stored member, saved as target/home.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startShowsHomeScreen() throws Exception {
        MainActivity activity = startMain("A1001");
        ImageView icon = activity.findViewById(R.id.icon410801);
        TextView balance = activity.findViewById(R.id.text_balance);
        // The test waits for both the icon and the balance so that the picture shows loaded
        // content. The decor view must already be laid out, because createBitmap throws
        // IllegalArgumentException for a zero width or height.
        waitUntil(() -> icon.getDrawable() != null && balance.getText().length() > 0);
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target folder must already exist, or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menu410801).getVisibility());
    }

    @Test
    public void homeEntryAndButtonsOpenTheirScreens() {
        MainActivity activity = startMain("A1001");
        // A home-grid click sends the product type, flowmenu 5 and schedule mode 0. Schedule mode
        // is 0 because startMain sets nothing else.
        activity.findViewById(R.id.menu410801).performClick();
        Intent intent = next(activity);
        assertEquals(IsiPulsaActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("PREPAID", intent.getStringExtra("jenis"));
        assertEquals("5", intent.getStringExtra("flowmenu"));
        assertEquals("0", intent.getStringExtra("modejadwal"));
        activity.findViewById(R.id.button_exchange_commission).performClick();
        assertEquals(TukarKomisiActivity.class.getName(), next(activity).getComponent().getClassName());
        activity.findViewById(R.id.button_deposit_ticket).performClick();
        assertEquals(TiketDepositActivity.class.getName(), next(activity).getComponent().getClassName());
        activity.findViewById(R.id.button_exchange_points).performClick();
        assertEquals(TukarPoinActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void secondGridOpensEntriesAndFollowsItsObservers() {
        MainActivity activity = startMain("A1001");
        // Second-grid entries are only in the view tree after the page switch runs on the looper,
        // so without it findViewById would return null.
        activity.findViewById(R.id.buttonMenu).performClick();
        shadowOf(activity.getMainLooper()).idle();
        activity.findViewById(R.id.menu410828).performClick();
        Intent intent = next(activity);
        assertEquals(PriceListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Daftar Harga", intent.getStringExtra("title"));
        activity.findViewById(R.id.menu419033).performClick();
        assertEquals("https://t.me/example_cs", next(activity).getDataString());
        MenuViewModel menu = new ViewModelProvider(activity).get(MenuViewModel.class);
        // Setting the selected id opens the entry just as a click would, and the observer then
        // resets the value to the empty string.
        menu.setSelectedMenu("410824");
        assertEquals(TransaksiDownlineActivity.class.getName(), next(activity).getComponent().getClassName());
        assertEquals("", menu.getSelectedMenu().getValue());
        // The observer must turn refresh back on within three seconds of looper time.
        menu.setRefreshState(false);
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(menu.getRefreshState().getValue());
    }

    @Test
    public void pagesMadeWithoutAViewCloseCleanly() {
        FragmentManager fragments = startMain("A1001").getSupportFragmentManager();
        // Capping each page at CREATED means it never makes a view. Removing it must still
        // succeed, and getView stays null.
        for (Fragment page : new Fragment[] {HomeFragment.newInstance(0, "A1001"), HomeMenuFragment.newInstance(0, "A1001")}) {
            fragments.beginTransaction().add(R.id.container, page).setMaxLifecycle(page, Lifecycle.State.CREATED).commitNow();
            fragments.beginTransaction().remove(page).commitNow();
            assertNull(page.getView());
        }
    }

    @Test
    public void appLockAsksForThePassword() {
        // With the app lock on, 410821 shows a password dialog instead of starting a screen, and
        // the right password then opens SettingsActivity. The side-menu entry passes through the
        // same lock: a wrong password shows the error dialog, and its negative button leads back
        // to the password prompt. Later, the prompt's negative button, or an empty password
        // followed by the positive button of the next dialog, starts an intent with keluar set to
        // true.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("gunakanapplock", true).putString("setpassword", "rahasia").commit();
        MainActivity activity = startMain("A1001");
        MenuDispatcher dispatcher = new MenuDispatcher(activity, new ReportState());

        dispatcher.openMenuItem("410821");
        assertNull(next(activity));
        enterPassword("rahasia");
        assertEquals(SettingsActivity.class.getName(), next(activity).getComponent().getClassName());

        dispatcher.openMenuItem("sidemenu35805");
        enterPassword("salah");
        AlertDialog error = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.existingappcode_error), shadowOf(error).getMessage().toString());
        click(error, AlertDialog.BUTTON_NEGATIVE);
        enterPassword("rahasia");
        assertEquals(SettingsActivity.class.getName(), next(activity).getComponent().getClassName());

        dispatcher.openMenuItem("410821");
        click((AlertDialog) ShadowAlertDialog.getLatestDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertTrue(next(activity).getBooleanExtra("keluar", false));
        dispatcher.openMenuItem("410821");
        enterPassword("");
        click((AlertDialog) ShadowAlertDialog.getLatestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertTrue(next(activity).getBooleanExtra("keluar", false));
    }

    /**
     * This acts on the most recent dialog, so the password prompt must be the last dialog shown
     * when it is called.
     */
    private static void enterPassword(String password) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.inputAppPassword)).setText(password);
        click(dialog, AlertDialog.BUTTON_POSITIVE);
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling after the click runs posted work, such as a new dialog or a started activity,
        // before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scheduleModeGoesWithProductEntries() {
        MainActivity activity = startMain("A1001");
        // A dispatcher built with schedule mode 1 passes that mode on, along with the category
        // group, to SubKategoriActivity.
        new MenuDispatcher(activity, new ReportState(), "1").openMenuItem("419043");
        Intent intent = next(activity);
        assertEquals(SubKategoriActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("modejadwal"));
        assertEquals("OMNI", intent.getStringExtra("grupkategori"));
    }

    @Test
    public void sideMenuLogoutAndExit() {
        MainActivity activity = startMain("A1001");
        shadowOf(activity).clickMenuItem(R.id.sidemenu35801);
        assertEquals(TransferSaldoActivity.class.getName(), next(activity).getComponent().getClassName());

        // This side-menu entry starts a MainActivity that has no member id once it is built.
        shadowOf(activity).clickMenuItem(R.id.sidemenu35808);
        MainActivity loggedOut = Robolectric.buildActivity(MainActivity.class, next(activity)).setup().get();
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(loggedOut).getString("idmem", ""));

        // This entry's intent makes the new MainActivity finish during setup.
        shadowOf(activity).clickMenuItem(R.id.sidemenu35809);
        assertTrue(Robolectric.buildActivity(MainActivity.class, next(activity)).setup().get().isFinishing());
    }
}
