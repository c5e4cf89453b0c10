/*
 * Binds the cash_advance_web_view layout, pairing a WebView with a loading panel under a
 * LinearLayout root. inflate hands the new root to bind. bind looks up the loading panel and then
 * the WebView, and throws, naming the first one it cannot find. On success, both views and the
 * root are kept in final fields for the life of the binding.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

/**
 * Typed access to the web view screen and its loading overlay.
 */
public final class CashAdvanceWebViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout loadingPanel;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final WebView wbvCashAdvance;

    private CashAdvanceWebViewBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout loadingPanel, @NonNull WebView wbvCashAdvance) {
        this.rootView = rootView;
        this.loadingPanel = loadingPanel;
        this.wbvCashAdvance = wbvCashAdvance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CashAdvanceWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no container layout params yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CashAdvanceWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.cash_advance_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CashAdvanceWebViewBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        RelativeLayout loadingPanel = (RelativeLayout) rootView.findViewById(R.id.loadingPanel);
        if (loadingPanel != null) {
            WebView wbvCashAdvance = (WebView) rootView.findViewById(R.id.wbv_cash_advance);
            if (wbvCashAdvance != null) {
                // The root is cast to LinearLayout only after both views are found; a different
                // root type throws ClassCastException.
                return new CashAdvanceWebViewBinding((LinearLayout) rootView, loadingPanel, wbvCashAdvance);
            }
            id = R.id.wbv_cash_advance;
        } else {
            id = R.id.loadingPanel;
        }
        // The missing view's full resource name is joined to the fixed string-table text to form
        // the exception message.
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(45762).concat(missingId));
    }
}
