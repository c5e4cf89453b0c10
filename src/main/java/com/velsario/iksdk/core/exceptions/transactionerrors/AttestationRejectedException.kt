/*
 * Exception carrying a caller message or, if omitted, a string-table default.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable

class AttestationRejectedException(
    message: String = StringTable.get(23575),
) : Exception(message)
