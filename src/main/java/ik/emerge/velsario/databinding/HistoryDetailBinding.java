/*
 * Builds a typed holder for a detail layout whose root is a RelativeLayout: two buttons, five text
 * views, four LinearLayouts and a nested RelativeLayout. inflate reads the layout, optionally adds
 * it to a parent, and passes the root to bind. bind resolves all twelve children by id, one after
 * another, and builds the holder only when all twelve are present. Otherwise it throws a
 * NullPointerException that names the first missing id. Nothing is cached, so each bind call
 * repeats every lookup on the given view.
 */
package ik.emerge.velsario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ik.emerge.velsario.R;

import app.strings2.StringTable;

public final class HistoryDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot(), which returns it typed as RelativeLayout to
   * match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button hdButtonReceipt;

  @NonNull
  public final Button hdButtonViewReceipt;

  @NonNull
  public final TextView hdHeader;

  @NonNull
  public final TextView hdLabelTotal;

  @NonNull
  public final TextView hdLabelVat;

  @NonNull
  public final LinearLayout hdLayoutBottom;

  @NonNull
  public final LinearLayout hdLayoutButtons;

  @NonNull
  public final LinearLayout hdLayoutList;

  @NonNull
  public final LinearLayout hdLayoutNoticeBar;

  @NonNull
  public final TextView hdTotal;

  @NonNull
  public final TextView hdVat;

  @NonNull
  public final RelativeLayout hdVatLayout;

  /**
   * Twelve child references plus the root, in the same order as bind looks them up. Only bind
   * calls this, after every lookup has passed.
   */
  private HistoryDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button hdButtonReceipt,
      @NonNull Button hdButtonViewReceipt, @NonNull TextView hdHeader,
      @NonNull TextView hdLabelTotal, @NonNull TextView hdLabelVat,
      @NonNull LinearLayout hdLayoutBottom, @NonNull LinearLayout hdLayoutButtons,
      @NonNull LinearLayout hdLayoutList, @NonNull LinearLayout hdLayoutNoticeBar,
      @NonNull TextView hdTotal, @NonNull TextView hdVat, @NonNull RelativeLayout hdVatLayout) {
    this.rootView = rootView;
    this.hdButtonReceipt = hdButtonReceipt;
    this.hdButtonViewReceipt = hdButtonViewReceipt;
    this.hdHeader = hdHeader;
    this.hdLabelTotal = hdLabelTotal;
    this.hdLabelVat = hdLabelVat;
    this.hdLayoutBottom = hdLayoutBottom;
    this.hdLayoutButtons = hdLayoutButtons;
    this.hdLayoutList = hdLayoutList;
    this.hdLayoutNoticeBar = hdLayoutNoticeBar;
    this.hdTotal = hdTotal;
    this.hdVat = hdVat;
    this.hdVatLayout = hdVatLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree with no parent layout params; the caller must add getRoot() to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the call returns this layout's root instead of the parent;
    // attaching, when asked, is done by the addView below.
    View root = inflater.inflate(2131558610, parent, false);
    // Reached only when attachToParent is true, and it then needs a non-null parent or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported if that view is missing
    int id;
    // Lookups run in field order and stop at the first miss. If both hd_label_vat and hd_total
    // were absent, only hd_label_vat would be reported.
    missingId: {
      id = R.id.hd_button_receipt;
      Button hdButtonReceipt = (Button) rootView.findViewById(id);
      if (hdButtonReceipt == null) {
        break missingId;
      }

      id = R.id.hd_button_view_receipt;
      Button hdButtonViewReceipt = (Button) rootView.findViewById(id);
      if (hdButtonViewReceipt == null) {
        break missingId;
      }

      id = R.id.hd_header;
      TextView hdHeader = (TextView) rootView.findViewById(id);
      if (hdHeader == null) {
        break missingId;
      }

      id = R.id.hd_label_total;
      TextView hdLabelTotal = (TextView) rootView.findViewById(id);
      if (hdLabelTotal == null) {
        break missingId;
      }

      id = R.id.hd_label_vat;
      TextView hdLabelVat = (TextView) rootView.findViewById(id);
      if (hdLabelVat == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so these containers may sit at any
      // depth, as long as each id resolves to a view of the cast type.
      id = R.id.hd_layout_bottom;
      LinearLayout hdLayoutBottom = (LinearLayout) rootView.findViewById(id);
      if (hdLayoutBottom == null) {
        break missingId;
      }

      id = R.id.hd_layout_buttons;
      LinearLayout hdLayoutButtons = (LinearLayout) rootView.findViewById(id);
      if (hdLayoutButtons == null) {
        break missingId;
      }

      id = R.id.hd_layout_list;
      LinearLayout hdLayoutList = (LinearLayout) rootView.findViewById(id);
      if (hdLayoutList == null) {
        break missingId;
      }

      id = R.id.hd_layout_notice_bar;
      LinearLayout hdLayoutNoticeBar = (LinearLayout) rootView.findViewById(id);
      if (hdLayoutNoticeBar == null) {
        break missingId;
      }

      id = R.id.hd_total;
      TextView hdTotal = (TextView) rootView.findViewById(id);
      if (hdTotal == null) {
        break missingId;
      }

      id = R.id.hd_vat;
      TextView hdVat = (TextView) rootView.findViewById(id);
      if (hdVat == null) {
        break missingId;
      }

      id = R.id.hd_vat_layout;
      RelativeLayout hdVatLayout = (RelativeLayout) rootView.findViewById(id);
      if (hdVatLayout == null) {
        break missingId;
      }

      // The root cast comes after all twelve lookups, so a root that is not a RelativeLayout fails
      // here with ClassCastException rather than with the missing-id message.
      return new HistoryDetailBinding((RelativeLayout) rootView, hdButtonReceipt,
          hdButtonViewReceipt, hdHeader, hdLabelTotal, hdLabelVat, hdLayoutBottom, hdLayoutButtons,
          hdLayoutList, hdLayoutNoticeBar, hdTotal, hdVat, hdVatLayout);
    }
    // getResourceName turns the saved int id back into its package:type/entry name, so the message
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The text from StringTable entry 51404 is the prefix, and the resource name is appended to
    // it.
    throw new NullPointerException(StringTable.get(51404).concat(missingId));
  }
}
