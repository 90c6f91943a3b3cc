/*
 * Subclasses supply an action string and an adapter; onCreate builds a bare ListView over the
 * shared rows list and requests the first page. Each request runs on TaskRunner's background
 * thread, and showPage merges the reply on the main thread, dropping the old footer row and adding
 * a new one while the backend's total exceeds the rows held.
 */
package com.exlusoft.otoreport;

import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.PreferenceManager;

import com.exlusoft.otoreport.library.FilterUtils;
import com.exlusoft.otoreport.library.TaskRunner;
import com.exlusoft.otoreport.library.setting;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A list of the member's rows that the backend serves a page at a time under an action. While it
 * reports more rows than are shown, the list ends in a "showmore" row, and a tap on it loads the
 * next page.
 */
public abstract class PagedListActivity extends AppCompatActivity {
    private final String action;
    /**
     * showPage changes this list in place and then only calls notifyDataSetChanged, so the adapter
     * shows new rows only if it reads this same list.
     */
    final ArrayList<HashMap<String, String>> rows = new ArrayList<>();
    private BaseAdapter adapter;

    PagedListActivity(String action) {
        this.action = action;
    }

    abstract BaseAdapter createAdapter(ArrayList<HashMap<String, String>> rows);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new setting(this);
        setTitle(getIntent().getStringExtra("title"));
        ListView list = new ListView(this);
        setContentView(list);
        adapter = createAdapter(rows);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Only the footer row reacts to a tap; every other row is ignored here.
            if ("showmore".equals(rows.get(position).get("iddata"))) {
                loadPage();
            }
        });
        loadPage();
    }

    private void loadPage() {
        String idmem = PreferenceManager.getDefaultSharedPreferences(this).getString("idmem", "");
        String regId = PreferenceManager.getDefaultSharedPreferences(this).getString("regID", null);
        // The offset leaves out the footer: 20 rows plus a footer send start "20", and an empty
        // list sends "0".
        String start = String.valueOf(rows.size() - (hasFooter() ? 1 : 0));
        new TaskRunner().executeAsync(
                () -> new FilterUtils().sendRequest(idmem, regId, action, start, "", "", "", "0", "0", "", ""),
                result -> showPage(result));
    }

    private boolean hasFooter() {
        return !rows.isEmpty() && "showmore".equals(rows.get(rows.size() - 1).get("iddata"));
    }

    private void showPage(JSONObject result) {
        // A failed call or a status other than "00" leaves the list and its footer as they were,
        // so the footer stays tappable.
        if (result == null || !"00".equals(result.optString("0001"))) {
            return;
        }
        if (hasFooter()) {
            rows.remove(rows.size() - 1);
        }
        JSONArray page = result.optJSONArray("0101");
        for (int i = 0; page != null && i < page.length(); i++) {
            JSONObject item = page.optJSONObject(i);
            HashMap<String, String> row = new HashMap<>();
            // Every field of the item is kept, each turned into a string by optString.
            for (Iterator<String> keys = item.keys(); keys.hasNext(); ) {
                String key = keys.next();
                row.put(key, item.optString(key));
            }
            rows.add(row);
        }
        // Compared before a new footer is added: with 40 rows and a "1001" of 45 a footer appears;
        // a missing total reads as 0, so no footer.
        if (rows.size() < result.optInt("1001")) {
            HashMap<String, String> footer = new HashMap<>();
            footer.put("iddata", "showmore");
            footer.put("kode", "Tampilkan lebih banyak");
            footer.put("kodereseller", "Tampilkan lebih banyak");
            footer.put("status", "");
            rows.add(footer);
        }
        adapter.notifyDataSetChanged();
    }
}
