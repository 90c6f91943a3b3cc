/*
 * Turns a list of HashMap rows into item views inflated from row_history. getCount reports the
 * list size, while getItem and getItemId both return the position itself rather than the row map.
 * getView reads string values by key from the map at that position and gives the row one of two
 * looks. A row whose iddata is "showmore" becomes a single centered label. Any other row becomes a
 * bubble, aligned left for jenis "outbox" and right otherwise, with a separate bubble for status
 * "9". Because a recycled view may come from either kind of row, each branch sets the visibility
 * of both kode and bg and the background of alaska.
 */
package app.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.exlusoft.otoreport.R;

import java.util.ArrayList;
import java.util.HashMap;

public class HistoryAdapter extends BaseAdapter
{
    /**
     * Used as the Context for color lookups and to obtain the inflater.
     */
    private Activity activity;
    private LayoutInflater inflater = null;
    /**
     * Each map must hold String values under iddata, tgl and pesan. Non-showmore rows also need
     * jenis, and rows that are not outbox need status, or the casts and equals calls in getView
     * throw.
     */
    private ArrayList items;

    /**
     * Stores the caller's list reference without copying it, so getCount and getView read its
     * current contents.
     */
    public HistoryAdapter(Activity a, ArrayList d) {
        activity = a;
        items = d;
        inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is reused as is; only when the list passes none is a new row
        // inflated.
        View vi=convertView;
        if (convertView == null)
            vi = inflater.inflate(R.layout.row_history, null);

        TextView id = vi.findViewById(R.id.idpesan);
        TextView tgl = vi.findViewById(R.id.textview2);
        TextView nilai = vi.findViewById(R.id.pesan);
        TextView kode = vi.findViewById(R.id.kode);
        LinearLayout bg = vi.findViewById(R.id.LinearLayout11);
        LinearLayout border = vi.findViewById(R.id.border);
        View alaska = vi.findViewById(R.id.alaska);

        alaska.setPadding(alaska.getPaddingLeft(),alaska.getPaddingTop(),alaska.getPaddingRight(), alaska.getPaddingBottom());
        HashMap hm = (HashMap) items.get(position);
        id.setText((CharSequence)hm.get("iddata"));
        tgl.setText((CharSequence)hm.get("tgl"));
        nilai.setText((CharSequence)hm.get("pesan"));

        // Example: a map with iddata "showmore" shows only kode, centered in colorShowmore on
        // bg_showmore, and hides the bubble container bg.
        if (((String)hm.get("iddata")).equals("showmore")) {
            kode.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            kode.setText((CharSequence)hm.get("kode"));
            kode.setTextColor(ContextCompat.getColor(activity, R.color.colorShowmore));
            kode.setTypeface(null, Typeface.NORMAL);
            alaska.setBackgroundResource(R.drawable.bg_showmore);

            // kode sits in a RelativeLayout, so the gravity above centers its text, while these
            // parent rules center the view itself. setLayoutParams applies the changed params.
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams)kode.getLayoutParams();
            p.addRule(RelativeLayout.CENTER_HORIZONTAL);
            p.addRule(RelativeLayout.CENTER_VERTICAL);
            kode.setLayoutParams(p);
            kode.setVisibility(View.VISIBLE);
            bg.setVisibility(View.GONE);
        } else {
            // Message rows hide kode and show bg; both are set so a view recycled from a showmore
            // row does not keep that state.
            kode.setVisibility(View.GONE);
            bg.setVisibility(View.VISIBLE);

            // posisi carries the side chosen below so tgl and nilai can be aligned to match the
            // bubble.
            int posisi;
            RelativeLayout.LayoutParams p2;
            // Only jenis "outbox" puts the bubble on the left; any other value takes the
            // right-hand path.
            if (((String)hm.get("jenis")).equals("outbox")) {
                LinearLayout bg2 = vi.findViewById(R.id.bagianimg);
                bg2.setVisibility(View.GONE);

                border.setBackgroundResource(R.drawable.bubble_outbox);
                LinearLayout.LayoutParams p = (LinearLayout.LayoutParams)border.getLayoutParams();
                p.gravity=Gravity.LEFT;
                border.setLayoutParams(p);
                p2 = (RelativeLayout.LayoutParams)bg.getLayoutParams();
                // addRule with 0 removes the ALIGN_PARENT_RIGHT rule a recycled right-side row may
                // have left. Without this, both parent-alignment rules could be active at once.
                p2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,0);
                p2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

                posisi=Gravity.LEFT;
            } else {
                // On the right-hand path, status "9" gets bubble_status9 and shows bagianimg;
                // every other status gets bubble_inbox with bagianimg hidden.
                if (((String)hm.get("status")).equals("9")) {
                    border.setBackgroundResource(R.drawable.bubble_status9);
                    LinearLayout bg2 = vi.findViewById(R.id.bagianimg);
                    bg2.setVisibility(View.VISIBLE);
                } else {
                    border.setBackgroundResource(R.drawable.bubble_inbox);
                    LinearLayout bg2 = vi.findViewById(R.id.bagianimg);
                    bg2.setVisibility(View.GONE);
                }

                p2 = (RelativeLayout.LayoutParams)bg.getLayoutParams();
                // Mirror of the outbox case: first clear ALIGN_PARENT_LEFT, then pin bg to the
                // right.
                p2.addRule(RelativeLayout.ALIGN_PARENT_LEFT,0);
                p2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                LinearLayout.LayoutParams p = (LinearLayout.LayoutParams)border.getLayoutParams();
                p.gravity=Gravity.RIGHT;
                border.setLayoutParams(p);

                posisi=Gravity.RIGHT;
            }
            // p2 is assigned on both paths, so bg's updated rules are applied here once for
            // whichever side was chosen.
            bg.setLayoutParams(p2);
            LinearLayout.LayoutParams p3 = (LinearLayout.LayoutParams)tgl.getLayoutParams();
            p3.gravity = posisi;
            tgl.setLayoutParams(p3);
            LinearLayout.LayoutParams p4 = (LinearLayout.LayoutParams)nilai.getLayoutParams();
            p4.gravity = posisi;
            nilai.setLayoutParams(p4);
            // Clears alaska's background so bg_showmore from a recycled showmore row does not
            // linger behind the bubble.
            alaska.setBackgroundResource(0);
        }

        return vi;
    }
}
