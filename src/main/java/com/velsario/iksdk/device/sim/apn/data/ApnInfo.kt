package com.velsario.iksdk.device.sim.apn.data

import app.strings2.StringTable

/**
 * Only apnName and apn are required. authType defaults to -1, outside the 0–3 values listed. The
 * string defaults are read from the string table each time an instance is built.
 */
data class ApnInfo(
    // The APN name
    val apnName: String,

    // Access Point Name
    val apn: String,

    // The APN username - if there is any
    val user: String = StringTable.get(21855),

    // The APN password - if there is any
    val password: String = StringTable.get(21855),

    // Authentication type
    // 0 = None
    // 1 = PAP
    // 2 = CHAP
    // 3 = Either PAP or CHAP
    val authType: Int = -1,

    // The APN type
    // Ex: "default,supl", "ia" ("ia" is used for initial attach APN),
    // "mms", "dun" and so on...
    val type: String = StringTable.get(21856),

    // APN Proxy IP address
    val proxy: String = StringTable.get(21855),

    // APN Proxy TCP port
    val port: String = StringTable.get(21855),

    // MMS Proxy
    val mmsProxy: String = StringTable.get(21855),

    // MMS Port
    val mmsPort: String = StringTable.get(21855),

    // APN Server
    val server: String = StringTable.get(21855)
)
