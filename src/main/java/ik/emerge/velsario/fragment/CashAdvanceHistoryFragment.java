/*
 * Inflates the cash advance history layout and shows a pending-offer section when PersistentHelper
 * reports a requalification offer above zero. The stored offer value is read twice, once for a log
 * line and once for the check.
 */
package ik.emerge.velsario.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import ik.emerge.velsario.R;
import ik.emerge.velsario.helper.PersistentHelper;

import app.strings2.StringTable;

public class CashAdvanceHistoryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_cash_advance_history, container, false);
        // Both log arguments come from StringTable.lookup by index, with the offer value appended
        // to the message.
        Log.i(StringTable.lookup(27990), ""+ StringTable.lookup(27989) + PersistentHelper.getRequalificationOffer());

        LinearLayout mOfferVisibility = view.findViewById(R.id.loan_pending_offer_visibility);


        // A value of 1 makes the section visible. For 0 or below nothing is set, so the section
        // keeps the visibility its layout declares.
        if (PersistentHelper.getRequalificationOffer() > 0) {

        mOfferVisibility.setVisibility(View.VISIBLE);

        }

        return view;
    }


}
