/*
 * Binds a layout that is inflated directly into a caller-supplied parent, so the parent becomes
 * the binding's root. inflate checks the parent and inflates the layout into it with attaching. It
 * then calls bind on the parent, which finds five children by id and throws a NullPointerException
 * naming the first one missing. Unlike the other bindings, there is no inflate without a parent,
 * because the children need a container to live in.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class VendProductItemViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView prodChevron;

  @NonNull
  public final TextView prodDesc;

  @NonNull
  public final View prodDivider;

  @NonNull
  public final ImageView prodIcon;

  @NonNull
  public final TextView prodTitle;

  private VendProductItemViewBinding(@NonNull View rootView, @NonNull ImageView prodChevron,
      @NonNull TextView prodDesc, @NonNull View prodDivider, @NonNull ImageView prodIcon,
      @NonNull TextView prodTitle) {
    this.rootView = rootView;
    this.prodChevron = prodChevron;
    this.prodDesc = prodDesc;
    this.prodDivider = prodDivider;
    this.prodIcon = prodIcon;
    this.prodTitle = prodTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes a required parent because the layout's views are added straight into it; the return
   * value's getRoot is that parent, not a new view.
   */
  @NonNull
  public static VendProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a StringTable message when parent is null, before inflation is attempted.
    if (parent == null) {
      throw new NullPointerException(StringTable.lookup(28682));
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views end up inside
    // parent and the returned view is ignored.
    inflater.inflate(R.layout.vend_product_item_view, parent);
    // bind receives the parent, so the lookups search everything in parent, including any views it
    // already held under the same ids.
    return bind(parent);
  }

  @NonNull
  public static VendProductItemViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Children are checked chevron, description, divider, icon, title, which fixes the id named
      // when more than one is absent.
      id = R.id.prod_chevron;
      ImageView prodChevron = rootView.findViewById(id);
      if (prodChevron == null) {
        break missingId;
      }

      id = R.id.prod_desc;
      TextView prodDesc = rootView.findViewById(id);
      if (prodDesc == null) {
        break missingId;
      }

      id = R.id.prod_divider;
      View prodDivider = rootView.findViewById(id);
      if (prodDivider == null) {
        break missingId;
      }

      id = R.id.prod_icon;
      ImageView prodIcon = rootView.findViewById(id);
      if (prodIcon == null) {
        break missingId;
      }

      id = R.id.prod_title;
      TextView prodTitle = rootView.findViewById(id);
      if (prodTitle == null) {
        break missingId;
      }

      // rootView is stored uncast as a plain View, so any container type works as the root here.
      return new VendProductItemViewBinding(rootView, prodChevron, prodDesc, prodDivider, prodIcon, prodTitle);
    }
    // The failing id's resource name is appended to a StringTable entry different from the one
    // used for a null parent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.lookup(28681).concat(missingId));
  }
}
