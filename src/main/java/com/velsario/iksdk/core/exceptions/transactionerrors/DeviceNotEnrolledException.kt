/*
 * Exception type; its default message is looked up in the string table.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable

class DeviceNotEnrolledException(message: String = StringTable.get(9581)) :
    Exception(
        message
    )
