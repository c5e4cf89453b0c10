/*
 * Supplies the fragment's argument bundle on demand, throwing IllegalStateException with a message
 * built from two string-table pieces around the fragment when arguments is null.
 */
package ik.emerge.velsario.centraltransactions.modules.pay.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.strings2.StringTable

/**
 * Supplies the fragment's arguments, failing when they are missing
 */
class PayTransactionFragmentSpecialInlinedNavArgs1(
    private val fragment: Fragment,
) : () -> Bundle {
  override fun invoke(): Bundle {
    // Arguments are read on every call, not cached.
    val arguments = fragment.arguments
        ?: throw IllegalStateException(StringBuilder(StringTable.a(45430)).append(fragment).append(StringTable.a(45431)).toString())
    return arguments
  }
}
