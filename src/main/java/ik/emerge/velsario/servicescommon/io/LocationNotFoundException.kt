/*
 * Exception whose message defaults to a StringTable entry, with an optional cause, both passed to
 * Exception.
 */
package ik.emerge.velsario.servicescommon.io

import app.strings2.StringTable

class LocationNotFoundException(
    val errorMessage: String = StringTable.get(15760),
    val errorCause: Throwable? = null
) :
    Exception(errorMessage, errorCause)
