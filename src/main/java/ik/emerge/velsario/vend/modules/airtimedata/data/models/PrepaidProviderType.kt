/*
 * Maps each prepaid provider category to its string id, e.g. NETWORK to "airtime".
 */
package ik.emerge.velsario.vend.modules.airtimedata.data.models

enum class PrepaidProviderType(val id: String) {
    NETWORK("airtime"),
    GAMING("gaming")
}
