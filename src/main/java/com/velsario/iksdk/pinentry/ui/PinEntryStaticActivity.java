/*
 * Implements the PIN pad screen: it shows the amount from the launching intent, draws one dot per
 * pressed digit and forwards each digit to the PinEntryHelper. Button listeners are attached on
 * the main thread once the base class reports the helper ready. Clear rebuilds the dots and resets
 * the helper. Accept saves the PIN block on the shared executor and then finishes the activity
 * whether or not saving failed.
 */
package com.velsario.iksdk.pinentry.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.velsario.iksdk.pinentry.R;
import com.velsario.iksdk.pinentry.enums.PinEntryError;
import com.velsario.iksdk.pinentry.exceptions.PinEntryException;
import com.velsario.iksdk.pinentry.helpers.PinEntryHelper;

import app.strings2.StringTable;

public class PinEntryStaticActivity extends PinEntryBaseActivity {
    /**
     * Counts the digits shown since the last clear. The same number is the view id of the newest
     * dot.
     */
    private int pinHolder = 0;
    private View childView;
    private RelativeLayout parentLayout;
    public final static String AMOUNT_KEY = null;

    static {
        // Populates the protected string fields of this class
        StringTable.load(PinEntryStaticActivity.class, 1514);
    }

    /**
     * The first press recolors the white placeholder (id 1) black. Each later press adds a new
     * black dot whose id is the new count, placed after the dot with the previous id. For example,
     * the third press creates id 3 at the end of id 2. The dot is drawn before the helper sees the
     * digit, so it stays even when the helper rejects it.
     */
    private void onPinDigitPressed(PinEntryHelper pinEntryHelper, int pinDigit, View view) {
        pinHolder = pinHolder + 1;

        // Render the controls
        if(pinHolder == 1) {
            childView.setBackground(
                    androidx.core.content.ContextCompat.getDrawable(
                            this, R.drawable.gradient_circular_black)
            );
        } else {
            View newIndexView = new View(PinEntryStaticActivity.this);
            newIndexView.setId(pinHolder);

            // View params
            newIndexView.setBackground(
                    androidx.core.content.ContextCompat.getDrawable(
                            this, R.drawable.gradient_circular_black)
            );
            parentLayout.addView(newIndexView);
            RelativeLayout.LayoutParams newIndexLayoutParams
                    = new RelativeLayout.LayoutParams(54, 54);
            newIndexLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL,
                    RelativeLayout.TRUE);
            if(pinHolder == 1) {
                newIndexLayoutParams.addRule(RelativeLayout.END_OF, childView.getId());
            } else {
                newIndexLayoutParams.addRule(RelativeLayout.END_OF, pinHolder - 1);
            }
            newIndexLayoutParams.leftMargin = 12;
            newIndexView.setLayoutParams(newIndexLayoutParams);
        }

        try {
            pinEntryHelper.pinDigitPressed(pinDigit);
        } catch(PinEntryException pinEntryException) {
            try {
                broadcastPinEntryError(PinEntryError.ErrorSavingPinDigit);
            } catch(Exception e) { }
        }
    }

    /**
     * Each button captures its own digit value and the helper it was set up with.
     */
    private void setupPinDigitButton(PinEntryHelper pinEntryHelper, int resId, int pinDigit) {
        View view = findViewById(resId);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clicked) {
                onPinDigitPressed(pinEntryHelper, pinDigit, clicked);
            }
        });
    }

    /**
     * Leaves a single white placeholder with id 1, which later dots position themselves against.
     * The first digit press fills it instead of adding a view.
     */
    private void setupPinLayout() {
        // Clean up

        parentLayout.removeAllViews();

        // Render the controls
        childView = new View(PinEntryStaticActivity.this);
        childView.setId(1);

        // View params
        childView.setBackground(
                androidx.core.content.ContextCompat.getDrawable(
                        this, R.drawable.gradient_circular_white)
        );
        parentLayout.addView(childView);
        RelativeLayout.LayoutParams childLayoutParams
                = new RelativeLayout.LayoutParams(54, 54);
        childLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        childView.setLayoutParams(childLayoutParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pin_entry_static);
        parentLayout = findViewById(R.id.layout_pin_entry_holder);
        Intent activityIntent = getIntent();
        // The amount is in hundredths, so 2500 shows as 25.00 with the currency character. A
        // missing extra or a value of 0 leaves the text view as defined in the layout.
        int amount = activityIntent.getIntExtra(StringTable.get(35334), 0);
        if(amount != 0) {
            AppCompatTextView amountTextView = findViewById(R.id.txtViewAmount);
            amountTextView.setText(formatTransactionAmountToString(amount));
        }

        setupPinLayout();
    }

    @Override
    public void onPinEntryHelperReady(PinEntryHelper pinEntryHelper) {
        // Drop back onto the UI thread to setup the views
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                setupPinDigitButton(pinEntryHelper, R.id.button0, 0);
                setupPinDigitButton(pinEntryHelper, R.id.button1, 1);
                setupPinDigitButton(pinEntryHelper, R.id.button2, 2);
                setupPinDigitButton(pinEntryHelper, R.id.button3, 3);
                setupPinDigitButton(pinEntryHelper, R.id.button4, 4);
                setupPinDigitButton(pinEntryHelper, R.id.button5, 5);
                setupPinDigitButton(pinEntryHelper, R.id.button6, 6);
                setupPinDigitButton(pinEntryHelper, R.id.button7, 7);
                setupPinDigitButton(pinEntryHelper, R.id.button8, 8);
                setupPinDigitButton(pinEntryHelper, R.id.button9, 9);
                findViewById(R.id.button_clear).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The counter is reset before the dots are rebuilt so that the next press
                        // recolors the new placeholder.
                        pinHolder = 0;
                        setupPinLayout();
                        pinEntryHelper.resetPinEntry();
                    }
                });

                findViewById(R.id.button_accept).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Saving waits on attestation and a service reply for several seconds, so
                        // it runs off the UI thread.
                        PinExecutorService.submit(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    pinEntryHelper.savePinBlock();
                                } catch(PinEntryException pinEntryException) {
                                    // Report the failure over the service connection
                                    try {
                                        broadcastPinEntryError(PinEntryError.ErrorSavingPinBlock);
                                    } catch(Exception e) { }
                                }

                                // The screen closes after saving, whether the save succeeded or
                                // failed.
                                getMainExecutor().execute(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    public void showHideProgressIndicator(boolean show) {
        // Passing true hides the keypad and shows the progress view, and false does the reverse.
        findViewById(R.id.layout_pin).setVisibility(show ? View.INVISIBLE : View.VISIBLE);
        findViewById(R.id.layout_circular_dialog).setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }
}
