/*
 * Exception whose message, unless given, comes from StringTable.get at construction.
 */
package com.velsario.iksdk.core.exceptions.transactionerrors

import app.strings2.StringTable

class CardWasNotPresentedException(message: String = StringTable.get(10242)) :
    Exception(message)
