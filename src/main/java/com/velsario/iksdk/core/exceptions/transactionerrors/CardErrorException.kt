/*
 * Exception with an overridable message defaulting to text from the string table.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable

class CardErrorException(message: String = StringTable.get(15528)) :
    Exception(message)
