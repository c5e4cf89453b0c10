/*
 * Gives typed access to the views of the add product layout: ten ImageButtons named after colours,
 * camera and gallery Buttons, a save MaterialButton, EditTexts for name, description and SKU, a
 * CurrencyEditText for the price, and a ProgressBar. inflate builds the view tree from
 * R.layout.my_products_add_product, optionally adds it to a parent, and passes the root to bind.
 * bind looks up all eighteen views by id in a fixed order and returns a binding only when every
 * lookup succeeds. The first missing id ends the search and is reported in a NullPointerException.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.blackcat.currencyedittext.CurrencyEditText;
import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

/**
 * The viewbinding class for the add product page.
 */
public final class MyProductsAddProductBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts its argument to RelativeLayout, so the layout root must
   * be of that type or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBlue;

  @NonNull
  public final ImageButton btnBrown;

  @NonNull
  public final ImageButton btnGreen;

  @NonNull
  public final ImageButton btnGrey;

  @NonNull
  public final ImageButton btnLightBlue;

  @NonNull
  public final Button btnOpenCamera;

  @NonNull
  public final Button btnOpenGallery;

  @NonNull
  public final ImageButton btnOrange;

  @NonNull
  public final ImageButton btnPink;

  @NonNull
  public final ImageButton btnPurple;

  @NonNull
  public final ImageButton btnRed;

  @NonNull
  public final MaterialButton btnSaveProduct;

  @NonNull
  public final ImageButton btnYellow;

  @NonNull
  public final EditText etItemDescription;

  @NonNull
  public final EditText etItemName;

  /**
   * This field is typed as the library's CurrencyEditText rather than EditText, so code that reads
   * the price can use that class's own methods. The view under R.id.etItemPrice must be of that
   * class or a subclass.
   */
  @NonNull
  public final CurrencyEditText etItemPrice;

  @NonNull
  public final EditText etItemSKU;

  @NonNull
  public final ProgressBar productProgressWheel;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, which is
   * what backs the NonNull annotations on the fields.
   */
  private MyProductsAddProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBlue, @NonNull ImageButton btnBrown, @NonNull ImageButton btnGreen,
      @NonNull ImageButton btnGrey, @NonNull ImageButton btnLightBlue,
      @NonNull Button btnOpenCamera, @NonNull Button btnOpenGallery, @NonNull ImageButton btnOrange,
      @NonNull ImageButton btnPink, @NonNull ImageButton btnPurple, @NonNull ImageButton btnRed,
      @NonNull MaterialButton btnSaveProduct, @NonNull ImageButton btnYellow,
      @NonNull EditText etItemDescription, @NonNull EditText etItemName,
      @NonNull CurrencyEditText etItemPrice, @NonNull EditText etItemSKU,
      @NonNull ProgressBar productProgressWheel) {
    this.rootView = rootView;
    this.btnBlue = btnBlue;
    this.btnBrown = btnBrown;
    this.btnGreen = btnGreen;
    this.btnGrey = btnGrey;
    this.btnLightBlue = btnLightBlue;
    this.btnOpenCamera = btnOpenCamera;
    this.btnOpenGallery = btnOpenGallery;
    this.btnOrange = btnOrange;
    this.btnPink = btnPink;
    this.btnPurple = btnPurple;
    this.btnRed = btnRed;
    this.btnSaveProduct = btnSaveProduct;
    this.btnYellow = btnYellow;
    this.etItemDescription = etItemDescription;
    this.etItemName = etItemName;
    this.etItemPrice = etItemPrice;
    this.etItemSKU = etItemSKU;
    this.productProgressWheel = productProgressWheel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyProductsAddProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyProductsAddProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the inflated root instead of parent. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.my_products_add_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyProductsAddProductBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a break leaves this block it still holds the id that
    // failed. With eighteen lookups in sequence, only the first absent view is named even if
    // several are missing.
    missingId: {
      id = R.id.btnBlue;
      ImageButton btnBlue = rootView.findViewById(id);
      if (btnBlue == null) {
        break missingId;
      }

      id = R.id.btnBrown;
      ImageButton btnBrown = rootView.findViewById(id);
      if (btnBrown == null) {
        break missingId;
      }

      id = R.id.btnGreen;
      ImageButton btnGreen = rootView.findViewById(id);
      if (btnGreen == null) {
        break missingId;
      }

      id = R.id.btnGrey;
      ImageButton btnGrey = rootView.findViewById(id);
      if (btnGrey == null) {
        break missingId;
      }

      id = R.id.btnLightBlue;
      ImageButton btnLightBlue = rootView.findViewById(id);
      if (btnLightBlue == null) {
        break missingId;
      }

      id = R.id.btnOpenCamera;
      Button btnOpenCamera = rootView.findViewById(id);
      if (btnOpenCamera == null) {
        break missingId;
      }

      id = R.id.btnOpenGallery;
      Button btnOpenGallery = rootView.findViewById(id);
      if (btnOpenGallery == null) {
        break missingId;
      }

      id = R.id.btnOrange;
      ImageButton btnOrange = rootView.findViewById(id);
      if (btnOrange == null) {
        break missingId;
      }

      id = R.id.btnPink;
      ImageButton btnPink = rootView.findViewById(id);
      if (btnPink == null) {
        break missingId;
      }

      id = R.id.btnPurple;
      ImageButton btnPurple = rootView.findViewById(id);
      if (btnPurple == null) {
        break missingId;
      }

      id = R.id.btnRed;
      ImageButton btnRed = rootView.findViewById(id);
      if (btnRed == null) {
        break missingId;
      }

      id = R.id.btnSaveProduct;
      MaterialButton btnSaveProduct = rootView.findViewById(id);
      if (btnSaveProduct == null) {
        break missingId;
      }

      id = R.id.btnYellow;
      ImageButton btnYellow = rootView.findViewById(id);
      if (btnYellow == null) {
        break missingId;
      }

      id = R.id.etItemDescription;
      EditText etItemDescription = rootView.findViewById(id);
      if (etItemDescription == null) {
        break missingId;
      }

      id = R.id.etItemName;
      EditText etItemName = rootView.findViewById(id);
      if (etItemName == null) {
        break missingId;
      }

      id = R.id.etItemPrice;
      // If the view under this id is a plain EditText, the assignment fails with
      // ClassCastException instead of giving null, so the missing-id path is not taken.
      CurrencyEditText etItemPrice = rootView.findViewById(id);
      if (etItemPrice == null) {
        break missingId;
      }

      id = R.id.etItemSKU;
      EditText etItemSKU = rootView.findViewById(id);
      if (etItemSKU == null) {
        break missingId;
      }

      id = R.id.productProgressWheel;
      // The progress wheel is looked up last, so if it and an earlier view are both missing, only
      // the earlier id appears in the exception.
      ProgressBar productProgressWheel = rootView.findViewById(id);
      if (productProgressWheel == null) {
        break missingId;
      }

      // The arguments are positional and many share the ImageButton type, so swapping two of them
      // still compiles but attaches the wrong views to the fields.
      return new MyProductsAddProductBinding((RelativeLayout) rootView, btnBlue, btnBrown, btnGreen,
          btnGrey, btnLightBlue, btnOpenCamera, btnOpenGallery, btnOrange, btnPink, btnPurple,
          btnRed, btnSaveProduct, btnYellow, etItemDescription, etItemName, etItemPrice, etItemSKU,
          productProgressWheel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringTable entry followed by the full resource name of the missing id,
    // which is read through the root view's resources.
    throw new NullPointerException(StringTable.get(45213).concat(missingId));
  }
}
