/*
 * Holds one environment's settings in a mutable data class whose thirty properties all take part
 * in equality, hashing and copy(); EnvironmentMapper reads its timeout when building
 * ReportSettings.
 */
package app.config.model

import app.strings2.StringTable
import com.google.gson.JsonObject

/**
 * Eleven defaults call StringTable.decode(56416) again on every construction, and the eight
 * non-null String properties always start from that value; only identifier is read-only, so
 * changing it needs copy().
 */
data class EnvironmentConfig(
    var name: String? = null,
    var region: String? = null,
    var tag: String? = null,
    var detail: String? = StringTable.decode(56416),
    var version: String? = StringTable.decode(56416),
    var token: String? = StringTable.decode(56416),
    var key: String? = null,
    var url: String? = null,
    var stage: String? = null,
    var port: String? = null,
    var context: String? = null,
    var description: String? = null,
    var query: String? = null,
    var host: String? = null,
    var owner: String? = null,
    var title: String = StringTable.decode(56416),
    var method: String? = null,
    var body: String? = null,
    var payload: String? = null,
    var contentType: String = StringTable.decode(56416),
    var path: String = StringTable.decode(56416),
    var accept: String? = null,
    var scheme: String? = null,
    var locale: String? = null,
    var timeout: String = StringTable.decode(56416),
    var json: JsonObject? = null,
    var header: String = StringTable.decode(56416),
    var footer: String = StringTable.decode(56416),
    var label: String = StringTable.decode(56416),
    val identifier: String = StringTable.decode(56416),
)
