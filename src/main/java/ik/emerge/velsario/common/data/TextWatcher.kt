/*
 * Gives empty bodies for all three android.text.TextWatcher callbacks, so subclasses override only
 * the ones they need.
 */
package ik.emerge.velsario.common.data

import android.text.Editable

open class TextWatcher : android.text.TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(text: Editable?) {}
}
