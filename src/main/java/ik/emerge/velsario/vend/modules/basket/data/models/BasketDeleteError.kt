/*
 * Exception for failed basket deletes; its default message comes from the string table.
 */
package ik.emerge.velsario.vend.modules.basket.data.models

import app.strings2.StringTable

class BasketDeleteError(
    message: String? = StringTable.get(35423),
    error: Throwable? = null
) : Exception(message, error)
