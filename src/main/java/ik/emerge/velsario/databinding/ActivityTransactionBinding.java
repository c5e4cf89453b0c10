/*
 * Wraps the inflated transaction layout and gives typed access to its plain views and to the
 * layouts it includes. For each included layout, bind finds the include's root view by id and
 * passes it to that layout's own binding class; the resulting binding object is stored in place of
 * the raw view. inflate always hands the new root to bind, and a missing id produces a
 * NullPointerException naming that id. A returned instance therefore holds a non-null value in
 * every field.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class ActivityTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view: the included layout's inner views are reached through
   * this object, and its own getRoot gives the container view.
   */
  @NonNull
  public final TransactionTotalAmountComponentBinding amountContainer;

  @NonNull
  public final ConstraintLayout bottomImagesContainer;

  @NonNull
  public final TransactionCancelButtonComponentBinding cancelButtonLaytout;

  @NonNull
  public final ContentCircularDialogBinding contentIndicator;

  @NonNull
  public final TransactionDeviceStateLabelComponentBinding deviceStateIndicator;

  @NonNull
  public final MessageOverlayComponentBinding errorMessageOverlayComponent;

  @NonNull
  public final ImageView mastercardImage;

  @NonNull
  public final TransactionPresentCardImageComponentBinding presentCardImageHolder;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ImageView topLogoImage;

  @NonNull
  public final TransactionReferenceTripeViewBinding transactionReference;

  @NonNull
  public final ImageView visaImage;

  /**
   * Private, so only bind creates instances, after each view lookup has passed its null check and
   * each nested binding has been built.
   */
  private ActivityTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TransactionTotalAmountComponentBinding amountContainer,
      @NonNull ConstraintLayout bottomImagesContainer,
      @NonNull TransactionCancelButtonComponentBinding cancelButtonLaytout,
      @NonNull ContentCircularDialogBinding contentIndicator,
      @NonNull TransactionDeviceStateLabelComponentBinding deviceStateIndicator,
      @NonNull MessageOverlayComponentBinding errorMessageOverlayComponent,
      @NonNull ImageView mastercardImage,
      @NonNull TransactionPresentCardImageComponentBinding presentCardImageHolder,
      @NonNull MaterialToolbar toolbar, @NonNull ImageView topLogoImage,
      @NonNull TransactionReferenceTripeViewBinding transactionReference,
      @NonNull ImageView visaImage) {
    this.rootView = rootView;
    this.amountContainer = amountContainer;
    this.bottomImagesContainer = bottomImagesContainer;
    this.cancelButtonLaytout = cancelButtonLaytout;
    this.contentIndicator = contentIndicator;
    this.deviceStateIndicator = deviceStateIndicator;
    this.errorMessageOverlayComponent = errorMessageOverlayComponent;
    this.mastercardImage = mastercardImage;
    this.presentCardImageHolder = presentCardImageHolder;
    this.toolbar = toolbar;
    this.topLogoImage = topLogoImage;
    this.transactionReference = transactionReference;
    this.visaImage = visaImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used and nothing is attached, so the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so that LayoutInflater returns the layout root rather than the parent;
    // the parent is still used to build layout params.
    View root = inflater.inflate(R.layout.activity_transaction, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    // Any break skips the return and falls to the error path, where id still holds the id whose
    // lookup returned null.
    missingId: {
      id = R.id.amountContainer;
      // Typed only as View because it is used solely to build the nested binding on the next line.
      View amountContainer = rootView.findViewById(id);
      if (amountContainer == null) {
        break missingId;
      }
      // The nested bind call runs before the next lookup, so any exception it raises ends this
      // bind before the later ids are checked.
      TransactionTotalAmountComponentBinding binding_amountContainer = TransactionTotalAmountComponentBinding.bind(amountContainer);

      id = R.id.bottomImagesContainer;
      ConstraintLayout bottomImagesContainer = rootView.findViewById(id);
      if (bottomImagesContainer == null) {
        break missingId;
      }

      id = R.id.cancelButtonLaytout;
      View cancelButtonLaytout = rootView.findViewById(id);
      if (cancelButtonLaytout == null) {
        break missingId;
      }
      // Built in the same way as the amount container: the include's root is found first, then
      // wrapped by its own binding class.
      TransactionCancelButtonComponentBinding binding_cancelButtonLaytout = TransactionCancelButtonComponentBinding.bind(cancelButtonLaytout);

      id = R.id.contentIndicator;
      View contentIndicator = rootView.findViewById(id);
      if (contentIndicator == null) {
        break missingId;
      }
      ContentCircularDialogBinding binding_contentIndicator = ContentCircularDialogBinding.bind(contentIndicator);

      id = R.id.deviceStateIndicator;
      View deviceStateIndicator = rootView.findViewById(id);
      if (deviceStateIndicator == null) {
        break missingId;
      }
      TransactionDeviceStateLabelComponentBinding binding_deviceStateIndicator = TransactionDeviceStateLabelComponentBinding.bind(deviceStateIndicator);

      id = R.id.errorMessageOverlayComponent;
      View errorMessageOverlayComponent = rootView.findViewById(id);
      if (errorMessageOverlayComponent == null) {
        break missingId;
      }
      MessageOverlayComponentBinding binding_errorMessageOverlayComponent = MessageOverlayComponentBinding.bind(errorMessageOverlayComponent);

      id = R.id.mastercardImage;
      ImageView mastercardImage = rootView.findViewById(id);
      if (mastercardImage == null) {
        break missingId;
      }

      id = R.id.presentCardImageHolder;
      View presentCardImageHolder = rootView.findViewById(id);
      if (presentCardImageHolder == null) {
        break missingId;
      }
      TransactionPresentCardImageComponentBinding binding_presentCardImageHolder = TransactionPresentCardImageComponentBinding.bind(presentCardImageHolder);

      id = R.id.toolbar;
      // findViewById casts to MaterialToolbar, so a view of another class under this id throws
      // ClassCastException rather than breaking out of the block.
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topLogoImage;
      ImageView topLogoImage = rootView.findViewById(id);
      if (topLogoImage == null) {
        break missingId;
      }

      id = R.id.transactionReference;
      View transactionReference = rootView.findViewById(id);
      if (transactionReference == null) {
        break missingId;
      }
      TransactionReferenceTripeViewBinding binding_transactionReference = TransactionReferenceTripeViewBinding.bind(transactionReference);

      id = R.id.visaImage;
      ImageView visaImage = rootView.findViewById(id);
      if (visaImage == null) {
        break missingId;
      }

      // The cast requires the argument to be the layout's top ConstraintLayout; any other view
      // class throws ClassCastException here.
      return new ActivityTransactionBinding((ConstraintLayout) rootView,
          binding_amountContainer, bottomImagesContainer, binding_cancelButtonLaytout,
          binding_contentIndicator, binding_deviceStateIndicator, binding_errorMessageOverlayComponent,
          mastercardImage, binding_presentCardImageHolder, toolbar, topLogoImage,
          binding_transactionReference, visaImage);
    }
    // Gives the fully qualified name of the id that failed, since id was updated just before each
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text returned by StringTable.lookup(4025) followed by that resource name.
    throw new NullPointerException(StringTable.lookup(4025).concat(missingId));
  }
}
