package ik.emerge.velsario.vend.modules.utilities.ui.activities;

import android.view.View;
import android.widget.AdapterView;

import ik.emerge.velsario.R;

/**
 * Listener function called when user selects either the 'Own Amount' option
 * or any other amount from the drop-down list. When the own amount is selected,
 * display the entry field.
 */
public final class RequestPrepaidUtilitiesItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final RequestPrepaidUtilities activity;

    public RequestPrepaidUtilitiesItemSelectedListener(final RequestPrepaidUtilities activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int selected, long id) {
        // Matches on the selected item's text against the own_amount string, so spinner entries
        // must use exactly that resource text. The position argument is not used.
        if (activity.amountSpinner.getSelectedItem().toString().equals(activity.getResources().getString(R.string.own_amount))) {
            activity.amountInput.setVisibility(View.VISIBLE);
        } else {
            activity.amountInput.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) { }
}
