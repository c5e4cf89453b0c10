package ik.emerge.velsario.vend.modules.bills.helpers

import app.strings2.StringTable

/**
 * Fields start null and are assigned by reflection in init, so they are not truly constant.
 */
internal object BillConstants {
    @JvmField
    val KEY_ACCOUNT_TYPE: String? = null

    @JvmField
    val ARG_ACC_NO: String? = null

    @JvmField
    val ARG_BILL_TYPE: String? = null

    @JvmField
    val KEY_SUBTITLE: String? = null

    /**
     * Must run before any field is read; the fields are null until StringLookup fills them.
     */
    init {
        // Fills the constants above when the class is initialised
        StringTable.loadFields(BillConstants::class.java, 218)
    }
}
