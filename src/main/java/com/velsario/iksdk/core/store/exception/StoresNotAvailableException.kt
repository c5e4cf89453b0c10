package com.velsario.iksdk.core.store.exception

import app.strings2.StringTable

/*
* This exception should be thrown if a call was made and there are no stores available
*/
class StoresNotAvailableException(
    var msg: String? = StringTable.get(7147)
) : Exception(msg)
