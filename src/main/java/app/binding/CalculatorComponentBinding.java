/*
 * Binds the calculator_component layout with plain view binding: a card root holding eleven keypad
 * text views (0, 00 and 1 to 9) and a backspace image. inflate always inflates without attaching,
 * adds the view to the parent if asked, then calls bind, so inflating and binding an existing view
 * share one lookup path. bind looks up each child id in a fixed order, including guidelines and
 * views that are not kept, and throws at the first id it cannot find. It builds the binding only
 * when all of them are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ik.emerge.velsario.R;
import app.strings2.StringTable;

public final class CalculatorComponentBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final TextView button0Text;

  @NonNull
  public final TextView button00Text;

  @NonNull
  public final TextView button1Text;

  @NonNull
  public final TextView button2Text;

  @NonNull
  public final TextView button3Text;

  @NonNull
  public final TextView button4Text;

  @NonNull
  public final TextView button5Text;

  @NonNull
  public final TextView button6Text;

  @NonNull
  public final TextView button7Text;

  @NonNull
  public final TextView button8Text;

  @NonNull
  public final TextView button9Text;

  @NonNull
  public final ImageView backspaceIcon;

  /**
   * The constructor stores references and checks nothing; bind is the path that ensures none of
   * them is null.
   */
  public CalculatorComponentBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView button0Text, @NonNull TextView button00Text, @NonNull TextView button1Text,
      @NonNull TextView button2Text, @NonNull TextView button3Text, @NonNull TextView button4Text,
      @NonNull TextView button5Text, @NonNull TextView button6Text, @NonNull TextView button7Text,
      @NonNull TextView button8Text, @NonNull TextView button9Text,
      @NonNull ImageView backspaceIcon) {
    this.rootView = rootView;
    this.button0Text = button0Text;
    this.button00Text = button00Text;
    this.button1Text = button1Text;
    this.button2Text = button2Text;
    this.button3Text = button3Text;
    this.button4Text = button4Text;
    this.button5Text = button5Text;
    this.button6Text = button6Text;
    this.button7Text = button7Text;
    this.button8Text = button8Text;
    this.button9Text = button9Text;
    this.backspaceIcon = backspaceIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalculatorComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated card gets no layout parameters from a container until someone
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalculatorComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the card itself rather than the
    // parent, while a given parent still supplies layout parameters. Attaching is done separately
    // below, and that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.calculator_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalculatorComponentBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block with its id, which is reported below.
    int id;
    // Example: if f_trans_button_3 is absent, id holds R.id.f_trans_button_3 when the break
    // happens, so the exception names that id; earlier ids were already found and later ones are
    // never looked up.
    missingId: {
      id = R.id.f_trans_button_0;
      TextView button0Text = ViewBindings.findChildViewById(rootView, id);
      if (button0Text == null) {
        break missingId;
      }

      id = R.id.f_trans_button_00;
      TextView button00Text = ViewBindings.findChildViewById(rootView, id);
      if (button00Text == null) {
        break missingId;
      }

      id = R.id.f_trans_button_1;
      TextView button1Text = ViewBindings.findChildViewById(rootView, id);
      if (button1Text == null) {
        break missingId;
      }

      id = R.id.f_trans_button_2;
      TextView button2Text = ViewBindings.findChildViewById(rootView, id);
      if (button2Text == null) {
        break missingId;
      }

      id = R.id.f_trans_button_3;
      TextView button3Text = ViewBindings.findChildViewById(rootView, id);
      if (button3Text == null) {
        break missingId;
      }

      id = R.id.f_trans_button_4;
      TextView button4Text = ViewBindings.findChildViewById(rootView, id);
      if (button4Text == null) {
        break missingId;
      }

      id = R.id.f_trans_button_5;
      TextView button5Text = ViewBindings.findChildViewById(rootView, id);
      if (button5Text == null) {
        break missingId;
      }

      id = R.id.f_trans_button_6;
      TextView button6Text = ViewBindings.findChildViewById(rootView, id);
      if (button6Text == null) {
        break missingId;
      }

      id = R.id.f_trans_button_7;
      TextView button7Text = ViewBindings.findChildViewById(rootView, id);
      if (button7Text == null) {
        break missingId;
      }

      id = R.id.f_trans_button_8;
      TextView button8Text = ViewBindings.findChildViewById(rootView, id);
      if (button8Text == null) {
        break missingId;
      }

      id = R.id.f_trans_button_9;
      TextView button9Text = ViewBindings.findChildViewById(rootView, id);
      if (button9Text == null) {
        break missingId;
      }

      // The view with id f_trans_button_c is bound as an ImageView and exposed as backspaceIcon.
      id = R.id.f_trans_button_c;
      ImageView backspaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (backspaceIcon == null) {
        break missingId;
      }

      // These guideline and view lookups must also succeed, yet none of them is passed to the
      // constructor, so the layout must contain each of these ids for bind to return.
      id = R.id.guideline_1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline_3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline_4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guideline_5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView, so the view passed to bind must itself be that card,
      // not just contain the children.
      return new CalculatorComponentBinding((MaterialCardView) rootView, button0Text, button00Text,
          button1Text, button2Text, button3Text, button4Text, button5Text, button6Text,
          button7Text, button8Text, button9Text, backspaceIcon);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text is the string from StringTable.get joined with that resource name.
    throw new NullPointerException(StringTable.get(46367).concat(missingId));
  }
}
