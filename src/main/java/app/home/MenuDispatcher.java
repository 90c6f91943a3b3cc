/*
 * Turns a menu-item id string into an Android screen launch, starting each screen from the
 * Activity that was passed to the constructor. openMenuItem walks one long chain of exact string
 * comparisons: each matching branch builds an Intent, and a single startActivity call at the end
 * launches it. Most product entries attach the same block of string extras with per-item values,
 * and the schedule mode held by the instance goes into each of those blocks. Two ids open settings
 * only after an app-lock check, which can route through showPasswordDialog; that dialog either
 * opens settings or restarts MainActivity with an exit flag. Empty or unmatched ids launch
 * nothing.
 */
package app.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.preference.PreferenceManager;

import com.exlusoft.otoreport.CekSaldoActivity;
import com.exlusoft.otoreport.CsoActivity;
import com.exlusoft.otoreport.DaftarkanAgenActivity;
import com.exlusoft.otoreport.HistoryInboxActivity;
import com.exlusoft.otoreport.HistoryMutasiActivity;
import com.exlusoft.otoreport.HistoryTrxActivity;
import com.exlusoft.otoreport.IsiPulsaActivity;
import com.exlusoft.otoreport.ListDownlineActivity;
import com.exlusoft.otoreport.ListPengirim;
import com.exlusoft.otoreport.MainActivity;
import com.exlusoft.otoreport.PilihKategoriActivity;
import com.exlusoft.otoreport.PilihProdukActivity;
import com.exlusoft.otoreport.PriceListActivity;
import com.exlusoft.otoreport.R;
import com.exlusoft.otoreport.Settings2Activity;
import com.exlusoft.otoreport.SettingsActivity;
import com.exlusoft.otoreport.StrukActivity;
import com.exlusoft.otoreport.SubKategoriActivity;
import com.exlusoft.otoreport.TiketDepositActivity;
import com.exlusoft.otoreport.TransaksiDownlineActivity;
import com.exlusoft.otoreport.TransferSaldoActivity;
import com.exlusoft.otoreport.TukarKomisiActivity;
import com.exlusoft.otoreport.VerifikasiAkunActivity;
import com.exlusoft.otoreport.WebViewActivity;
import com.exlusoft.otoreport.library.ReportState;

/**
 * Holds no menu table of its own: the id-to-screen mapping lives entirely in the branch order of
 * openMenuItem. An instance is bound to one Activity and one schedule mode for its whole life, so
 * a caller that needs a different mode must build a new instance.
 */
public class MenuDispatcher
{
    /**
     * Used for every context-dependent step: it is the Context for explicit Intents, the source of
     * default SharedPreferences, the parent for dialog inflation and the object whose
     * startActivity launches each screen. It must be a live, visible Activity when a dialog branch
     * runs, because the AlertDialogs are built on it.
     */
    Activity activity;
    ReportState account;
    /**
     * Defaults to "0" when the two-argument constructor is used; the three-argument constructor
     * replaces it. The value is copied unchanged into the "modejadwal" extra of each product
     * branch, so every product screen opened by one instance sees the same mode.
     */
    String scheduleMode = "0";

    /**
     * Leaves scheduleMode at its field default of "0", so product screens opened through this
     * instance receive modejadwal "0".
     */
    public MenuDispatcher(Activity aactivity, ReportState aaccount)
    {
        this.activity = aactivity;
        this.account = aaccount;
    }

    /**
     * Dispatch is first-match over an if/else-if chain of String.equals tests, so ids are compared
     * exactly and case-sensitively; "410801 " with a trailing space matches nothing. The id must
     * not be null, since isEmpty is called on it before any comparison. Branches only assign the
     * intent, and the launch happens once at the end. The two settings branches may return early
     * to show a dialog instead, and an unknown id returns without launching anything.
     */
    public void openMenuItem(String stMenuId)
    {
        // Declared without a value on purpose: Java's definite-assignment rule forces every branch
        // that falls through to the final startActivity to assign it. A new branch that forgets to
        // build an intent and does not return will not compile.
        Intent intent;
        // An empty id skips the whole chain, so nothing is launched and no dialog appears.
        if(!stMenuId.isEmpty()) {
            // Side-menu ids carry a "sidemenu" prefix while grid ids are bare digit strings. Both
            // kinds share this one chain, so an id has to be unique across both sets: a duplicate
            // would only ever reach the first branch that lists it.
            if (stMenuId.equals("sidemenu35802")) {
                intent = new Intent(this.activity, DaftarkanAgenActivity.class);
                // Non-product screens get only "title" and an empty "jenis". The long block of
                // product extras is not attached here, so a screen reached this way must not
                // depend on those keys.
                intent.putExtra("title", "Daftarkan Agen");
                intent.putExtra("jenis", "");
            }
            else if (stMenuId.equals("sidemenu35800")) {
                // The same CsoActivity is also reached from id "410822" with a different title, so
                // that screen's behaviour here differs only by the title text it receives.
                intent = new Intent(this.activity, CsoActivity.class);
                intent.putExtra("title", "Customer Service");
                intent.putExtra("jenis", "");
            }
            else if (stMenuId.equals("sidemenu35803")) {
                // ListPengirim is shared with id "410823". The two entries differ only in title
                // ("Pengirim Terdaftar" here and "List Paralel" there), and both pass an empty
                // jenis.
                intent = new Intent(this.activity, ListPengirim.class);
                intent.putExtra("title", "Pengirim Terdaftar");
                intent.putExtra("jenis", "");
            }
            else if (stMenuId.equals("sidemenu35805")) {
                // Preferences are read fresh on each tap rather than cached in a field, so a lock
                // setting changed elsewhere takes effect on the next tap without rebuilding this
                // object.
                SharedPreferences sf = PreferenceManager.getDefaultSharedPreferences(this.activity);
                // A missing "gunakanapplock" key reads as false, so a device where the lock was
                // never configured opens settings directly.
                boolean applockSetting = sf.getBoolean("gunakanapplock",false);
                // A missing "setpassword" key reads as null. The check below treats null and ""
                // the same way, as no password set.
                String passwordSetting = sf.getString("setpassword" , null);
                // All three conditions must hold for the lock to apply. For example, with
                // gunakanapplock=true and setpassword="" the empty-string test fails, so the else
                // branch opens SettingsActivity without asking; with gunakanapplock=true and
                // setpassword="abc" the dialog is shown.
                if(applockSetting == true && passwordSetting != null && !passwordSetting.isEmpty()) {
                    // The dialog is asynchronous: it returns at once, and the settings screen is
                    // launched later from its positive-button handler, not from this method.
                    showPasswordDialog();
                    // Returning here is required, because intent is still unassigned on this path
                    // and falling through would both fail to compile and bypass the password
                    // prompt.
                    return;
                }else{
                    // Opens with no extras at all: no title and no jenis, unlike most other
                    // non-product entries.
                    intent = new Intent(this.activity, SettingsActivity.class);
                }
            }
            else if (stMenuId.equals("sidemenu35806")) {
                // This second settings screen opens without any lock check, even when the app lock
                // is on.
                intent = new Intent(this.activity, Settings2Activity.class);
            }
            else if (stMenuId.equals("sidemenu35807")) {
                // The web-view entries pass the page address in "target" and a "modekhusus" flag
                // of "1"; id "419032" uses the same two keys with another address.
                intent = new Intent(this.activity, WebViewActivity.class);
                intent.putExtra("target", "https://portal.service.example/privacypolicy.php");
                intent.putExtra("modekhusus", "1");
            }
            else if (stMenuId.equals("sidemenu35804")) {
                // Builds an implicit VIEW intent with no component, so the system chooses which
                // installed app handles the URI. The same pattern is used for ids "419033" and
                // "419035".
                Uri url = Uri.parse("https://portal.service.example");
                intent = new Intent(Intent.ACTION_VIEW, url);
            }
            else if (stMenuId.equals("sidemenu35808")) {
                // Starts MainActivity normally, without task-clearing flags, and marks the request
                // with a boolean "logout" extra set to true.
                intent = new Intent(this.activity, MainActivity.class);
                intent.putExtra("logout", true);
            }
            else if (stMenuId.equals("sidemenu35809")) {
                //----- close from history
                intent = Intent.makeRestartActivityTask(new Intent(this.activity, MainActivity.class).getComponent());
                // makeRestartActivityTask already returns an intent flagged NEW_TASK and
                // CLEAR_TASK for the given component. Adding CLEAR_TOP on top means the launch
                // replaces the whole existing task with a fresh MainActivity instead of stacking
                // on top of the current screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // NO_HISTORY keeps this MainActivity instance out of the back stack once the user
                // leaves it, so navigating back cannot land on it again.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                // The boolean "keluar" extra set to true is what marks this launch apart from an
                // ordinary start. The same flag combination is built twice more in
                // showPasswordDialog, so the three builds should be changed together.
                intent.putExtra("keluar",true);
            }
            else if (stMenuId.equals("sidemenu35801")) {
                // Reached from two ids: this one and "410816" build identical intents with title
                // "Transfer Saldo" and an empty jenis.
                intent = new Intent(this.activity, TransferSaldoActivity.class);
                intent.putExtra("title", "Transfer Saldo");
                intent.putExtra("jenis", "");
            }
            else if (stMenuId.equals("410801")) {
                // First product entry. The branch sets fourteen string extras: jenis, title, the
                // destination prompt (descnotujuan), three input-style switches, prompt pairs for
                // the buyer phone and the quantity, flowmenu, subkategori, tujuan and modejadwal.
                // The other product branches repeat these keys with their own values, so a key
                // added here has to be added to each of them to stay uniform.
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "PREPAID");
                intent.putExtra("title", "Pulsa Reguler");
                intent.putExtra("descnotujuan", "Nomor Tujuan:");
                intent.putExtra("styleinput", "0");
                // This entry leaves the buyer-phone and quantity prompt texts empty. Most other
                // product entries fill them with Indonesian prompt sentences.
                intent.putExtra("titlenoenduser", "");
                intent.putExtra("textnoenduser", "");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "");
                intent.putExtra("textqty", "");
                intent.putExtra("styleinputqty", "0");
                // flowmenu is passed as a string, not an int. In this method the IsiPulsaActivity
                // branches use only "1" or "5", and the PilihKategoriActivity branches use only
                // "3" or "4".
                intent.putExtra("flowmenu", "5");
                // subkategori is "0" and tujuan is empty in every product branch of this method,
                // so the opened screen starts without a preset subcategory or destination number.
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                // The same scheduleMode value is forwarded here. With the two-argument constructor
                // this is "0"; with new MenuDispatcher(a, s, "1") it would be "1" for this and
                // every other product entry.
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("417636")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                // Same target and flowmenu "5" as the previous entry, but this one has jenis
                // "VDATA" and fills in the buyer-phone and quantity prompts that the previous
                // entry left empty.
                intent.putExtra("jenis", "VDATA");
                intent.putExtra("title", "Voucher Data");
                intent.putExtra("descnotujuan", "Nomor Tujuan:");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "5");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("416494")) {
                // Goes to the category picker rather than straight to the entry form. Id "413008"
                // uses the same jenis with a different title and prompt, so both entries lead into
                // the same product group.
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "DIGI");
                intent.putExtra("title", "Paket Telkomsel Terbaik");
                intent.putExtra("descnotujuan", "Nomor Tujuan:");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                // flowmenu "3" appears only on PilihKategoriActivity entries: this one, "413008"
                // and "419056".
                intent.putExtra("flowmenu", "3");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("416497")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                // jenis "chot" is used again by id "419050" with a different title, so both menu
                // items open the same product family on IsiPulsaActivity with flowmenu "1".
                intent.putExtra("jenis", "chot");
                intent.putExtra("title", "Paket Indosat Terbaik");
                intent.putExtra("descnotujuan", "Nomor Tujuan:");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                // flowmenu "1" here versus "5" on several other IsiPulsaActivity entries. Nothing
                // else in the intent differs by flowmenu, so the value is the only signal the
                // target screen gets about which of its flows to run.
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("410802")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "DATA");
                intent.putExtra("title", "Paket Data");
                intent.putExtra("descnotujuan", "Nomor Tujuan:");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "5");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("410803")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "TELP");
                intent.putExtra("title", "Telpon &amp; SMS");
                intent.putExtra("descnotujuan", "Nomor Tujuan:");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "5");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("410805")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "PLN");
                intent.putExtra("title", "Token PLN");
                // The destination prompt is the field that changes most between entries: "Nomor
                // Tujuan:" for phone-number products and other labels, such as a customer-ID label
                // here, for account-based products.
                intent.putExtra("descnotujuan", "ID Pelanggan:");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "5");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("410806")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "TELKOM");
                intent.putExtra("title", "Tagihan IndiHome");
                intent.putExtra("descnotujuan", "Nomor Pelanggan IndiHome :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                // This prompt text carries a literal "<br>" where most entries use a space. It is
                // passed through unchanged, and how it renders depends on how the receiving screen
                // displays the string.
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("410804")) {
                // PilihKategoriActivity entries with flowmenu "4" make up the largest group in
                // this method; they differ from one another mainly in jenis, title and the
                // destination prompt.
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "PLNPASCA");
                intent.putExtra("title", "Tagihan PLN");
                intent.putExtra("descnotujuan", "Masukkan ID PLN :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("410807")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "PDAM");
                intent.putExtra("title", "PDAM");
                intent.putExtra("descnotujuan", "ID Pelanggan:");
                // styleinput is "1" on only four entries here: "410807", "419052", "413031" and
                // "413032". Every other product entry sends "0".
                intent.putExtra("styleinput", "1");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen.<br>SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("410808")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "BPJS");
                intent.putExtra("title", "BPJS");
                intent.putExtra("descnotujuan", "ID Pelanggan:");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("411627")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "PTF");
                intent.putExtra("title", "Pulsa Transfer");
                intent.putExtra("descnotujuan", "Nomor Tujuan:");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "5");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413008")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "DIGI");
                intent.putExtra("title", "Pembelian Paket Terbaik Dari Telkomsel");
                intent.putExtra("descnotujuan", "Silakan isi nomor HP pembeli :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "3");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413003")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "FSALE");
                intent.putExtra("title", "Dapatkan Harga Terbaik, Di Menu Ini.!!");
                intent.putExtra("descnotujuan", "Silakan isi nomor HP pembeli :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("419043")) {
                // Only entry that opens SubKategoriActivity, and the only one that adds a
                // fifteenth extra, "grupkategori" (set to the same value as jenis), and uses
                // flowmenu "6".
                intent = new Intent(this.activity, SubKategoriActivity.class);
                intent.putExtra("grupkategori", "OMNI");
                intent.putExtra("jenis", "OMNI");
                intent.putExtra("title", "Telkomsel Omni");
                intent.putExtra("descnotujuan", "Nomor Tujuan:");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "6");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("410828")) {
                // Price list, account info, downline and deposit entries below follow the short
                // pattern: only a title and an empty jenis.
                intent = new Intent(this.activity, PriceListActivity.class);
                intent.putExtra("title", "Daftar Harga");
                intent.putExtra("jenis", "");
            }
            else if (stMenuId.equals("410813")) {
                intent = new Intent(this.activity, CekSaldoActivity.class);
                intent.putExtra("title", "Info Akun");
                intent.putExtra("jenis", "");
            }
            else if (stMenuId.equals("410824")) {
                intent = new Intent(this.activity, TransaksiDownlineActivity.class);
                intent.putExtra("title", "Jml Transaksi Downline");
                intent.putExtra("jenis", "");
            }
            else if (stMenuId.equals("410815")) {
                // The deposit screen gets the title "BANK". Id "456875" uses jenis "BANK" on a
                // different activity; the two values are independent, because one is sent as a
                // title and the other as jenis.
                intent = new Intent(this.activity, TiketDepositActivity.class);
                intent.putExtra("title", "BANK");
                intent.putExtra("jenis", "");
            }
            else if (stMenuId.equals("410823")) {
                // Same activity as "sidemenu35803" but with a different title, so code keyed on
                // the title would tell the two entries apart while the activity class alone would
                // not.
                intent = new Intent(this.activity, ListPengirim.class);
                intent.putExtra("title", "List Paralel");
                intent.putExtra("jenis", "");
            }
            else if (stMenuId.equals("410822")) {
                intent = new Intent(this.activity, CsoActivity.class);
                intent.putExtra("title", "Hubungi CS");
                intent.putExtra("jenis", "");
            }
            else if (stMenuId.equals("410820")) {
                intent = new Intent(this.activity, ListDownlineActivity.class);
                intent.putExtra("title", "List Downline");
                intent.putExtra("jenis", "");
            }
            else if (stMenuId.equals("419033")) {
                // An external chat link opened through an implicit VIEW intent, like the portal
                // entries; no extras are attached.
                Uri url = Uri.parse("https://t.me/example_cs");
                intent = new Intent(Intent.ACTION_VIEW, url);
            }
            else if (stMenuId.equals("410818")) {
                intent = new Intent(this.activity, HistoryInboxActivity.class);
                intent.putExtra("title", "Messenger");
                intent.putExtra("jenis", "");
            }
            else if (stMenuId.equals("410816")) {
                // Builds exactly the same intent as "sidemenu35801", so the two ids open the same
                // screen in the same state.
                intent = new Intent(this.activity, TransferSaldoActivity.class);
                intent.putExtra("title", "Transfer Saldo");
                intent.putExtra("jenis", "");
            }
            else if (stMenuId.equals("419056")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                // jenis here is lowercase "etoll". Ids are compared exactly, and jenis strings in
                // this method mix upper and lower case ("etoll", "cbyu", "TELP", "Misop"), so they
                // are passed to the next screen as written.
                intent.putExtra("jenis", "etoll");
                intent.putExtra("title", "Top Up Saldo e-Toll / e-Money");
                intent.putExtra("descnotujuan", "Nomor e-toll :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "3");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("419054")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "ICONNECT");
                intent.putExtra("title", "Tagihan Iconnect");
                intent.putExtra("descnotujuan", "Nomor Pelanggan Iconnect :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("419051")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "cbyu");
                intent.putExtra("title", "Cuan spesial buat U dari by.U");
                intent.putExtra("descnotujuan", "Nomor Tujuan:");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("419048")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "caxis");
                intent.putExtra("title", "Penawaran Terbaik Dari XL dan Axis");
                intent.putExtra("descnotujuan", "Nomor Tujuan:");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("419050")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "chot");
                intent.putExtra("title", "Promo Paling Hot Dari Indosat");
                intent.putExtra("descnotujuan", "Nomor Tujuan:");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("419049")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "TRIS");
                intent.putExtra("title", "Paket Spesial Dari TRI");
                intent.putExtra("descnotujuan", "Nomor Tujuan:");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("419052")) {
                // Category-picker entry with styleinput "1", one of the four entries that switch
                // the destination input to its alternate style.
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "FINANCE");
                intent.putExtra("title", "Tagihan Finance");
                intent.putExtra("descnotujuan", "Nomor Kontrak Finance :");
                intent.putExtra("styleinput", "1");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413007")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "cbn");
                intent.putExtra("title", "Bayar Tagihan CBN Fiber");
                intent.putExtra("descnotujuan", "ID Pelanggan :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413006")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "Jiwasraya");
                intent.putExtra("title", "Tagihan Jiwasraya");
                intent.putExtra("descnotujuan", "Id Pelanggan:");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("419706")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "PBB");
                intent.putExtra("title", "PBB");
                intent.putExtra("descnotujuan", "Nomor Objek Pajak:");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("419053")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "XLHOME");
                intent.putExtra("title", "XL Home");
                intent.putExtra("descnotujuan", "Nomor Pelanggan XL Home :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("419035")) {
                // This branch has the same shape as "sidemenu35804" but a different literal: this
                // address ends with a trailing slash, so the two URIs are not equal strings.
                Uri url = Uri.parse("https://portal.service.example/");
                intent = new Intent(Intent.ACTION_VIEW, url);
            }
            else if (stMenuId.equals("413004")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "GAS");
                intent.putExtra("title", "Tagihan Gas");
                intent.putExtra("descnotujuan", "Nomor Pelanggan Gas :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413005")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "CAR");
                intent.putExtra("title", "Tagihan CAR");
                intent.putExtra("descnotujuan", "ID Pelanggan:");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }

            else if (stMenuId.equals("413023")) {
                // IsiPulsaActivity with flowmenu "5", the same combination the first product
                // entries use; apart from jenis and title it carries the same extras they do.
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "PAKTF");
                intent.putExtra("title", "Perpanjang Masa Aktif Simcard");
                intent.putExtra("descnotujuan", "Nomor Tujuan :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "5");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413024")) {
                // Five voucher-activation entries ("413024", "413025", "413027", "413026",
                // "419028") and "419029" differ only in jenis and title: all use
                // PilihKategoriActivity, the same barcode prompt and flowmenu "4".
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "ACTAX");
                intent.putExtra("title", "Aktivasi  Voucher Kosong Axis");
                intent.putExtra("descnotujuan", "Nomor Barcode Voucher :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413025")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "ACTSM");
                intent.putExtra("title", "Aktivasi  Voucher Kosong Smartfren");
                intent.putExtra("descnotujuan", "Nomor Barcode Voucher :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413027")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "ACTISAT");
                intent.putExtra("title", "Aktivasi  Voucher Kosong Indosat");
                intent.putExtra("descnotujuan", "Nomor Barcode Voucher :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413026")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "ACTTRE");
                intent.putExtra("title", "Aktivasi  Voucher Kosong Three");
                intent.putExtra("descnotujuan", "Nomor Barcode Voucher :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("419028")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "ACTXL");
                intent.putExtra("title", "Aktivasi  Voucher Kosong XL");
                intent.putExtra("descnotujuan", "Nomor Barcode Voucher :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("419029")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "ACTTSEL");
                intent.putExtra("title", "Aktivasi  Voucher Kosong Telkomsel");
                intent.putExtra("descnotujuan", "Nomor Barcode Voucher :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("419032")) {
                // Second web-view entry, with the same "modekhusus" value "1" as the
                // privacy-policy entry but a different "target" page.
                intent = new Intent(this.activity, WebViewActivity.class);
                intent.putExtra("target", "https://www.shop.example/");
                intent.putExtra("modekhusus","1");
            }
            else if (stMenuId.equals("419521")) {
                // Only entry that opens PilihProdukActivity, which skips the category step, and
                // the only one with flowmenu "2".
                intent = new Intent(this.activity, PilihProdukActivity.class);
                intent.putExtra("jenis", "CEKV");
                intent.putExtra("title", "Cek Voucher");
                intent.putExtra("descnotujuan", "Nomor Barcode Voucher:");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "2");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413028")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "VOUCHERMAKAN");
                intent.putExtra("title", "Voucher Belanja Di Merchant");
                intent.putExtra("descnotujuan", "Nomor HP :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("410821")) {
                // Repeats the "sidemenu35805" lock check line for line, so the side menu and the
                // grid reach settings under the same rule. A change to the lock condition has to
                // be made in both branches.
                SharedPreferences sf = PreferenceManager.getDefaultSharedPreferences(this.activity);
                boolean applockSetting = sf.getBoolean("gunakanapplock",false);
                String passwordSetting = sf.getString("setpassword" , null);
                if(applockSetting == true && passwordSetting != null && !passwordSetting.isEmpty()) {
                    showPasswordDialog();
                    // As in the side-menu branch, returning leaves intent unassigned and hands the
                    // settings launch to the dialog's positive button.
                    return;
                }else{
                    intent = new Intent(this.activity, SettingsActivity.class);
                }
            }
            else if (stMenuId.equals("419037")) {
                // Commission exchange and account verification follow the short title-only
                // pattern. The commission history is reached separately, through "410826".
                intent = new Intent(this.activity, TukarKomisiActivity.class);
                intent.putExtra("title", "Tukar Komisi");
                intent.putExtra("jenis", "");
            }
            else if (stMenuId.equals("419034")) {
                intent = new Intent(this.activity, VerifikasiAkunActivity.class);
                intent.putExtra("title", "Verifikasi");
                intent.putExtra("jenis", "");
            }
            else if (stMenuId.equals("413009")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "SHOPEE");
                intent.putExtra("title", "Top Up ShopeePay");
                intent.putExtra("descnotujuan", "Nomor ShopeePay :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413010")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                // jenis "Misop" is mixed case. Since extras are plain strings, any case-sensitive
                // matching in the receiving screen must use this exact spelling.
                intent.putExtra("jenis", "Misop");
                intent.putExtra("title", "Top Up Mitra Shopee");
                intent.putExtra("descnotujuan", "Nomor Mitra Shopee :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413013")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "MAXIM");
                intent.putExtra("title", "Top Up Saldo Maxim Driver");
                intent.putExtra("descnotujuan", "Nomor ID Driver :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413012")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "OVO");
                intent.putExtra("title", "Top Up OVO");
                intent.putExtra("descnotujuan", "Nomor OVO :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("456875")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                // Withdrawal to a bank account uses the category picker with flowmenu "4" and a
                // bank account number as the destination prompt.
                intent.putExtra("jenis", "BANK");
                intent.putExtra("title", "Penarikan Saldo Ke Akun Bank Mitra");
                intent.putExtra("descnotujuan", "Nomor Rekening :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("419030")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "MerchantIndo");
                intent.putExtra("title", "Penambahan Saldo Via Indomaret");
                intent.putExtra("descnotujuan", "Nomor Tujuan:");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("419031")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "MerchantAlfa");
                intent.putExtra("title", "Tambah Saldo Alfa Group");
                intent.putExtra("descnotujuan", "Nomor Tujuan:");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413014")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "LINKAJA");
                intent.putExtra("title", "Top Up LinkAja");
                intent.putExtra("descnotujuan", "Nomor LinkAja :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413015")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "BUKA");
                intent.putExtra("title", "Top Up Bukalapak");
                intent.putExtra("descnotujuan", "Nomor Bukalapak :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413016")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "isaku");
                intent.putExtra("title", "Top Up I.Saku");
                intent.putExtra("descnotujuan", "Nomor Tujuan :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("419055")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "astrapay");
                intent.putExtra("title", "Top Up AstraPay");
                intent.putExtra("descnotujuan", "Nomor Tujuan:");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("419057")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "indrive");
                intent.putExtra("title", "Top Up Saldo inDrive");
                intent.putExtra("descnotujuan", "Nomor Tujuan:");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413017")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "sakuku");
                intent.putExtra("title", "Top Up Sakuku");
                intent.putExtra("descnotujuan", "Nomor Tujuan :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413020")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "DANA");
                intent.putExtra("title", "Top Up DANA");
                intent.putExtra("descnotujuan", "Nomor DANA :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                // One of the IsiPulsaActivity entries with flowmenu "5" rather than "1"; "413018"
                // and "413019" below also use "5".
                intent.putExtra("flowmenu", "5");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413021")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "SIMPOS");
                intent.putExtra("title", "Tagihan Sim Card Pascabayar");
                intent.putExtra("descnotujuan", "Nomor Hp Pascabayar :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413022")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "televisi");
                intent.putExtra("title", "Tagihan Televisi");
                intent.putExtra("descnotujuan", "Nomor Pelanggan Televisi :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("410811")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "GOJEK");
                intent.putExtra("title", "Top Up Gopay");
                intent.putExtra("descnotujuan", "Nomor Gopay :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("410812")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "GRAB");
                intent.putExtra("title", "Top Up Grab");
                intent.putExtra("descnotujuan", "Nomor Grab :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413018")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "TIXEMONEY");
                intent.putExtra("title", "Top Up Cinema");
                intent.putExtra("descnotujuan", "Nomor Tujuan :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "5");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413019")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "ORBIT");
                intent.putExtra("title", "Pilihan paket data bervariasi Orbit");
                intent.putExtra("descnotujuan", "Masukkan Nomor Orbit :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "5");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413029")) {
                intent = new Intent(this.activity, IsiPulsaActivity.class);
                intent.putExtra("jenis", "WIFIID");
                intent.putExtra("title", "Voucher Wifi Id");
                intent.putExtra("descnotujuan", "Nomor Hp :");
                intent.putExtra("styleinput", "0");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "1");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413031")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "GAMES");
                intent.putExtra("title", "Voucher Hiburan");
                intent.putExtra("descnotujuan", "Id Game :");
                // styleinput "1" again. The next entry is the only one that also sets
                // styleinputenduser to "1", so it is the sole case where the buyer-phone input
                // switches to its alternate style.
                intent.putExtra("styleinput", "1");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                intent.putExtra("styleinputenduser", "0");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("413032")) {
                intent = new Intent(this.activity, PilihKategoriActivity.class);
                intent.putExtra("jenis", "TV");
                intent.putExtra("title", "Langganan Saluran Televisi");
                intent.putExtra("descnotujuan", "Nomor ID Pelanggan :");
                intent.putExtra("styleinput", "1");
                intent.putExtra("titlenoenduser", "Nomor HP Pembeli");
                intent.putExtra("textnoenduser", "Silakan isi nomor HP pembeli/konsumen. SMS laporan sukses akan dikirimkan ke nomor tersebut.");
                // Only place in the method where styleinputenduser is "1"; every other product
                // entry sends "0".
                intent.putExtra("styleinputenduser", "1");
                intent.putExtra("titleqty", "Tentukan Jumlah");
                intent.putExtra("textqty", "Silakan tentukan jumlah/nominal");
                intent.putExtra("styleinputqty", "0");
                intent.putExtra("flowmenu", "4");
                intent.putExtra("subkategori", "0");
                intent.putExtra("tujuan", "");
                intent.putExtra("modejadwal", scheduleMode);
            }
            else if (stMenuId.equals("410817")) {
                // Builds exactly the same intent as "sidemenu35802", giving the grid and the side
                // menu the same agent-registration screen.
                intent = new Intent(this.activity, DaftarkanAgenActivity.class);
                intent.putExtra("title", "Daftarkan Agen");
                intent.putExtra("jenis", "");
            }
            else if (stMenuId.equals("410830")) {
                intent = new Intent(this.activity, HistoryTrxActivity.class);
                // The transaction history opens with an empty title and an empty jenis, so the
                // screen has to supply its own heading.
                intent.putExtra("title", "");
                intent.putExtra("jenis", "");
            }
            else if (stMenuId.equals("410831")) {
                intent = new Intent(this.activity, HistoryMutasiActivity.class);
                // Three ids share HistoryMutasiActivity and differ only in jenis: "410831" sends
                // "tambahsaldo", "410825" sends "transfersaldo" and "410826" sends "tukarkomisi".
                // The title is empty on all three.
                intent.putExtra("title", "");
                intent.putExtra("jenis", "tambahsaldo");
            }
            else if (stMenuId.equals("410825")) {
                intent = new Intent(this.activity, HistoryMutasiActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("jenis", "transfersaldo");
            }
            else if (stMenuId.equals("410826")) {
                intent = new Intent(this.activity, HistoryMutasiActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("jenis", "tukarkomisi");
            }
            else if (stMenuId.equals("410819")) {
                intent = new Intent(this.activity, StrukActivity.class);
                // Receipt printing uses the short title-only pattern and is the last matched id
                // before the fallthrough.
                intent.putExtra("title", "Cetak Struk");
                intent.putExtra("jenis", "");
            }
            else {
                // Unknown ids end the method silently, with no launch, log or message, so a
                // misspelled id on a menu item fails with no visible sign.
                return;
            }
            // Single launch point for every branch that did not return, with the current Activity
            // as the caller, so each screen is pushed onto this Activity's task unless its intent
            // carries task flags.
            this.activity.startActivity(intent);

        }
    }

    /**
     * Builds a non-cancelable password prompt from the app-lock layout. Entering the stored
     * password opens SettingsActivity. A wrong entry opens an error dialog whose buttons either
     * restart MainActivity with "keluar" or call this method again. The lock branches of
     * openMenuItem call it, and so does its own retry button, each time building a new dialog with
     * an empty field.
     */
    public void showPasswordDialog() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Inflated with a null parent, so layout parameters declared on the layout's root view are
        // not applied; the dialog supplies its own container once setView is called.
        View dialogView = inflater.inflate(R.layout.tampil_applock, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        // The input view is looked up once per dialog and captured by the button lambda, which is
        // why it is final.
        final EditText passwordInput = dialogView.findViewById(R.id.inputAppPassword);
        // setCancelable(false) blocks the back button and outside touches, so the only ways out
        // are the two buttons: enter the password or cancel and restart.
        builder.setCancelable(false)
               .setPositiveButton(this.activity.getString(R.string.string_masuk), (dialog, which) -> {
                // The text is read when the button is pressed, not when the dialog is built, so it
                // reflects what the user typed.
                String password = passwordInput.getText().toString();
                SharedPreferences sf = PreferenceManager.getDefaultSharedPreferences(activity);
                // The stored password is read again at click time instead of reusing the value
                // checked in openMenuItem. If it was cleared in between, the null or empty test
                // fails and the error branch runs.
                String passwordSetting = sf.getString("setpassword" , null);
                // Plain String.equals with no trimming or case folding. For example, with stored
                // "1234", input "1234" opens settings, while "1234 " or "" shows the error dialog.
                // The stored value must also be non-empty, so an empty stored password never lets
                // settings open from this dialog.
                if (passwordSetting != null && !passwordSetting.isEmpty() && password.equals(passwordSetting)) {
                    dialog.dismiss();
                    // Opens settings without extras, matching the direct launch taken when the
                    // lock is off.
                    Intent intent = new Intent(activity, SettingsActivity.class);
                    activity.startActivity(intent);
                }else{
                    // The error text comes from a string resource, while the title "Error" and the
                    // first button label are fixed English literals.
                    String pesanError = activity.getString(R.string.existingappcode_error);
                    AlertDialog.Builder builderErrorPassword = new AlertDialog.Builder(activity);
                    builderErrorPassword.setTitle("Error");
                    builderErrorPassword.setMessage(pesanError);
                    // The positive button on the error dialog is labelled "Cancel" and exits
                    // instead of retrying: it dismisses the dialog and restarts MainActivity with
                    // the exit flag.
                    builderErrorPassword.setPositiveButton("Cancel", (dialog2, which2) -> {
                        dialog2.dismiss();
                        // Same restart intent as the "sidemenu35809" branch: NEW_TASK, CLEAR_TASK
                        // and CLEAR_TOP, plus NO_HISTORY and "keluar"=true.
                        Intent intentToMain = Intent.makeRestartActivityTask(new Intent(this.activity, MainActivity.class).getComponent());
                        intentToMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intentToMain.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        intentToMain.putExtra("keluar",true);
                        activity.startActivity(intentToMain);
                    });
                    // Retry builds and shows a completely new lock dialog with an empty field
                    // instead of reopening the old one, so earlier input is not kept.
                    builderErrorPassword.setNegativeButton(activity.getString(R.string.tryagain), (dialog2, which2) -> {
                        showPasswordDialog();
                    });
                    // The error dialog keeps the builder's default of being cancelable, so back or
                    // an outside tap closes it without choosing either button, leaving the user on
                    // the current screen with neither settings nor a restart.
                    AlertDialog alertDialog = builderErrorPassword.create();
                    alertDialog.show();
                }

        })
        .setNegativeButton("Cancel", (dialog, which) -> {
            // Cancelling the lock prompt does more than close it: it restarts MainActivity with
            // the exit flag, the same outcome as the error dialog's first button.
            dialog.dismiss();
            // This restart intent is built the same way as in the error dialog and in
            // "sidemenu35809"; the flag set and the "keluar" extra should stay identical across
            // the three.
            Intent intentToMain = Intent.makeRestartActivityTask(new Intent(this.activity, MainActivity.class).getComponent());
            intentToMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intentToMain.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intentToMain.putExtra("keluar",true);
            activity.startActivity(intentToMain);
        });

        // The dialog is shown on the Activity given to the constructor, so that Activity must
        // still be in the foreground when a lock branch runs.
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Same as the two-argument constructor but also sets the schedule mode. For example, passing
     * "1" makes the "modejadwal" extra "1" on each product entry opened through this instance,
     * while non-product entries are unaffected because they do not send that key.
     */
    public MenuDispatcher(Activity aactivity, ReportState aaccount, String ajadwal)
    {
        this.activity = aactivity;
        this.account = aaccount;
        // Stored unchanged: null or any other string is forwarded as-is into the product intents.
        this.scheduleMode = ajadwal;
    }
}
