/*
 * Reacts to a choice in the type spinner by resetting the selection and, for a real type,
 * rebuilding the amount spinner with denominations for the chosen provider and type. It writes
 * selectedType and amountSpinner on the shared SelectVasAirtime, builds a lookup query, then
 * passes the loaded list and a new adapter to populateAmountSpinner. The type picks which of two
 * lookups is used.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.activities;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import app.strings2.StringTable;

import com.belrirex.sdk.vend.prepaid.data.old.AirtimeDenomination;

import ik.emerge.velsario.R;

import java.util.ArrayList;

/**
 * onItemSelected listener for the type spinner to populate the amount spinner with available denominations.
 */
public final class VasTypeSelectedListener implements AdapterView.OnItemSelectedListener {

    public final SelectVasAirtime activity;

    public VasTypeSelectedListener(SelectVasAirtime activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // Every selection starts from the default type and a resetSpinners call, so position 0
        // ends with the default type in place.
        String defaultType = StringTable.decode(77210);
        activity.selectedType = defaultType;
        activity.resetSpinners(false, true);

        if(pos != 0) {

            activity.selectedType = activity.prepaidTypeSpinner.getSelectedItem().toString();
            SelectVasAirtime.setProviderIcon(activity, activity.selectedType, R.id.prepaid_type_icon);

            // The query places the selected provider and type between fixed decoded fragments.
            String retrieve_provider_type_query = StringTable.decode(77211)+ activity.selectedProvider + StringTable.decode(77212) + activity.selectedType+ StringTable.decode(77213);

            activity.amountSpinner = (Spinner) activity.findViewById(R.id.amount_spinner);
            // A new adapter replaces any earlier one each time a real type is chosen.
            DenominationAdapter amountAdapter = new DenominationAdapter(activity, android.R.layout.simple_spinner_item);
            amountAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            activity.amountSpinner.setAdapter(amountAdapter);

            // Placeholder entry at position 0, which AmountSelectedListener treats as no choice.
            amountAdapter.add(new AirtimeDenomination(StringTable.decode(77214), StringTable.decode(77215), StringTable.decode(77216), StringTable.decode(77217), StringTable.decode(77218), StringTable.decode(77219)));

            ArrayList<AirtimeDenomination> denominations = new ArrayList<AirtimeDenomination>();
            // Comparing the type with one decoded constant picks the database lookup; every other
            // type uses retrieveAirtimeOrData.
            if (StringTable.decode(77220).equals(activity.selectedType)) {
                try {
                    // On failure the trace is printed and the empty list is kept, and that empty
                    // list is still passed to populateAmountSpinner.
                    denominations = AirtimeDenomination.retrieveFromDB(null, retrieve_provider_type_query, StringTable.decode(77221),null,true,true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.populateAmountSpinner(denominations, amountAdapter);
            } else {
                try {
                    denominations = AirtimeDenomination.retrieveAirtimeOrData(retrieve_provider_type_query, StringTable.decode(77222), true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activity.populateAmountSpinner(denominations, amountAdapter);
            }
        } else {
            SelectVasAirtime.setProviderIcon(activity, activity.selectedType, R.id.prepaid_type_icon);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
