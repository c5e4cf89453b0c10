/*
 * Wraps the views of the bratelor_summary_fragment layout in one object, so callers reach them
 * through typed fields instead of repeated lookups. Callers either use one of the two inflate
 * overloads, which both end in bind, or pass an already inflated root straight to bind. bind
 * checks that every expected child id exists under the root. It then keeps sixteen views, the root
 * ScrollView plus fifteen children, in final fields, and fails fast with the missing id's resource
 * name when one is absent. The object holds no other state, and its fields never change after
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;

public final class BratelorSummaryBinding implements ViewBinding {
    /**
     * Root of the inflated layout; it is cast from the view passed to bind and returned by
     * getRoot.
     */
    public final ScrollView scrollRoot;

    public final EditText emailEditText;

    public final TextView emailHeader;

    public final MaterialButton endDayButton;

    /**
     * Typed as a plain View, so callers that need a specific widget's methods must cast it
     * themselves.
     */
    public final View loadingComponent;

    public final MaterialCardView printReportCard;

    public final MaterialButton sendReportButton;

    public final TextView tableTitleOne;

    public final TextView tableTitleThree;

    public final TextView tableTitleTwo;

    public final TextView tableToTitle;

    public final TextView tableToValue;

    public final TextView tableValueEmail;

    public final TextView tableValuePrint;

    public final TextView tableValueThree;

    public final TextView tableValueTwo;

    /**
     * Stores the given views as they are, without null checks. bind calls this only after every
     * lookup has succeeded, so through bind none of these is null; code that calls the constructor
     * directly takes on that guarantee.
     */
    public BratelorSummaryBinding(ScrollView scrollRoot, EditText emailEditText,
            TextView emailHeader, MaterialButton endDayButton,
            View loadingComponent, MaterialCardView printReportCard,
            MaterialButton sendReportButton, TextView tableTitleOne,
            TextView tableTitleThree, TextView tableTitleTwo,
            TextView tableToTitle, TextView tableToValue,
            TextView tableValueEmail, TextView tableValuePrint,
            TextView tableValueThree, TextView tableValueTwo) {
        this.scrollRoot = scrollRoot;
        this.emailEditText = emailEditText;
        this.emailHeader = emailHeader;
        this.endDayButton = endDayButton;
        this.loadingComponent = loadingComponent;
        this.printReportCard = printReportCard;
        this.sendReportButton = sendReportButton;
        this.tableTitleOne = tableTitleOne;
        this.tableTitleThree = tableTitleThree;
        this.tableTitleTwo = tableTitleTwo;
        this.tableToTitle = tableToTitle;
        this.tableToValue = tableToValue;
        this.tableValueEmail = tableValueEmail;
        this.tableValuePrint = tableValuePrint;
        this.tableValueThree = tableValueThree;
        this.tableValueTwo = tableValueTwo;
    }

    /**
     * Satisfies the ViewBinding contract by returning the same ScrollView on every call.
     */
    @Override
    public ScrollView getRoot() {
        return scrollRoot;
    }

    public static BratelorSummaryBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching, so the root gets no layout params from a parent until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static BratelorSummaryBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only shapes the root's
    // layout params and the explicit addView below does the attaching. If attachToParent is true
    // and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bratelor_summary_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs in both cases, so a layout missing any expected id fails here rather than at
        // the first use of a field.
        return bind(root);
    }

    /**
     * Each lookup stores its id in id before searching. When a search returns null, the labeled
     * block is left with id still naming the absent view, and the code after the block reports it.
     * Example: if bottom_guideline and email_edittext are found but email_header is not, id holds
     * R.id.email_header when the break runs, so the exception message ends with that view's
     * resource name.
     */
    public static BratelorSummaryBinding bind(View rootView) {
        int id;
        missingId: {
            // This guideline, and views such as full_btn, full_icon, separator and the two spaces,
            // are looked up only to confirm they exist. They are not passed to the constructor,
            // yet a missing one still makes bind throw.
            id = R.id.bottom_guideline;
            Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideline == null) {
                break missingId;
            }
            id = R.id.email_edittext;
            EditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }
            id = R.id.email_header;
            TextView emailHeader = ViewBindings.findChildViewById(rootView, id);
            if (emailHeader == null) {
                break missingId;
            }
            id = R.id.end_day_btn;
            MaterialButton endDayButton = ViewBindings.findChildViewById(rootView, id);
            if (endDayButton == null) {
                break missingId;
            }
            id = R.id.full_btn;
            ConstraintLayout fullBtn = ViewBindings.findChildViewById(rootView, id);
            if (fullBtn == null) {
                break missingId;
            }
            id = R.id.full_icon;
            ImageView fullIcon = ViewBindings.findChildViewById(rootView, id);
            if (fullIcon == null) {
                break missingId;
            }
            id = R.id.info_component;
            View infoComponent = ViewBindings.findChildViewById(rootView, id);
            if (infoComponent == null) {
                break missingId;
            }
            id = R.id.loading_component;
            View loadingComponent = ViewBindings.findChildViewById(rootView, id);
            if (loadingComponent == null) {
                break missingId;
            }
            id = R.id.print_full_subtitle;
            TextView printFullSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (printFullSubtitle == null) {
                break missingId;
            }
            id = R.id.print_full_title;
            TextView printFullTitle = ViewBindings.findChildViewById(rootView, id);
            if (printFullTitle == null) {
                break missingId;
            }
            id = R.id.print_report_container;
            MaterialCardView printReportCard = ViewBindings.findChildViewById(rootView, id);
            if (printReportCard == null) {
                break missingId;
            }
            id = R.id.print_summary_subtitle;
            TextView printSummarySubtitle = ViewBindings.findChildViewById(rootView, id);
            if (printSummarySubtitle == null) {
                break missingId;
            }
            id = R.id.print_summary_title;
            TextView printSummaryTitle = ViewBindings.findChildViewById(rootView, id);
            if (printSummaryTitle == null) {
                break missingId;
            }
            id = R.id.report_header;
            TextView reportHeader = ViewBindings.findChildViewById(rootView, id);
            if (reportHeader == null) {
                break missingId;
            }
            id = R.id.report_table;
            ConstraintLayout reportTable = ViewBindings.findChildViewById(rootView, id);
            if (reportTable == null) {
                break missingId;
            }
            id = R.id.send_report_btn;
            MaterialButton sendReportButton = ViewBindings.findChildViewById(rootView, id);
            if (sendReportButton == null) {
                break missingId;
            }
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }
            id = R.id.space_one;
            View spaceOne = ViewBindings.findChildViewById(rootView, id);
            if (spaceOne == null) {
                break missingId;
            }
            id = R.id.space_two;
            View spaceTwo = ViewBindings.findChildViewById(rootView, id);
            if (spaceTwo == null) {
                break missingId;
            }
            id = R.id.summary_btn;
            ConstraintLayout summaryBtn = ViewBindings.findChildViewById(rootView, id);
            if (summaryBtn == null) {
                break missingId;
            }
            id = R.id.summary_icon;
            ImageView summaryIcon = ViewBindings.findChildViewById(rootView, id);
            if (summaryIcon == null) {
                break missingId;
            }
            id = R.id.table_title_one;
            TextView tableTitleOne = ViewBindings.findChildViewById(rootView, id);
            if (tableTitleOne == null) {
                break missingId;
            }
            id = R.id.table_title_three;
            TextView tableTitleThree = ViewBindings.findChildViewById(rootView, id);
            if (tableTitleThree == null) {
                break missingId;
            }
            id = R.id.table_title_two;
            TextView tableTitleTwo = ViewBindings.findChildViewById(rootView, id);
            if (tableTitleTwo == null) {
                break missingId;
            }
            id = R.id.table_to_title;
            TextView tableToTitle = ViewBindings.findChildViewById(rootView, id);
            if (tableToTitle == null) {
                break missingId;
            }
            id = R.id.table_to_value;
            TextView tableToValue = ViewBindings.findChildViewById(rootView, id);
            if (tableToValue == null) {
                break missingId;
            }
            id = R.id.table_value_email;
            TextView tableValueEmail = ViewBindings.findChildViewById(rootView, id);
            if (tableValueEmail == null) {
                break missingId;
            }
            id = R.id.table_value_print;
            TextView tableValuePrint = ViewBindings.findChildViewById(rootView, id);
            if (tableValuePrint == null) {
                break missingId;
            }
            id = R.id.table_value_three;
            TextView tableValueThree = ViewBindings.findChildViewById(rootView, id);
            if (tableValueThree == null) {
                break missingId;
            }
            id = R.id.table_value_two;
            TextView tableValueTwo = ViewBindings.findChildViewById(rootView, id);
            if (tableValueTwo == null) {
                break missingId;
            }

            // Reached only when all thirty lookups found a view. The cast throws
            // ClassCastException if the view passed to bind is not a ScrollView.
            return new BratelorSummaryBinding((ScrollView) rootView, emailEditText, emailHeader,
                    endDayButton, loadingComponent, printReportCard, sendReportButton, tableTitleOne,
                    tableTitleThree, tableTitleTwo, tableToTitle, tableToValue, tableValueEmail, tableValuePrint,
                    tableValueThree, tableValueTwo);
        }
        // Turns the failing numeric id into its package:type/name resource name for the message.
        // getResourceName throws Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is a fixed string-table entry followed by the resource name, and the
        // exception type is NullPointerException even though the cause is a missing view.
        throw new NullPointerException(app.strings2.StringTable.a(17924).concat(missingId));
    }
}
