/*
 * Tests the two paged list screens opened from the second grid, and the adapters that draw their
 * rows. openFromGrid starts MainActivity, switches to the second page, clicks an entry and builds
 * the screen from the intent that click started, so the screen gets the same extras as it would in
 * the app. The screens fill rows from the backend, and a last row whose iddata is showmore acts as
 * a footer that loads more when tapped. The adapter tests pass hand-made rows and check drawable
 * resources and visibility, including when a view of another row kind is reused as convertView.
 */
package com.exlusoft.otoreport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.home.HistoryAdapter;
import app.home.ResellerAdapter;

public class ListsTest extends AppTest {
    /**
     * next returns null if the click started nothing, and the screen is then built without the
     * grid's extras.
     */
    private static <T extends PagedListActivity> T openFromGrid(int entry, Class<T> screen) {
        MainActivity main = startMain("A1001");
        main.findViewById(R.id.buttonMenu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(entry).performClick();
        return Robolectric.buildActivity(screen, next(main)).setup().get();
    }

    private static void tapLastRow(PagedListActivity screen) {
        // This assumes the screen's content view is the ListView itself, as the first child of
        // android.R.id.content.
        ListView list = (ListView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        int last = list.getAdapter().getCount() - 1;
        // The item click passes no view, and the position doubles as the row id, so tapping the
        // footer runs the same path as tapping it in the list.
        list.performItemClick(null, last, last);
    }

    @Test
    public void messengerShowsMessagesAndLoadsMore() throws Exception {
        HistoryInboxActivity screen = openFromGrid(R.id.menu410818, HistoryInboxActivity.class);
        assertEquals("Messenger", screen.getTitle().toString());
        // Six rows means five messages plus the showmore footer. After one tap the list grows to
        // seven rows, and the last one has iddata 25.
        waitUntil(() -> screen.rows.size() == 6);
        assertEquals("Saldo masuk Rp 500.000", screen.rows.get(0).get("pesan"));
        assertEquals("showmore", screen.rows.get(5).get("iddata"));
        tapLastRow(screen);
        waitUntil(() -> screen.rows.size() == 7);
        assertEquals("25", screen.rows.get(6).get("iddata"));
    }

    @Test
    public void downlineListShowsDownlinesAndLoadsMore() throws Exception {
        ListDownlineActivity screen = openFromGrid(R.id.menu410820, ListDownlineActivity.class);
        assertEquals("List Downline", screen.getTitle().toString());
        // Five downlines plus the footer make six rows. After the tap there are still six, but the
        // footer has become a sixth downline and no new footer follows.
        waitUntil(() -> screen.rows.size() == 6);
        assertEquals("D2001", screen.rows.get(0).get("kodereseller"));
        assertEquals("showmore", screen.rows.get(5).get("iddata"));
        tapLastRow(screen);
        waitUntil(() -> screen.rows.size() == 6 && !"showmore".equals(screen.rows.get(5).get("iddata")));
        assertEquals("D2006", screen.rows.get(5).get("kodereseller"));
    }

    /**
     * The arguments alternate key and value, so the count must be even, or pairs[i + 1] throws
     * ArrayIndexOutOfBoundsException at the last key.
     */
    private static HashMap<String, String> row(String... pairs) {
        HashMap<String, String> row = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            row.put(pairs[i], pairs[i + 1]);
        }
        return row;
    }

    /**
     * The shadow reports the resource a drawable was created from, so backgrounds are compared by
     * resource id and not by pixels.
     */
    private static int resId(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void historyRowsTakeTheirSideBubbleAndImageSection() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<Map<String, String>> rows = new ArrayList<>();
        rows.add(row("iddata", "1", "jenis", "inbox", "status", "1"));
        rows.add(row("iddata", "2", "jenis", "inbox", "status", "9"));
        rows.add(row("iddata", "3", "jenis", "outbox", "status", "9"));
        rows.add(row("iddata", "showmore", "kode", "lagi"));
        HistoryAdapter adapter = new HistoryAdapter(activity, rows);

        // An inbox row with status 1 gets the inbox bubble and hides the image section, while
        // status 9 gets its own bubble and shows the image section.
        View inbox = adapter.getView(0, null, null);
        assertEquals(R.drawable.bubble_inbox, resId(inbox.findViewById(R.id.border).getBackground()));
        assertEquals(View.GONE, inbox.findViewById(R.id.bagianimg).getVisibility());
        View status9 = adapter.getView(1, null, null);
        assertEquals(R.drawable.bubble_status9, resId(status9.findViewById(R.id.border).getBackground()));
        assertEquals(View.VISIBLE, status9.findViewById(R.id.bagianimg).getVisibility());

        // The inbox view is reused for an outbox row, so the adapter must clear the right
        // alignment (rule value 0) and set left alignment, not only add a rule.
        View outbox = adapter.getView(2, inbox, null);
        int[] rules = ((RelativeLayout.LayoutParams) outbox.findViewById(R.id.LinearLayout11).getLayoutParams()).getRules();
        assertEquals(0, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_LEFT]);
        assertEquals(R.drawable.bubble_outbox, resId(outbox.findViewById(R.id.border).getBackground()));
        assertEquals(View.GONE, outbox.findViewById(R.id.bagianimg).getVisibility());

        // The footer shows kode, hides the bubble layout and gets the showmore background. Reusing
        // the footer view for a normal row must hide kode again and clear the background to null.
        View footer = adapter.getView(3, outbox, null);
        assertEquals(View.VISIBLE, footer.findViewById(R.id.kode).getVisibility());
        assertEquals(View.GONE, footer.findViewById(R.id.LinearLayout11).getVisibility());
        assertEquals(R.drawable.bg_showmore, resId(footer.findViewById(R.id.alaska).getBackground()));
        View again = adapter.getView(1, footer, null);
        assertEquals(View.GONE, again.findViewById(R.id.kode).getVisibility());
        assertEquals(null, again.findViewById(R.id.alaska).getBackground());
    }

    @Test
    public void downlineRowsTakeStatusColourAndAlternateBackgrounds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<Map<String, String>> rows = new ArrayList<>();
        rows.add(row("iddata", "1", "status", "1", "keterangan", "Aktif"));
        rows.add(row("iddata", "2", "status", "0", "keterangan", "Nonaktif"));
        rows.add(row("iddata", "showmore", "status", "", "kodereseller", "lagi"));
        ResellerAdapter adapter = new ResellerAdapter(activity, rows);

        // Status 1 gives the active colour and status 0 the other colour. The first and second
        // rows get the genap and ganjil backgrounds.
        View first = adapter.getView(0, null, null);
        assertEquals(ContextCompat.getColor(activity, R.color.colorStatusAktif), ((TextView) first.findViewById(R.id.keterangan)).getCurrentTextColor());
        assertEquals(R.drawable.bg_genap, resId(first.findViewById(R.id.alaska).getBackground()));
        View second = adapter.getView(1, null, null);
        assertEquals(ContextCompat.getColor(activity, R.color.colorStatusLain), ((TextView) second.findViewById(R.id.keterangan)).getCurrentTextColor());
        assertEquals(R.drawable.bg_ganjil, resId(second.findViewById(R.id.alaska).getBackground()));

        // The footer shows showmore and hides the middle section. Reusing it for a normal row must
        // reverse both.
        View footer = adapter.getView(2, first, null);
        assertEquals(View.VISIBLE, footer.findViewById(R.id.showmore).getVisibility());
        assertEquals(View.GONE, footer.findViewById(R.id.bagiantengah).getVisibility());
        View recycled = adapter.getView(1, footer, null);
        assertEquals(View.GONE, recycled.findViewById(R.id.showmore).getVisibility());
        assertEquals(View.VISIBLE, recycled.findViewById(R.id.bagiantengah).getVisibility());
    }
}
