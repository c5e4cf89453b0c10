/*
 * Gives typed references to the send_receipt_option_component layout: a root FrameLayout holding a
 * MaterialButton, a TextInputLayout and its TextInputEditText. inflate creates the views detached,
 * adds them to the parent only when attachToParent is true, and then calls bind. bind finds the
 * three children by id and throws a NullPointerException naming the first one it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ik.emerge.velsario.R;

public final class SendReceiptOptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton sendReceiptOptionButton;

  @NonNull
  public final TextInputEditText sendReceiptOptionTextInput;

  @NonNull
  public final TextInputLayout sendReceiptOptionTextInputLayout;

  /**
   * All four arguments are stored as given; only the bind path checks that none of them is null.
   */
  public SendReceiptOptionBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton sendReceiptOptionButton,
      @NonNull TextInputEditText sendReceiptOptionTextInput,
      @NonNull TextInputLayout sendReceiptOptionTextInputLayout) {
    this.rootView = rootView;
    this.sendReceiptOptionButton = sendReceiptOptionButton;
    this.sendReceiptOptionTextInput = sendReceiptOptionTextInput;
    this.sendReceiptOptionTextInputLayout = sendReceiptOptionTextInputLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendReceiptOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendReceiptOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is send_receipt_option_component, whose name does not match this class
    // name.
    View root = inflater.inflate(R.layout.send_receipt_option_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendReceiptOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.sendReceiptOptionButton;
      MaterialButton sendReceiptOptionButton = ViewBindings.findChildViewById(rootView, id);
      if (sendReceiptOptionButton == null) {
        break missingId;
      }

      // The edit text is found under the id sendReceiptOptionTextInpupEditText and stored in the
      // field sendReceiptOptionTextInput, so this id must stay in step with the layout file.
      id = R.id.sendReceiptOptionTextInpupEditText;
      TextInputEditText sendReceiptOptionTextInput = ViewBindings.findChildViewById(rootView, id);
      if (sendReceiptOptionTextInput == null) {
        break missingId;
      }

      id = R.id.sendReceiptOptionTextInputLayout;
      TextInputLayout sendReceiptOptionTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendReceiptOptionTextInputLayout == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a FrameLayout, and it runs only
      // after all three lookups have succeeded.
      return new SendReceiptOptionBinding((FrameLayout) rootView, sendReceiptOptionButton,
          sendReceiptOptionTextInput, sendReceiptOptionTextInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable entry fetched by a fixed key, with the missing view's full
    // resource name appended.
    throw new NullPointerException(app.strings2.StringTable.getString(27474).concat(missingId));
  }
}
