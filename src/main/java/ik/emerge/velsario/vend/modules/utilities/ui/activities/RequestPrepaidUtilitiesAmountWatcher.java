package ik.emerge.velsario.vend.modules.utilities.ui.activities;

import android.text.Editable;
import android.text.TextWatcher;

import app.strings2.StringTable;

/**
 * Reformats the amount while the user types it into the amount field.
 */
public final class RequestPrepaidUtilitiesAmountWatcher implements TextWatcher {

  public final RequestPrepaidUtilities activity;

  public RequestPrepaidUtilitiesAmountWatcher(final RequestPrepaidUtilities activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) { }

  @Override
  public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
    final String defaultText = StringTable.get(40304);
    // For null input or the default text, only the placeholder is reset and the field is left as
    // typed.
    if (cs == null || cs.toString().equals(defaultText)) {
      activity.placeholder = defaultText;
      return;
    }
    if (cs.toString().equals(activity.placeholder)) {
      return;
    }
    // The watcher is detached while the text is rewritten so setText does not re-enter this
    // method. It is reattached at the end.
    activity.amountInput.removeTextChangedListener(this);
    final String cleanString = cs.toString().replaceAll(StringTable.get(40305), StringTable.get(40304));
    // Cleaned text must be digits within long range, or parseLong throws. If it equals the default
    // text, the previous enteredAmount is formatted again.
    if (!cleanString.equals(StringTable.get(40304))) {
      activity.enteredAmount = Long.parseLong(cleanString);
    }
    final String formatted = activity.formatAmount(activity.enteredAmount);
    activity.amountInput.setText(formatted);
    activity.placeholder = formatted;
    activity.amountInput.setSelection(activity.amountInput.getText().length());
    activity.amountInput.addTextChangedListener(this);
  }

  @Override
  public void afterTextChanged(Editable editableArg) { }
}
