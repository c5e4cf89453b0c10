/*
 * Shows the cash advance summary screen by inflating its layout, with no further setup of its
 * views.
 */
package ik.emerge.velsario.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ik.emerge.velsario.R;

public class CashAdvanceSummaryFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_cash_advance_summary, container, false);

        return view;
    }
}
