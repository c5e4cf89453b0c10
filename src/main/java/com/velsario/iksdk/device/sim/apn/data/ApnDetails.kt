package com.velsario.iksdk.device.sim.apn.data

/**
 * server, isCurrent and currentlySelected are var but still count in equals and hashCode. Changing
 * one on an instance already stored in a hash set or used as a map key makes it unfindable.
 */
data class ApnDetails(
    // The unique ID for this entry.
    val id: Int,

    // The APN name
    val name: String,

    // Mobile Country Code (Ex: "510" for Indonesia, "454" for Hong Kong)
    val mcc: String,

    // Mobile Network Code
    val mnc: String,

    // Access Point Name
    val apn: String,

    // The APN username - if there is any
    val user: String,

    // The APN password - if there is any
    val password: String,

    // Authentication type
    // 0 = None
    // 1 = PAP
    // 2 = CHAP
    // 3 = Either PAP or CHAP
    val authType: Int,

    // The APN type
    // Ex: "default,supl", "ia" ("ia" is used for initial attach APN),
    // "mms", "dun" and so on...
    val type: String,

    // APN Proxy IP address
    val proxy: String,

    // APN Proxy TCP port
    val port: String,

    // MMS Proxy
    val mmsProxy: String,

    // MMS Port
    val mmsPort: String,

    // APN Server
    var server: String,


    var isCurrent: Boolean = false,
    var currentlySelected: Boolean = false
)
