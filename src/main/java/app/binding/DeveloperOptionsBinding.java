/*
 * Binds the developer_options layout: a LinearLayoutCompat root with a text view kept as
 * developerOptionsText. inflate inflates without attaching, adds the view to the parent on request
 * and calls bind. bind checks two child ids in order and throws naming the first one that is
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class DeveloperOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final TextView developerOptionsText;

  public DeveloperOptionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView developerOptionsText) {
    this.rootView = rootView;
    this.developerOptionsText = developerOptionsText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DeveloperOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeveloperOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated layout rather than the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.developer_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeveloperOptionsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // This view must be present for bind to succeed, but it is not stored in the binding.
      id = R.id.developer_options_bottom_view;
      View developerOptionsBottomView = ViewBindings.findChildViewById(rootView, id);
      if (developerOptionsBottomView == null) {
        break missingId;
      }

      id = R.id.settings_developer_options_material_text_view;
      TextView developerOptionsText = ViewBindings.findChildViewById(rootView, id);
      if (developerOptionsText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayoutCompat, or the cast fails.
      return new DeveloperOptionsBinding((LinearLayoutCompat) rootView, developerOptionsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable entry followed by the resource name of the missing id.
    throw new NullPointerException(StringTable.get(46355).concat(missingId));
  }
}
