package com.lf.tempcore.tempActivity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity base of the core library; the app's screens extend it through TempMainActivity.
 */
public class TempActivity extends AppCompatActivity {
}
