/*
 * Holds typed references to the nine child views of the dialog layout plus its ConstraintLayout
 * root: a background, two icons, four text views and a negative and a positive button. Both
 * inflate overloads inflate the layout detached and hand the root to bind. bind looks up each
 * child by id in a fixed order and either constructs the binding or throws naming the first absent
 * id. All fields are final and set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import ik.emerge.velsario.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.strings2.StringTable;

public final class DialogComponentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView iconError;

  @NonNull
  public final TextView mainTitle;

  @NonNull
  public final TextView needHelp;

  @NonNull
  public final TextView needHelpMessage;

  @NonNull
  public final TextView needHelpTitle;

  @NonNull
  public final MaterialButton negativeButton;

  @NonNull
  public final MaterialButton positiveButton;

  /**
   * Takes views that have already been found; within this class bind is the caller, passing them
   * in the order the ids are checked.
   */
  public DialogComponentBinding(@NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ImageView closeIcon, @NonNull ImageView iconError, @NonNull TextView mainTitle,
      @NonNull TextView needHelp, @NonNull TextView needHelpMessage,
      @NonNull TextView needHelpTitle, @NonNull MaterialButton negativeButton,
      @NonNull MaterialButton positiveButton) {
    this.rootView = rootView;
    this.background = background;
    this.closeIcon = closeIcon;
    this.iconError = iconError;
    this.mainTitle = mainTitle;
    this.needHelp = needHelp;
    this.needHelpMessage = needHelpMessage;
    this.needHelpTitle = needHelpTitle;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view manually afterwards lets the parent
    // supply layout params while bind always receives the inflated root itself. Passing
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogComponentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id holds the id of
    // the failing lookup, because it is assigned just before each check.
    missingId: {
      id = R.id.background;
      // background is kept as a plain View, so no cast is applied to it.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.err_icon;
      ImageView iconError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconError == null) {
        break missingId;
      }

      id = R.id.err_title;
      TextView mainTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mainTitle == null) {
        break missingId;
      }

      // Field names do not follow the ids: err_icon fills iconError, err_title fills mainTitle,
      // hyper fills needHelp, message fills needHelpMessage and need_help_caption fills
      // needHelpTitle.
      id = R.id.hyper;
      TextView needHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needHelp == null) {
        break missingId;
      }

      id = R.id.message;
      TextView needHelpMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpMessage == null) {
        break missingId;
      }

      id = R.id.need_help_caption;
      TextView needHelpTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (needHelpTitle == null) {
        break missingId;
      }

      id = R.id.negative;
      MaterialButton negativeButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive;
      MaterialButton positiveButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout throws ClassCastException if bind is given a root of
      // another type.
      return new DialogComponentBinding((ConstraintLayout) rootView, background, closeIcon,
          iconError, mainTitle, needHelp, needHelpMessage, needHelpTitle, negativeButton,
          positiveButton);
    }
    // For example, if only the positive button is missing, all eight earlier lookups succeed. The
    // message then ends with the positive id's resource name, prefixed by a StringTable entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.get(30950).concat(missingId));
  }
}
