/*
 * Binds the fragment_print_receipt_bottom_sheet layout, a LinearLayout root that includes one
 * nested layout. bind finds the included view by id and binds it with
 * PrintReceiptBottomSheetBinding.bind, so a failure inside that nested bind also surfaces from
 * here. When the include is missing, the NullPointerException names its resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings2.StringTable;
import ik.emerge.velsario.R;

public final class PrintReceiptBottomSheetBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PrintReceiptBottomSheetBinding printReceiptComponent;

  public PrintReceiptBottomSheetBinding2(@NonNull LinearLayout rootView,
      @NonNull PrintReceiptBottomSheetBinding printReceiptComponent) {
    this.rootView = rootView;
    this.printReceiptComponent = printReceiptComponent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintReceiptBottomSheetBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintReceiptBottomSheetBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and is added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_print_receipt_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintReceiptBottomSheetBinding2 bind(@NonNull View rootView) {
    // on a missing view the block is left with id set to that view's id
    int id;
    missingId: {
      id = R.id.printReceiptBottomSheetComponent;
      View printReceiptComponent = ViewBindings.findChildViewById(rootView, id);
      if (printReceiptComponent == null) {
        break missingId;
      }
      // The nested binding is built from the included view, not from rootView, so its own lookups
      // search only inside the include.
      PrintReceiptBottomSheetBinding binding_printReceiptComponent = PrintReceiptBottomSheetBinding.bind(printReceiptComponent);

      // The cast requires the layout's root to be a LinearLayout.
      return new PrintReceiptBottomSheetBinding2((LinearLayout) rootView,
          binding_printReceiptComponent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(14167).concat(missingId));
  }
}
