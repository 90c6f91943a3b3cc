package com.exlusoft.otoreport.library;

import android.view.View;

import app.home.AbstractMenuItem;

/**
 * A menu entry: its code, its filter tags and the view that the filter hides or shows.
 */
public class MenuItem extends AbstractMenuItem {
    private final String code;
    private final String tags;
    private final View view;

    public MenuItem(String code, String tags, View view) {
        this.code = code;
        this.tags = tags;
        this.view = view;
    }

    public String getCode() { return code; }

    public String getTags() { return tags; }

    public View getView() { return view; }
}
