/*
 * Base exception carrying an errorCode, which has a default value.
 */
package com.velsario.error.common.models

import app.strings2.StringTable

abstract class ActionableError(
    message: String? = null,
    val errorCode: String = StringTable.a(15707)
) : Exception(message)
