/*
 * Exception whose message falls back to a string-table entry when not supplied.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable

class DeviceInitializationException(message: String = StringTable.get(27422)) :
    Exception(
        message
    )
