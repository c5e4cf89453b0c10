/*
 * Binds the views of the bratelor_summary_fragment layout to typed final fields, so callers can
 * reach them without their own lookups. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only when asked, and then hand the root to bind. bind finds
 * each child by id in a fixed order and passes them all to the private constructor, so each public
 * field is set once and is non-null for the object's life. A single missing id fails the whole
 * bind with a NullPointerException that names that id.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

/**
 * The root must be a ConstraintLayout, since bind casts it. The included infoComponent is held as
 * its own DialogComponentBinding rather than as a bare view.
 */
public final class BratelorSummaryFragmentBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final EditText emailEdittext;

    @NonNull
    public final TextView emailHeader;

    @NonNull
    public final MaterialButton endDayBtn;

    @NonNull
    public final ConstraintLayout fullBtn;

    @NonNull
    public final ImageView fullIcon;

    /**
     * A nested binding that bind builds from the included view, so that view's children are
     * reached as infoComponent's own fields.
     */
    @NonNull
    public final DialogComponentBinding infoComponent;

    @NonNull
    public final TextView printFullSubtitle;

    @NonNull
    public final TextView printFullTitle;

    @NonNull
    public final MaterialCardView printReportContainer;

    @NonNull
    public final TextView printSummarySubtitle;

    @NonNull
    public final TextView printSummaryTitle;

    @NonNull
    public final TextView reportHeader;

    @NonNull
    public final ConstraintLayout reportTable;

    @NonNull
    public final MaterialButton sendReportBtn;

    /**
     * Held as a plain View, like spaceOne and spaceTwo below, so only View methods are available
     * on it without a cast.
     */
    @NonNull
    public final View separator;

    @NonNull
    public final View spaceOne;

    @NonNull
    public final View spaceTwo;

    @NonNull
    public final ConstraintLayout summaryBtn;

    @NonNull
    public final ImageView summaryIcon;

    @NonNull
    public final TextView tableTitleOne;

    @NonNull
    public final TextView tableTitleThree;

    @NonNull
    public final TextView tableTitleTwo;

    @NonNull
    public final TextView tableToTitle;

    @NonNull
    public final TextView tableToValue;

    @NonNull
    public final TextView tableValueEmail;

    @NonNull
    public final TextView tableValuePrint;

    @NonNull
    public final TextView tableValueThree;

    @NonNull
    public final TextView tableValueTwo;

    @NonNull
    public final TextView tip;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. It only stores references and does no lookups of its own.
     */
    private BratelorSummaryFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottomGuideline,
                                         @NonNull EditText emailEdittext, @NonNull TextView emailHeader,
                                         @NonNull MaterialButton endDayBtn, @NonNull ConstraintLayout fullBtn,
                                         @NonNull ImageView fullIcon, @NonNull DialogComponentBinding infoComponent,
                                         @NonNull TextView printFullSubtitle, @NonNull TextView printFullTitle,
                                         @NonNull MaterialCardView printReportContainer,
                                         @NonNull TextView printSummarySubtitle, @NonNull TextView printSummaryTitle,
                                         @NonNull TextView reportHeader, @NonNull ConstraintLayout reportTable,
                                         @NonNull MaterialButton sendReportBtn, @NonNull View separator,
                                         @NonNull View spaceOne, @NonNull View spaceTwo,
                                         @NonNull ConstraintLayout summaryBtn, @NonNull ImageView summaryIcon,
                                         @NonNull TextView tableTitleOne, @NonNull TextView tableTitleThree,
                                         @NonNull TextView tableTitleTwo, @NonNull TextView tableToTitle,
                                         @NonNull TextView tableToValue, @NonNull TextView tableValueEmail,
                                         @NonNull TextView tableValuePrint, @NonNull TextView tableValueThree,
                                         @NonNull TextView tableValueTwo, @NonNull TextView tip) {
        this.rootView = rootView;
        this.bottomGuideline = bottomGuideline;
        this.emailEdittext = emailEdittext;
        this.emailHeader = emailHeader;
        this.endDayBtn = endDayBtn;
        this.fullBtn = fullBtn;
        this.fullIcon = fullIcon;
        this.infoComponent = infoComponent;
        this.printFullSubtitle = printFullSubtitle;
        this.printFullTitle = printFullTitle;
        this.printReportContainer = printReportContainer;
        this.printSummarySubtitle = printSummarySubtitle;
        this.printSummaryTitle = printSummaryTitle;
        this.reportHeader = reportHeader;
        this.reportTable = reportTable;
        this.sendReportBtn = sendReportBtn;
        this.separator = separator;
        this.spaceOne = spaceOne;
        this.spaceTwo = spaceTwo;
        this.summaryBtn = summaryBtn;
        this.summaryIcon = summaryIcon;
        this.tableTitleOne = tableTitleOne;
        this.tableTitleThree = tableTitleThree;
        this.tableTitleTwo = tableTitleTwo;
        this.tableToTitle = tableToTitle;
        this.tableToValue = tableToValue;
        this.tableValueEmail = tableValueEmail;
        this.tableValuePrint = tableValuePrint;
        this.tableValueThree = tableValueThree;
        this.tableValueTwo = tableValueTwo;
        this.tip = tip;
    }

    /**
     * Returns the exact view that was given to bind. It is typed as ConstraintLayout because bind
     * casts it on success.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is inflated standalone and its XML layout params
     * are not resolved against any parent.
     */
    @NonNull
    public static BratelorSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BratelorSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attach so that attaching is done explicitly below. The parent is
        // still given, so the root gets layout params generated by it.
        View root = inflater.inflate(R.layout.bratelor_summary_fragment, parent, false);
        // When attachToParent is true, parent must be non-null despite the @Nullable annotation,
        // or the addView call throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so the same view tree is bound whether or not it was
        // attached.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds all the listed ids. findViewById searches the root and
     * its descendants, so each id may sit at any depth, and if an id appears twice, the first
     * match found is used.
     */
    @NonNull
    public static BratelorSummaryFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before each lookup, so on the first null result the break leaves it holding
        // the id that was missing. For example, if only tip is absent, every earlier check passes
        // and id equals R.id.tip when control reaches the throw below.
        missingId: {
            id = R.id.bottomGuideline;
            Guideline bottomGuideline = rootView.findViewById(id);
            if (bottomGuideline == null) {
                break missingId;
            }

            id = R.id.email_edittext;
            EditText emailEdittext = rootView.findViewById(id);
            if (emailEdittext == null) {
                break missingId;
            }

            id = R.id.email_header;
            TextView emailHeader = rootView.findViewById(id);
            if (emailHeader == null) {
                break missingId;
            }

            id = R.id.endDayBtn;
            MaterialButton endDayBtn = rootView.findViewById(id);
            if (endDayBtn == null) {
                break missingId;
            }

            id = R.id.fullBtn;
            ConstraintLayout fullBtn = rootView.findViewById(id);
            if (fullBtn == null) {
                break missingId;
            }

            id = R.id.fullIcon;
            ImageView fullIcon = rootView.findViewById(id);
            if (fullIcon == null) {
                break missingId;
            }

            id = R.id.infoComponent;
            // The included layout is first found as a plain View and null-checked like the others
            // before it is wrapped.
            View infoComponent = rootView.findViewById(id);
            if (infoComponent == null) {
                break missingId;
            }
            // Wrapping happens only after the null check, so DialogComponentBinding.bind is never
            // handed a null view.
            DialogComponentBinding binding_infoComponent = DialogComponentBinding.bind(infoComponent);

            id = R.id.printFullSubtitle;
            TextView printFullSubtitle = rootView.findViewById(id);
            if (printFullSubtitle == null) {
                break missingId;
            }

            id = R.id.printFullTitle;
            TextView printFullTitle = rootView.findViewById(id);
            if (printFullTitle == null) {
                break missingId;
            }

            id = R.id.printReport_container;
            MaterialCardView printReportContainer = rootView.findViewById(id);
            if (printReportContainer == null) {
                break missingId;
            }

            id = R.id.printSummarySubtitle;
            TextView printSummarySubtitle = rootView.findViewById(id);
            if (printSummarySubtitle == null) {
                break missingId;
            }

            id = R.id.printSummaryTitle;
            TextView printSummaryTitle = rootView.findViewById(id);
            if (printSummaryTitle == null) {
                break missingId;
            }

            id = R.id.reportHeader;
            TextView reportHeader = rootView.findViewById(id);
            if (reportHeader == null) {
                break missingId;
            }

            id = R.id.reportTable;
            ConstraintLayout reportTable = rootView.findViewById(id);
            if (reportTable == null) {
                break missingId;
            }

            id = R.id.sendReportBtn;
            MaterialButton sendReportBtn = rootView.findViewById(id);
            if (sendReportBtn == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = rootView.findViewById(id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.spaceOne;
            View spaceOne = rootView.findViewById(id);
            if (spaceOne == null) {
                break missingId;
            }

            id = R.id.spaceTwo;
            View spaceTwo = rootView.findViewById(id);
            if (spaceTwo == null) {
                break missingId;
            }

            id = R.id.summaryBtn;
            ConstraintLayout summaryBtn = rootView.findViewById(id);
            if (summaryBtn == null) {
                break missingId;
            }

            id = R.id.summaryIcon;
            ImageView summaryIcon = rootView.findViewById(id);
            if (summaryIcon == null) {
                break missingId;
            }

            id = R.id.tableTitleOne;
            TextView tableTitleOne = rootView.findViewById(id);
            if (tableTitleOne == null) {
                break missingId;
            }

            id = R.id.tableTitleThree;
            TextView tableTitleThree = rootView.findViewById(id);
            if (tableTitleThree == null) {
                break missingId;
            }

            id = R.id.tableTitleTwo;
            TextView tableTitleTwo = rootView.findViewById(id);
            if (tableTitleTwo == null) {
                break missingId;
            }

            id = R.id.table_to_title;
            TextView tableToTitle = rootView.findViewById(id);
            if (tableToTitle == null) {
                break missingId;
            }

            id = R.id.table_to_value;
            TextView tableToValue = rootView.findViewById(id);
            if (tableToValue == null) {
                break missingId;
            }

            id = R.id.table_value_email;
            TextView tableValueEmail = rootView.findViewById(id);
            if (tableValueEmail == null) {
                break missingId;
            }

            id = R.id.table_value_print;
            TextView tableValuePrint = rootView.findViewById(id);
            if (tableValuePrint == null) {
                break missingId;
            }

            id = R.id.tableValueThree;
            TextView tableValueThree = rootView.findViewById(id);
            if (tableValueThree == null) {
                break missingId;
            }

            id = R.id.tableValueTwo;
            TextView tableValueTwo = rootView.findViewById(id);
            if (tableValueTwo == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast of rootView is not checked until
            // here, so a root of another type fails with ClassCastException only after all lookups
            // have passed.
            return new BratelorSummaryFragmentBinding((ConstraintLayout) rootView, bottomGuideline,
                    emailEdittext, emailHeader, endDayBtn, fullBtn, fullIcon, binding_infoComponent,
                    printFullSubtitle, printFullTitle, printReportContainer, printSummarySubtitle,
                    printSummaryTitle, reportHeader, reportTable, sendReportBtn, separator,
                    spaceOne, spaceTwo, summaryBtn, summaryIcon, tableTitleOne, tableTitleThree,
                    tableTitleTwo, tableToTitle, tableToValue, tableValueEmail, tableValuePrint,
                    tableValueThree, tableValueTwo, tip);
        }
        // getResourceName turns the numeric id left by the break back into its resource name, so
        // the exception names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the text from StringTable.lookup followed by that name. This throw and
        // the return above are the only two ways out of bind.
        throw new NullPointerException(StringTable.lookup(3436).concat(missingId));
    }
}
