/*
 * Checks how the app reacts to backend replies: profile values and hidden entries on the home
 * screen, the banner slider's auto-scroll, touch pause and click targets, late replies after the
 * home page is gone, the logout and update dialogs, the empty-member case, and the FilterUtils and
 * AesLib helpers. Each screen test starts MainActivity for a stored member through startMain and
 * then polls with waitUntil, because replies arrive on another thread and take effect only once
 * the main looper runs. Tests that need other data stop the shared server and start a new one on
 * the same port, since the app only talks to that port.
 */
package com.exlusoft.otoreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import app.home.MenuViewModel;
import backend.BackendServer;
import com.exlusoft.otoreport.library.AesLib;
import com.exlusoft.otoreport.library.CenterZoomLayoutManager;
import com.exlusoft.otoreport.library.FilterUtils;
import com.exlusoft.otoreport.library.setting;

public class BackendTest extends AppTest {
    @Test
    public void profileFillsHomeScreenAndSecondPage() throws Exception {
        MainActivity activity = startMain("A1001");
        TextView balance = activity.findViewById(R.id.text_balance);
        // The profile reply is asynchronous, so checking the text right away would read an empty
        // balance.
        waitUntil(() -> balance.getText().length() > 0);
        assertEquals("Rp 1.250.000", balance.getText().toString());
        assertEquals("Rp 35.000", activity.<TextView>findViewById(R.id.text_commission).getText().toString());
        assertEquals("120 poin", activity.<TextView>findViewById(R.id.text_points).getText().toString());
        assertEquals("Selamat datang Budi Santoso (A1001) - saldo Rp 1.250.000, komisi Rp 35.000, 120 poin",
                activity.<TextView>findViewById(R.id.text_marquee).getText().toString());
        // After the profile loads, two of these entries must be hidden while the third stays
        // visible.
        assertEquals(View.GONE, activity.findViewById(R.id.menu413031).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.menu413032).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.menu413029).getVisibility());

        // The title and subtitle live on the second page, so they exist only after buttonMenu
        // switches to it and the looper runs the pending work.
        activity.findViewById(R.id.buttonMenu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Halo, Budi Santoso", activity.<TextView>findViewById(R.id.title_text).getText().toString());
        assertEquals("Agen sejak 2021", activity.<TextView>findViewById(R.id.subtitle_text).getText().toString());
    }

    @Test
    public void bannerSliderShowsStepsPausesAndOpensLinks() throws Exception {
        MainActivity activity = startMain("A1001");
        RecyclerView slider = activity.findViewById(R.id.banner_slider);
        waitUntil(() -> slider.getAdapter() != null && slider.getChildCount() > 0);
        assertEquals(3, slider.getAdapter().getItemCount());
        assertTrue(slider.getLayoutManager() instanceof CenterZoomLayoutManager);
        ImageView image = slider.getChildAt(0).findViewById(R.id.gambar);
        // The first item's picture loads separately from the adapter, so the test waits a second
        // time before it measures scrolling.
        waitUntil(() -> image.getDrawable() != null);

        // The offset is taken after one second, and five more seconds of looper time must move it,
        // which shows the slider advances by itself within that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        int offset = slider.computeHorizontalScrollOffset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNotEquals(offset, slider.computeHorizontalScrollOffset());

        MenuViewModel menu = new ViewModelProvider(activity).get(MenuViewModel.class);
        // A touch on an item turns autoScroll off right away, and three seconds of looper time
        // must be enough for it to turn back on.
        slider.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertFalse(menu.getAutoScroll().getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(menu.getAutoScroll().getValue());

        // Scrolling and idling first lays out the item, because findViewHolderForAdapterPosition
        // returns null for a position that is not laid out. Item 0 opens an app screen, while item
        // 1 opens a web address through ACTION_VIEW.
        slider.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        slider.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(IsiPulsaActivity.class.getName(), next(activity).getComponent().getClassName());
        slider.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idle();
        slider.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent web = next(activity);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://www.shop.example/promo", web.getDataString());
    }

    @Test
    public void homeViewMadeAgainDrivesOnlyTheNewSlider() throws Exception {
        MainActivity activity = startMain("A1001");
        RecyclerView slider = activity.findViewById(R.id.banner_slider);
        waitUntil(() -> slider.getChildCount() > 0);
        // Detaching and reattaching the fragment destroys its view and makes a new RecyclerView.
        // The old slider must no longer be smooth scrolling, and only the new one must keep
        // moving.
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("home");
        activity.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        RecyclerView again = activity.findViewById(R.id.banner_slider);
        waitUntil(() -> again.getChildCount() > 0);
        int offset = again.computeHorizontalScrollOffset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(slider.getLayoutManager().isSmoothScrolling());
        assertNotEquals(offset, again.computeHorizontalScrollOffset());
    }

    @Test
    public void bannerReplyAfterTheHomeScreenIsGoneIsDropped() throws Exception {
        // The server is stopped so that the silent socket can take its port. Connections then wait
        // unanswered until the socket closes, by which time the fragment has already been removed.
        server.stop();
        Fragment home;
        // The requests wait on a socket that does not answer until the home page is gone.
        try (ServerSocket silent = new ServerSocket(18765)) {
            MainActivity activity = startMain("A1001");
            home = activity.getSupportFragmentManager().findFragmentByTag("home");
            activity.getSupportFragmentManager().beginTransaction().remove(home).commitNow();
        }
        // Idling runs whatever the failed requests posted. Any exception there would fail the
        // test, and the fragment must still have no activity.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(home.getActivity());
    }

    @Test
    public void unknownMemberGetsLogoutDialog() throws Exception {
        // For this member id the backend's reply leads to the logout dialog, whose positive button
        // restarts MainActivity with logout set to true.
        MainActivity activity = startMain("X9999");
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Sesi berakhir", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = next(activity);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("logout", false));
    }

    @Test
    public void updateNoticeShowsStoreDialog() throws Exception {
        // The shared data is copied to a temporary folder with an added update object, and the
        // server is restarted on the same port with that folder. The dialog takes its title and
        // button text from that object, and the positive button opens the store page.
        Path folder = Files.createTempDirectory("backend");
        JSONObject data = new JSONObject(Files.readString(Path.of("stubs/backend/data.json")));
        data.put("update", new JSONObject().put("title", "Versi baru").put("message", "Perbarui aplikasi").put("button", "Perbarui"));
        Files.writeString(folder.resolve("data.json"), data.toString());
        server.stop();
        server = new BackendServer(18765, folder);

        MainActivity activity = startMain("A1001");
        waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Versi baru", shadowOf(dialog).getTitle().toString());
        assertEquals("Perbarui", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.exlusoft.otoreport", next(activity).getDataString());
    }

    @Test
    public void emptyMemberLoadsNoBanners() throws Exception {
        // With an empty member id nothing may be requested, so there is no condition to poll for.
        // A fixed one-second wait is followed by checks that no adapter and no dialog appeared.
        MainActivity activity = startMain("");
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.<RecyclerView>findViewById(R.id.banner_slider).getAdapter());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void filterMatchesWholeCodesAndJsonIsObjectOrArray() {
        // A code matches only as a whole entry between bars, so the prefix 4108 does not match
        // 410801, and an empty code does not match an empty entry.
        assertTrue(FilterUtils.matches("410801", "|410802|410801|"));
        assertFalse(FilterUtils.matches("4108", "|410801|"));
        assertFalse(FilterUtils.matches("", "||"));
        FilterUtils utils = new FilterUtils();
        // isJson accepts object or array text and rejects plain text and the empty string.
        assertTrue(utils.isJson("{\"a\":1}"));
        assertTrue(utils.isJson("[1,2]"));
        assertFalse(utils.isJson("gambar.png"));
        assertFalse(utils.isJson(""));
    }

    @Test
    public void decryptTakesEmptyKeyAsTheAppKey() throws Exception {
        new setting(RuntimeEnvironment.getApplication());
        // For this member the reply carries status 04 under key 0001 and encrypted text under
        // 0101. Decrypting with an empty key must give the same message as decrypting with the
        // app's key.
        JSONObject reply = new FilterUtils().sendRequest("X9999", null, "profil", "", "", "", "", "0", "0", "", "");
        assertEquals("04", reply.getString("0001"));
        AesLib aes = new AesLib();
        assertEquals("Sesi berakhir", new String(aes.decrypt(reply.getString("0101"), "")));
        assertEquals("Sesi berakhir", new String(aes.decrypt(reply.getString("0101"), "app.home.backend")));
    }
}
