package com.exlusoft.otoreport.library;

import android.content.Context;

import com.exlusoft.otoreport.R;

/**
 * The app's settings. Creating it reads the backend address from the resources, for every later
 * FilterUtils.sendRequest.
 */
public class setting {
    static String serverUrl;

    public setting(Context context) {
        serverUrl = context.getString(R.string.server_url);
    }
}
