package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ik.emerge.velsario.R;

/** This class contains the binding for the refund view.
 */
public abstract class Refund1Binding extends ViewDataBinding {
    /** The bound name.
     */
    @Bindable
    protected String mName;

    /** The bound mobile number.
     */
    @Bindable
    protected String mMobileNumber;

    /** The bound email.
     */
    @Bindable
    protected String mEmail;

    /** The bound receipt number.
     */
    @Bindable
    protected String mReceiptNumber;

    /** The bound total amount.
     */
    @Bindable
    protected String mTotalAmount;

    /** The bound total VAT amount.
     */
    @Bindable
    protected String mTotalVatAmount;

    /** View holding the recycler view.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /** View holding the refund button.
     */
    @NonNull
    public final Button refund1ButtonRefund;

    /** View holding the email icon.
     */
    @NonNull
    public final ImageView refund1EmailIcon;

    /** View holding the email text.
     */
    @NonNull
    public final TextView refund1EmailText;

    /** View holding the label total.
     */
    @NonNull
    public final TextView refund1LabelTotal;

    /** View holding the label VAT.
     */
    @NonNull
    public final TextView refund1LabelVat;

    /** Binding for the layout notice bar.
     */
    @NonNull
    public final View refund1LayoutNoticeBar;

    /** Binding for the mobile icon.
     */
    @NonNull
    public final ImageView refund1MobileIcon;

    /** Binding for the mobile text.
     */
    @NonNull
    public final TextView refund1MobileText;

    /** Binding for the refund name.
     */
    @NonNull
    public final TextView refund1Name;

    /** Binding for the refund profile image.
     */
    @NonNull
    public final ImageView refund1ProfileImage;

    /** Binding for the refund receipt number.
     */
    @NonNull
    public final TextView refund1ReceiptNumber;

    /** Binding for the refund total.
     */
    @NonNull
    public final TextView refund1Total;

    /** Binding for the refund VAT.
     */
    @NonNull
    public final TextView refund1Vat;

    /** Binding for the top header.
     */
    @NonNull
    public final CheckoutHeaderBinding topHeader;

    /** Constructs the Refund1Binding class object.
     * @param _bindingComponent The dataBinding component that contains the DataBinding of the activity or
     *                          fragment as well as the adapter binding.
     * @param _root The view root.
     * @param _localFieldCount The local field count.
     * @param recyclerView The recycler view.
     * @param refund1ButtonRefund The refund button.
     * @param refund1EmailIcon The binding for the e-mail icon.
     * @param refund1EmailText The binding for the e-mail text.
     * @param refund1LabelTotal The binding for the amount label.
     * @param refund1LabelVat The binding for the label VAT.
     * @param refund1LayoutNoticeBar The notice bar.
     * @param refund1MobileIcon The binding for the mobile icon.
     * @param refund1MobileText The binding for the mobile text.
     * @param refund1Name The binding for the refund name.
     * @param refund1ProfileImage The binding for the profile image.
     * @param refund1ReceiptNumber The binding for the receipt number.
     * @param refund1Total The binding for the total.
     * @param refund1Vat The binding for the VAT.
     * @param topHeader The binding for the top header.
     */
    protected Refund1Binding(final Object _bindingComponent, final View _root, final int _localFieldCount, final RecyclerView recyclerView, final Button refund1ButtonRefund, final ImageView refund1EmailIcon, final TextView refund1EmailText, final TextView refund1LabelTotal, final TextView refund1LabelVat, final View refund1LayoutNoticeBar, final ImageView refund1MobileIcon, final TextView refund1MobileText, final TextView refund1Name, final ImageView refund1ProfileImage, final TextView refund1ReceiptNumber, final TextView refund1Total, final TextView refund1Vat, final CheckoutHeaderBinding topHeader) {
        // The local field count is passed through to ViewDataBinding, which uses it to track
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refund1ButtonRefund = refund1ButtonRefund;
        this.refund1EmailIcon = refund1EmailIcon;
        this.refund1EmailText = refund1EmailText;
        this.refund1LabelTotal = refund1LabelTotal;
        this.refund1LabelVat = refund1LabelVat;
        this.refund1LayoutNoticeBar = refund1LayoutNoticeBar;
        this.refund1MobileIcon = refund1MobileIcon;
        this.refund1MobileText = refund1MobileText;
        this.refund1Name = refund1Name;
        this.refund1ProfileImage = refund1ProfileImage;
        this.refund1ReceiptNumber = refund1ReceiptNumber;
        this.refund1Total = refund1Total;
        this.refund1Vat = refund1Vat;
        // The header is an included layout with its own binding, not a plain view.
        this.topHeader = topHeader;
    }

    /** Returns a name string.
     */
    public String getName() {
        // Returns the last value stored by a subclass setter; it is null until one is called.
        return this.mName;
    }

    /** Sets a name string.
     * @param name The value for setting the name.
     */
    public abstract void setName(@Nullable final String name);

    /** Returns a mobile number string.
     */
    @Nullable
    public String getMobileNumber() {
        return this.mMobileNumber;
    }

    /** Sets a mobile number string.
     * @param mobileNumber The value for setting the mobile number.
     */
    public abstract void setMobileNumber(@Nullable final String mobileNumber);

    /** Returns an email string.
     */
    public String getEmail() {
        // Returns the last value stored by a subclass setter; it is null until one is called.
        return this.mEmail;
    }

    /** Sets an email string.
     * @param email The value to set for the email.
     */
    public abstract void setEmail(@Nullable final String email);

    /** Returns the receipt number string.
     */
    @Nullable
    public String getReceiptNumber() {
        return this.mReceiptNumber;
    }

    /** Sets the receipt number string.
     * @param receiptNumber The value to set for the receipt number.
     */
    public abstract void setReceiptNumber(@Nullable final String receiptNumber);

    /** Returns a total amount string.
     */
    @Nullable
    public String getTotalAmount() {
        return this.mTotalAmount;
    }

    /** Sets a total amount string.
     * @param totalAmount The value to set for the total amount.
     */
    public abstract void setTotalAmount(@Nullable final String totalAmount);

    /** Returns a VAT amount string.
     */
    @Nullable
    public String getTotalVatAmount() {
        return this.mTotalVatAmount;
    }

    /** Sets the VAT amount string.
     * @param totalVatAmount The value to set for the VAT amount.
     */
    public abstract void setTotalVatAmount(@Nullable final String totalVatAmount);

    /** Returns an instance of {@link Refund1Binding} class.
     * @param inflater The inflater passed to inflate other view instances of the view.
     * @param root The root for the view.
     * @param attachToRoot Whether to attach to the root or not.
     */
    @NonNull
    public static Refund1Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        // Uses the default binding component, so custom binding adapters registered on it apply.
        return Refund1Binding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /** Returns an instance of {@link Refund1Binding} class.
     * @param inflater The inflater passed to inflate other view instances of the view.
     * @param root The root for the view.
     * @param attachToRoot Whether to attach to the root or not.
     * @param component The optional component passed to the inflate internal method.
     */
    @Deprecated
    @NonNull
    public static Refund1Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final Object component) {
        // Inflation and attaching are handled by the library for the refund_1 layout.
        return ViewDataBinding.<Refund1Binding>inflateInternal(inflater, R.layout.refund_1, root, attachToRoot, component);
    }

    /** Returns an instance of {@link Refund1Binding} class.
     * @param inflater The inflater passed to inflate other view instances of the view.
     */
    @NonNull
    public static Refund1Binding inflate(@NonNull final LayoutInflater inflater) {
        return Refund1Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /** Returns an instance of {@link Refund1Binding} class.
     * @param inflater The inflater passed to inflate other view instances of the view.
     * @param component The optional component passed to the inflate internal method.
     */
    @Deprecated
    @NonNull
    public static Refund1Binding inflate(@NonNull final LayoutInflater inflater, @Nullable final Object component) {
        // Never attaches, because no parent is supplied.
        return ViewDataBinding.<Refund1Binding>inflateInternal(inflater, R.layout.refund_1, null, false, component);
    }

    /** Returns an instance of {@link Refund1Binding} class.
     * @param view The view for binding.
     */
    @NonNull
    public static Refund1Binding bind(@NonNull final View view) {
        return Refund1Binding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    /** Returns an instance of {@link Refund1Binding} class.
     * @param view The view for binding.
     * @param component The optional component passed to the bind internal method.
     */
    @Deprecated
    @NonNull
    public static Refund1Binding bind(@NonNull final View view, @Nullable final Object component) {
        // Binding fails if the view was not inflated from refund_1.
        return (Refund1Binding)ViewDataBinding.<Refund1Binding>bind(component, view, R.layout.refund_1);
    }
}
