/*
 * Fills in PagedListActivity's two hooks: the backend action it pages through and the adapter that
 * draws its rows.
 */
package com.exlusoft.otoreport;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import app.home.HistoryAdapter;

/** The member's inbox and outbox messages, through HistoryAdapter. */
public class HistoryInboxActivity extends PagedListActivity {
    public HistoryInboxActivity() {
        // "pesan" is the action sent with every page request.
        super("pesan");
    }

    @Override
    BaseAdapter createAdapter(ArrayList<HashMap<String, String>> rows) {
        return new HistoryAdapter(this, rows);
    }
}
