/*
 * Keeps the four row views found at construction and the row's current MoreItem. Subclasses store
 * the item through setHandler and getHandler reads it back, so it is null until an item is set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import more.MoreItemsAdapter;

/**
 * Binding for more_item_view, one row of the More list: the views the row binds and its handler,
 * the item the row shows.
 */
public abstract class MoreItemViewBinding extends ViewDataBinding {
  public final ImageView icon;

  public final MaterialTextView title;

  public final LinearLayout container;

  public final View transactionDivider;

  @Nullable
  protected MoreItemsAdapter.MoreItem mHandler;

  protected MoreItemViewBinding(Object _bindingComponent, View _root, ImageView icon,
      MaterialTextView title, LinearLayout container, View transactionDivider) {
    // The 0 passed up means the row tracks no local observable fields.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.title = title;
    this.container = container;
    this.transactionDivider = transactionDivider;
  }

  /**
   * Subclasses store the item in mHandler, the field getHandler returns.
   */
  public abstract void setHandler(@Nullable MoreItemsAdapter.MoreItem handler);

  @Nullable
  public MoreItemsAdapter.MoreItem getHandler() {
    return mHandler;
  }
}
