/*
 * Fills in PagedListActivity's two hooks: the backend action it pages through and the adapter that
 * draws its rows.
 */
package com.exlusoft.otoreport;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import app.home.ResellerAdapter;

/** The member's downlines, through ResellerAdapter. */
public class ListDownlineActivity extends PagedListActivity {
    public ListDownlineActivity() {
        // "downline" is the action sent with every page request.
        super("downline");
    }

    @Override
    BaseAdapter createAdapter(ArrayList<HashMap<String, String>> rows) {
        return new ResellerAdapter(this, rows);
    }
}
