/*
 * Groups analytics key names into nested singleton objects, one each for user attributes, values,
 * events, event types, properties and error keys. Each key is declared as a nullable field set to
 * null. Each object's init block then passes that object's own class and an integer to
 * StringTable.load. The call runs the first time that object is accessed.
 */
package ik.emerge.velsario.servicescommon.analytics.data

import app.strings2.StringTable

object Reporting {
    // The values of the keys below are filled in by StringLookup when each object is loaded.
    object User {
        @JvmField val MERCHANT_ID: String? = null
        @JvmField val VARIANT: String? = null
        @JvmField val DEVICE_TYPE: String? = null
        @JvmField val MODEL: String? = null
        @JvmField val USER_ID: String? = null

        /**
         * Kotlin runs property initializers and init blocks in source order, so this load runs
         * after all five fields have been set to null. Moving the block above the fields would let
         * those null assignments run after the load.
         */
        init {
            StringTable.load(User::class.java, 844)
        }
    }

    object Value {
        @JvmField val SIGNIN: String? = null

        init {
            StringTable.load(Value::class.java, 2216)
        }
    }

    object Event {
        @JvmField val VIEWED_SCREEN: String? = null
        @JvmField val LOGIN: String? = null
        @JvmField val TRANSACTION_STATE_CHANGE: String? = null
        @JvmField val TRANSACTION_RESULTS: String? = null
        @JvmField val BUTTON_CLICK: String? = null
        @JvmField val TOGGLE_SWITCH: String? = null
        @JvmField val TEXT_INPUT: String? = null
        @JvmField val PRINTING: String? = null

        init {
            StringTable.load(Event::class.java, 684)
        }
    }

    object EventType {
        @JvmField val INTENT: String? = null

        init {
            StringTable.load(EventType::class.java, 1733)
        }
    }

    /**
     * This object uses the same pattern as the others. Its twelve property keys are only set by
     * this object's own load call, not by the other objects' loads.
     */
    object PROPERTY {
        @JvmField val EVENT_TYPE: String? = null
        @JvmField val SCREEN: String? = null
        @JvmField val MESSAGE: String? = null
        @JvmField val RECEIPT_TYPE: String? = null
        @JvmField val RECEIPT_NO: String? = null
        @JvmField val RECEIPT_REPRINT_FLAG: String? = null
        @JvmField val TRANSACTION_CODE: String? = null
        @JvmField val METHOD: String? = null
        @JvmField val SOURCE: String? = null
        @JvmField val INPUT_VALUE: String? = null
        @JvmField val CATEGORY: String? = null
        @JvmField val BUTTON_TEXT: String? = null

        init {
            StringTable.load(PROPERTY::class.java, 1273)
        }
    }

    object ERROR {
        @JvmField val SHOW_ERROR: String? = null
        @JvmField val PROPERTY_TITLE: String? = null
        @JvmField val PROPERTY_MESSAGE: String? = null
        @JvmField val PROPERTY_SOURCE: String? = null

        init {
            StringTable.load(ERROR::class.java, 2088)
        }
    }
}
