/*
 * After each edit, shows the new text length in the reference counter and enables the checkout
 * button only for non-blank text. The before and during callbacks do nothing.
 */
package ik.emerge.velsario.centraltransactions.modules.reference.ui.component;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.text.StringsKt;

public final class ReferenceTextWatcher implements TextWatcher {
    public final ReferenceComponent component;

    public ReferenceTextWatcher(ReferenceComponent component) {
        this.component = component;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Length counts spaces too: "ab " shows 3 and enables the button, while "   " also shows 3
        // but leaves the button disabled.
        Integer charCount = editable != null ? Integer.valueOf(editable.length()) : null;
        ReferenceComponent.getBinding(component).numberOfCharacters.setText(String.valueOf(charCount));
        // Submitting is only possible once some non-blank text was entered.
        ReferenceComponent.getBinding(component).btnTransCheckout.setEnabled(!(editable == null || StringsKt.isBlank(editable)));
    }
}
