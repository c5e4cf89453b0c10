/*
 * Token error built with its own fixed string-table entry as errorCode.
 */
package com.velsario.iksdk.core.auth.data.exceptions

import app.strings2.StringTable

class MissingLegacyUserError : TokenError(
    errorCode = StringTable.get(31238)
)
