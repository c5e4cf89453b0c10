/*
 * Holds the three views of one agreement row. The constructor sets them once, and they are final
 * afterwards. Subclasses pass the views in, and ViewDataBinding keeps the root and the binding
 * component.
 */
package ik.emerge.velsario.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding base for list_item_agreement_layout: the agreement's checkbox, its label and its
 * link. It declares no bindable variables, so it has only view fields.
 */
public abstract class ListItemAgreementLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxAgreement;

  @NonNull
  public final TextView tvAgreementLinkName;

  @NonNull
  public final TextView tvCheckboxAgreementName;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The three views must be non-null, as their
   * annotations require.
   */
  protected ListItemAgreementLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkboxAgreement, TextView tvAgreementLinkName,
      TextView tvCheckboxAgreementName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxAgreement = checkboxAgreement;
    this.tvAgreementLinkName = tvAgreementLinkName;
    this.tvCheckboxAgreementName = tvCheckboxAgreementName;
  }
}
