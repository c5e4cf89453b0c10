/*
 * Declares the binding type for the fragment_transaction layout and exposes twenty-three views as
 * final fields. Among them are a CardView, a ConstraintLayout, two MaterialButtons, three images,
 * an input field, two MaterialTextViews and thirteen TextViews. The constructor only stores what
 * it is given and registers no observable fields. The static inflate and bind overloads fill in
 * DataBindingUtil's default component when none is given, hand the layout id to ViewDataBinding
 * and cast the binding it builds to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class TransactionFragmentBinding extends ViewDataBinding {
  public final CardView cardView;

  public final MaterialTextView firstMaterialText;

  public final AppCompatImageView firstCompatImage;

  public final ConstraintLayout constraintLayout;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public final TextView thirdTextView;

  public final TextView fourthTextView;

  public final TextView fifthTextView;

  public final TextView sixthTextView;

  public final TextView seventhTextView;

  public final TextView eighthTextView;

  public final TextView ninthTextView;

  public final TextView tenthTextView;

  public final TextView eleventhTextView;

  public final MaterialButton firstButton;

  public final ImageView imageView;

  public final MaterialButton secondButton;

  public final TextView twelfthTextView;

  public final TextInputEditText inputEditText;

  public final AppCompatImageView secondCompatImage;

  public final MaterialTextView secondMaterialText;

  public final TextView thirteenthTextView;

  /**
   * Takes the twenty-three views positionally after the component and root, in exactly the field
   * order. Swapping two arguments of the same type, such as two TextViews, still compiles but
   * stores the wrong view in a field.
   */
  public TransactionFragmentBinding(Object _bindingComponent, View _root, CardView cardView,
      MaterialTextView firstMaterialText, AppCompatImageView firstCompatImage,
      ConstraintLayout constraintLayout, TextView firstTextView, TextView secondTextView,
      TextView thirdTextView, TextView fourthTextView, TextView fifthTextView,
      TextView sixthTextView, TextView seventhTextView, TextView eighthTextView,
      TextView ninthTextView, TextView tenthTextView, TextView eleventhTextView,
      MaterialButton firstButton, ImageView imageView, MaterialButton secondButton,
      TextView twelfthTextView, TextInputEditText inputEditText,
      AppCompatImageView secondCompatImage, MaterialTextView secondMaterialText,
      TextView thirteenthTextView) {
    // Passing 0 local fields means the base class observes nothing for this binding.
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.firstMaterialText = firstMaterialText;
    this.firstCompatImage = firstCompatImage;
    this.constraintLayout = constraintLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.eleventhTextView = eleventhTextView;
    this.firstButton = firstButton;
    this.imageView = imageView;
    this.secondButton = secondButton;
    this.twelfthTextView = twelfthTextView;
    this.inputEditText = inputEditText;
    this.secondCompatImage = secondCompatImage;
    this.secondMaterialText = secondMaterialText;
    this.thirteenthTextView = thirteenthTextView;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one.
   */
  public static TransactionFragmentBinding inflate(LayoutInflater inflater) {
    return TransactionFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives the inflated layout its layout params, and attachToRoot decides whether the layout
   * is also added to root.
   */
  public static TransactionFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return TransactionFragmentBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated overloads still route through this method and only add the default
   * component.
   */
  @Deprecated
  public static TransactionFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Names the layout through the fully qualified R class, since this file does not import it.
    return (TransactionFragmentBinding) ViewDataBinding.inflateInternal(inflater, ik.emerge.velsario.R.layout.fragment_transaction, root, attachToRoot, component);
  }

  @Deprecated
  public static TransactionFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return (TransactionFragmentBinding) ViewDataBinding.inflateInternal(inflater, ik.emerge.velsario.R.layout.fragment_transaction, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating, delegating with the default component.
   */
  public static TransactionFragmentBinding bind(View view) {
    return TransactionFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TransactionFragmentBinding bind(View view, Object component) {
    // The cast assumes that the binding ViewDataBinding builds for fragment_transaction is this
    // class or a subclass of it.
    return (TransactionFragmentBinding)ViewDataBinding.bind(component, view, ik.emerge.velsario.R.layout.fragment_transaction);
  }
}
