/*
 * Turns a list of HashMap rows into views inflated from row_downline. getView copies string fields
 * from the map at the position into the row's text views and colors keterangan by whether status
 * is "1". A row whose iddata is "showmore" then collapses to a single centered more label. Any
 * other row shows all its sections on an alternating background chosen by isOddRow. Each branch
 * sets the visibility of the three sections and of more, so a recycled view takes the right form
 * either way.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.exlusoft.otoreport.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ResellerAdapter extends BaseAdapter {

    private Activity activity;
    private LayoutInflater inflater = null;

    /**
     * Each map must hold String values under status and iddata, or the casts and equals calls in
     * getView throw; the other keys only feed setText.
     */
    private ArrayList items;

    /**
     * Stores the caller's list reference without copying it.
     */
    public ResellerAdapter(Activity a, ArrayList d) {
        activity = a;
        items = d;
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
        View vi = convertView;
        if (convertView == null)
            vi = inflater.inflate(R.layout.row_downline, null);

        View alaska = vi.findViewById(R.id.alaska);
        alaska.setPadding(alaska.getPaddingLeft(),alaska.getPaddingTop(),alaska.getPaddingRight(), alaska.getPaddingBottom());

        TextView kode = vi.findViewById(R.id.kodereseller);
        TextView more = vi.findViewById(R.id.showmore); // kode reseller
        TextView name = vi.findViewById(R.id.nama); // nama reseller
        TextView saldo = vi.findViewById(R.id.saldo); // saldo reseller
        TextView ket = vi.findViewById(R.id.keterangan); // keterangan
        TextView upline = vi.findViewById(R.id.upline); // upline reseller
        TextView trxtoday = vi.findViewById(R.id.trxtoday);
        TextView trxfail = vi.findViewById(R.id.trxgagaltoday); // Transaksi gagal
        TextView downline = vi.findViewById(R.id.downline); // downline reseller
        TextView id = vi.findViewById(R.id.iddownline);

        // The same kodereseller value fills both kode and more; the showmore test below decides
        // which of the two ends up visible.
        HashMap hm = (HashMap) items.get(position);
        kode.setText((CharSequence) hm.get("kodereseller"));
        more.setText((CharSequence) hm.get("kodereseller"));
        id.setText((CharSequence) hm.get("iddata"));
        name.setText((CharSequence) hm.get("nama"));
        saldo.setText((CharSequence) hm.get("saldo"));
        upline.setText((CharSequence) hm.get("upline"));
        trxtoday.setText((CharSequence) hm.get("trxtoday"));
        trxfail.setText((CharSequence) hm.get("trxgagaltoday"));
        downline.setText((CharSequence) hm.get("downline"));
        ket.setText((CharSequence) hm.get("keterangan"));

        // Status "1" colors keterangan with colorStatusAktif; any other string gets
        // colorStatusLain.
        if (((String) hm.get("status")).equals("1")) {
            ket.setTextColor(ContextCompat.getColor(this.activity, R.color.colorStatusAktif));
        } else {
            ket.setTextColor(ContextCompat.getColor(this.activity, R.color.colorStatusLain));
        }

        // A showmore row hides LinearLayout3, icon and bagiantengah and shows only more, centered
        // in colorShowmore with normal weight.
        if (((String) hm.get("iddata")).equals("showmore")) {
            RelativeLayout bagian1 = vi.findViewById(R.id.LinearLayout3);
            bagian1.setVisibility(View.GONE);
            RelativeLayout bagian2 = vi.findViewById(R.id.icon);
            bagian2.setVisibility(View.GONE);
            RelativeLayout bagian3 = vi.findViewById(R.id.bagiantengah);
            bagian3.setVisibility(View.GONE);
            more.setVisibility(View.VISIBLE);

            more.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
            more.setTextColor(ContextCompat.getColor(activity, R.color.colorShowmore));
            more.setTypeface(null, Typeface.NORMAL);
        } else {
            // Odd positions get bg_ganjil and even ones bg_genap; for example position 3 is odd
            // and position 4 is even.
            alaska.setBackgroundResource(this.isOddRow(position) ? R.drawable.bg_ganjil : R.drawable.bg_genap);
            RelativeLayout bagian1 = vi.findViewById(R.id.LinearLayout3);
            bagian1.setVisibility(View.VISIBLE);
            RelativeLayout bagian2 = vi.findViewById(R.id.icon);
            bagian2.setVisibility(View.VISIBLE);
            RelativeLayout bagian3 = vi.findViewById(R.id.bagiantengah);
            bagian3.setVisibility(View.VISIBLE);
            more.setVisibility(View.GONE);

            kode.setTextColor(ContextCompat.getColor(activity, R.color.colorNama));
            kode.setTypeface(null, Typeface.BOLD);
            // addRule with 0 removes both centering rules from kode before the params are applied;
            // kode is shown bold in colorNama.
            RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams)kode.getLayoutParams();
            p.addRule(RelativeLayout.CENTER_HORIZONTAL,0);
            p.addRule(RelativeLayout.CENTER_VERTICAL,0);
            kode.setLayoutParams(p);
        }
        return vi;
    }

    /**
     * Tests the lowest bit: 5 & 1 is 1, so odd, and 4 & 1 is 0, so even.
     */
    boolean isOddRow(int position) {
        return (position & 0x01) != 0;
    }
}
