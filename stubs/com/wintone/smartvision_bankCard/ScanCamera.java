package com.wintone.smartvision_bankCard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Stand-in for the Wintone bank-card scanner Activity (proprietary, not served; it reads the card
 * through the device camera). There is no camera here: it finishes at once, with result code 100
 * and the card number as a char[] extra "StringR" when its starting intent carries one in
 * {@link #EXTRA_CARD_NUMBER} (a test may put one), otherwise with RESULT_CANCELED.
 */
public class ScanCamera extends Activity {
    public static final String EXTRA_CARD_NUMBER = "cardNumber";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String number = getIntent().getStringExtra(EXTRA_CARD_NUMBER);
        if (number != null) {
            setResult(100, new Intent().putExtra("StringR", number.toCharArray()));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
