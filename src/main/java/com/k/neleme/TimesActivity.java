package com.k.neleme;

import android.os.Bundle;

/**
 * Base of the time selection screen: after the layout is bound, setupDialog configures the screen.
 */
public abstract class TimesActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so subclasses can use the bound layout.
        setupDialog();
    }

    protected abstract void setupDialog();
}
