/*
 * Exception for failed basket fetches; its default message comes from the string table.
 */
package ik.emerge.velsario.vend.modules.basket.data.models

import app.strings2.StringTable

class BasketFetchError(
    message: String? = StringTable.get(26217),
    error: Throwable? = null
) : Exception(message, error)
