/*
 * Holds the integer codes for transaction status, VAT inclusion and payment type, plus three
 * string names. The codes are mutable vars, so any reassignment is seen by every reader. The type
 * codes skip 11 and 15 to 19.
 */
package ik.emerge.velsario.transaction.helper

object TransactionConstants {

    const val TRX_DB_VERSION = 0

    var STATUS_INCOMPLETE = 0

    var STATUS_BUSY = 1

    var STATUS_COMPLETE = 2

    @JvmField
    val DATE_FORMAT: String? = null

    @JvmField
    val TRX_TABLE_NAME: String? = null

    @JvmField
    val TRX_ITEM_TABLE_NAME: String? = null

    var VAT_INCLUDED = 1

    var VAT_NOT_INCLUDED = 0

    var TYPE_UNSPECIFIED = 0

    var TYPE_CASH = 1

    var TYPE_CARD = 2

    var TYPE_MOBILE = 3

    var TYPE_AIRTIME = 4

    var TYPE_WICODE = 5

    var TYPE_MASTERPASS = 6

    var TYPE_PAY_REQUEST = 7

    var TYPE_UTILITIES = 8

    var TYPE_WALLET_PURCHASED_AIRTIME = 9

    var TYPE_BILL_PAYMENTS = 10

    var TYPE_BILL_WALLET_PAYMENTS = 12

    var TYPE_UTIL_WALLET_PAYMENTS = 13

    var TYPE_CARD_TOP_UP_WALLET = 14

    var TYPE_REFUND = 20
}
