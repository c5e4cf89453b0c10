/*
 * Token error passing its string-table code positionally as errorCode.
 */
package com.velsario.iksdk.core.auth.data.exceptions

import app.strings2.StringTable

class MissingRefreshTokenError : TokenError(
    StringTable.get(1382)
)
