package ik.emerge.velsario.transaction

import app.strings2.StringTable

class TransactionConstants {

    companion object{

        /**
         * Declared null here; its value is set only by the init block below.
         */
        @JvmField
        val TRANSACTION_MESSAGE_VERIFYING: String? = null

        init {
            // fills in the string constants of this class when it is loaded
            StringTable.a(TransactionConstants::class.java, 2848)
        }
    }
}
