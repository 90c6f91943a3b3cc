package com.exlusoft.otoreport;

import androidx.appcompat.app.AppCompatActivity;

/** A screen that the home menus open; this part of the app gives it no content. */
public class CsoActivity extends AppCompatActivity {
}
