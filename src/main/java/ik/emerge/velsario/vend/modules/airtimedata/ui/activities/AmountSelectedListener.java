/*
 * Reacts to a choice in the amount spinner of a SelectVasAirtime activity by storing the picked
 * AirtimeDenomination on the activity and showing its description and formatted total. Position 0
 * counts as no choice and hands control back to the activity's resetSpinners.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.activities;

import android.view.View;
import android.widget.AdapterView;

import app.strings2.StringTable;

import com.belrirex.sdk.vend.prepaid.data.old.AirtimeDenomination;

import app.connector.FormatUtils;

/**
 * onItemSelected listener for the amount spinner to set the denomination and voucher total text.
 */
public final class AmountSelectedListener implements AdapterView.OnItemSelectedListener {

    public final SelectVasAirtime activity;

    public AmountSelectedListener(SelectVasAirtime activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent,View view, int pos, long id) {
        // Position 0 holds the placeholder entry that VasTypeSelectedListener adds before any real
        // denomination.
        if(pos!=0) {
            activity.selectedDenomination = (AirtimeDenomination) parent.getItemAtPosition(pos);
            activity.voucherDetailsText.setText(activity.selectedDenomination.description);
            activity.voucherDetailsText.setVisibility(View.VISIBLE);

            // The stored amount is in hundredths, so "1500" becomes 15.0; a non-numeric string
            // makes Long.parseLong throw.
            double amount = Long.parseLong(activity.selectedDenomination.amount) / 100.0;
            String amountString = FormatUtils.getCurrencySymbol(activity.getApplicationContext())+ FormatUtils.createAmountFormat().format(amount);
            activity.voucherTotalText.setText(String.format(StringTable.decode(77314), amountString));
            activity.voucherTotalText.setVisibility(View.VISIBLE);
        } else {
            activity.resetSpinners(false, false);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
