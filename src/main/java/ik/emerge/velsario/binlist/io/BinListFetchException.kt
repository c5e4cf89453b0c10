/*
 * Wraps a failed bin list download as an ActionableException that carries a message and the
 * underlying cause.
 */
package ik.emerge.velsario.binlist.io

import ik.emerge.velsario.ActionableException
import app.strings2.StringTable

class BinListFetchException (msg: String? = StringTable.a(43279),
                             error: Throwable? = null) : ActionableException() {
    override var errorMessage: String? = msg
    override var errorCause: Throwable? = error
}
