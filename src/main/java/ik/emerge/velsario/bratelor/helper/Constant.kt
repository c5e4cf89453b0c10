package ik.emerge.velsario.bratelor.helper

import app.strings2.StringTable

object Constant {

    @JvmField val CASH_UP_DB_NAME: String? = null
    @JvmField val BRATELOR_DB_VERSION: Int = 0
    @JvmField val FETCH_FROM_REMOTE: String? = null

    // Sets the values of the fields above when the object is loaded
    init {
        // Fills the fields above by reflection; reading them before this runs yields null or zero.
        StringTable.initFields(Constant::class.java, 115)
    }

}
