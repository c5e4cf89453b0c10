package com.velsario.iksdk.device.sim.data

import androidx.annotation.Keep
import app.strings2.StringTable
import com.google.gson.annotations.SerializedName

/**
 * Represents the configurations of the sim.
 */
@Keep
data class SimConfig(
    @SerializedName("name") val name: String, // the name of the cell network
    @SerializedName("numeric") val numeric: String = StringTable.get(
        67869
    ), // the concatenation of the Mobile Country Code (MCC) and Mobile Network Code (MNC)
    @SerializedName("mcc") val mcc: String, // the Mobile Country Code
    @SerializedName("mnc") val mnc: String, // the Mobile Network Code
    @SerializedName("carrier_id") val carrierId: String, // the carrier id
    @SerializedName("apn") val apn: String, // the Access Point Name
    @SerializedName("user") val user: String, // the APN user name
    @SerializedName("server") val server: String,
    @SerializedName("password") val password: String, // the APN password
    @SerializedName("proxy") val proxy: String,
    @SerializedName("port") val port: String,
    @SerializedName("mmsproxy") val mmsProxy: String,
    @SerializedName("mmsport") val mmsPort: String,
    @SerializedName("mmsc") val mmsc: String,
    @SerializedName("authtype") val authType: String, // the authentication (PAP/CHAP auth type)
    @SerializedName("type") val type: String, // the type of the connection
    @SerializedName("current") var current: String,
    @SerializedName("sourcetype") val sourceType: String,
    @SerializedName("csdnum") val csdNum: String,
    @SerializedName("protocol") val protocol: String,
    @SerializedName("roaming_protocol") val roamingProtocol: String,
    @SerializedName("omacpid") val omacPid: String,
    @SerializedName("napid") val napId: String,
    @SerializedName("proxyid") val proxyId: String,
    @SerializedName("carrier_enabled") val carrierEnabled: String,
    @SerializedName("bearer") val bearer: String,
    @SerializedName("bearer_bitmask") val bearerBitmask: String, // the bearer bit mask
    @SerializedName("network_type_bitmask") val networkTypeBitmask: String, // the network type bitmask
    @SerializedName("spn") val spn: String,
    @SerializedName("imsi") val imsi: String, // the IMSI of the sim
    @SerializedName("pnn") val pnn: String,
    @SerializedName("ppp") val ppp: String, // PPP - Point-to-Point Protocol
    @SerializedName("mvno_type") val mvnoType: String, // type of Mobile Virtual Network Operator
    @SerializedName("mvno_match_data") val mvnoMatchData: String, // Data necessary for MVNO. Depends on the mvno_type.
    @SerializedName("sub_id") val subId: String,
    @SerializedName("profile_id") val profileId: String,
    @SerializedName("modem_cognitive") val modemCognitive: String,
    @SerializedName("max_conns") val maxConns: String,
    @SerializedName("wait_time") val waitTime: String,
    @SerializedName("max_conns_time") val maxConnsTime: String,
    @SerializedName("mtu") val mtu: String, // MTU - Maximum Transmission Unit
    @SerializedName("edited") val edited: String,
    @SerializedName("user_visible") val userVisible: String,
    @SerializedName("user_editable") val userEditable: String,
    @SerializedName("owned_by") val ownedBy: String,
    @SerializedName("apn_set_id") val apnSetId: String,
    @SerializedName("skip_464xlat") val skip464xlat: String,
)
