/*
 * View binding for the merchant details layout: bind searches the given view's children for six
 * TextViews in a fixed order, keeps three of them plus the root, and on the first missing id
 * throws a NullPointerException naming that resource. The inflate overloads inflate without
 * attaching, optionally add the result to the parent, and then run bind, so a layout missing any
 * of the six ids fails at inflate time too.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class MerchantDetailsBinding implements ViewBinding  {

  public final TextView merchantEmailView;

  public final TextView merchantIdView;

  public final TextView userIdView;

  public final LinearLayout root;

  public MerchantDetailsBinding(@NonNull final LinearLayout root, final TextView merchantEmailView, final TextView merchantIdView, final TextView userIdView) {
    this.root = root;
    this.merchantEmailView = merchantEmailView;
    this.merchantIdView = merchantIdView;
    this.userIdView = userIdView;
  }

    @Override
  @NonNull  public LinearLayout getRoot() {
        return root;
    }

  @NonNull  public static MerchantDetailsBinding bind(@NonNull final View view) {
    // Holds the id currently being looked up, so after a break it names the first view that was
    // not found.
    int id;
    // Every failed lookup breaks out of this block; only a full set of matches reaches the return
    // inside it.
    MERCHANTDET_NOASSOC: {
        id = R.id.merchant_email;
        final TextView merchantEmailView = (TextView) ViewBindings.findChildViewById(view, id);
        if (null == merchantEmailView) {
      break MERCHANTDET_NOASSOC;
    }
        // The three title views are only checked for presence; they are not stored in the binding.
        id = R.id.merchant_email_title;
        final TextView merchantEmailTitleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (null == merchantEmailTitleView) {
      break MERCHANTDET_NOASSOC;
    }
        id = R.id.merchant_id;
        final TextView merchantIdView = (TextView) ViewBindings.findChildViewById(view, id);
        if (null == merchantIdView) {
      break MERCHANTDET_NOASSOC;
    }
        id = R.id.merchant_id_title;
        final TextView merchantIdTitleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (null == merchantIdTitleView) {
      break MERCHANTDET_NOASSOC;
    }
        id = R.id.user_id;
        final TextView userIdView = (TextView) ViewBindings.findChildViewById(view, id);
        if (null == userIdView) {
      break MERCHANTDET_NOASSOC;
    }
        id = R.id.user_id_title;
        final TextView userIdTitleView = (TextView) ViewBindings.findChildViewById(view, id);
        if (null == userIdTitleView) {
      break MERCHANTDET_NOASSOC;
    }
        // Casting the root assumes the layout's top view is a LinearLayout; any other type throws
        // ClassCastException here.
        return new MerchantDetailsBinding((LinearLayout) view, merchantEmailView, merchantIdView, userIdView);
    }
        // Reached only through a break; for example, if merchant_id is absent, the message ends
        // with that id's resource name.
        final String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.get(18368).concat(missingId));
    }

  @NonNull  public static MerchantDetailsBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
    }

  @NonNull  public static MerchantDetailsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final  ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, so bind always gets the right view; with attachToParent true the parent must be
    // non-null or addView throws.
    final View root = inflater.inflate(R.layout.activity_merchant_details, parent, false);
            if (attachToParent) parent.addView(root);
            return bind(root);
    }
}
