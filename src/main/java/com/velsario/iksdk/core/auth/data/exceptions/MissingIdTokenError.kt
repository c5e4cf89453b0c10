/*
 * Token error raised with its own fixed code from the string table.
 */
package com.velsario.iksdk.core.auth.data.exceptions

import app.strings2.StringTable

class MissingIdTokenError : TokenError(
    errorCode = StringTable.get(66974)
)
