/*
 * Array adapter for AirtimeDenomination spinner items whose drop-down rows can wrap onto several
 * lines.
 */
package ik.emerge.velsario.vend.modules.airtimedata.ui.activities;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belrirex.sdk.vend.prepaid.data.old.AirtimeDenomination;

public final class DenominationAdapter extends ArrayAdapter<AirtimeDenomination> {
    public static final int INITIAL_POSITION = 0;

    public DenominationAdapter(Context context, int i) {
        super(context, i);
    }

    @Override
    public View getDropDownView(int i, View view, ViewGroup viewGroup) {
        // Only a recycled row is changed here; when the view is null, super inflates a new row
        // without the change. post delays setSingleLine(false) until after super has bound the
        // row.
        TextView amountTextView = (TextView) view;
        if (amountTextView != null)
            amountTextView.post(() -> amountTextView.setSingleLine(false));
        return super.getDropDownView(i, view, viewGroup);
    }
}
