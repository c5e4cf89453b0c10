/*
 * Turns a TrxRecord into what the transaction history list displays: a HistoryFilter row, a
 * TypeState category, a readable description and a status icon. buildHistoryItem is the main entry
 * point. It picks a name string and logo from tranType, and in every branch it fills the date,
 * time, status icon and reference through the same helpers, so getStatusIcon and orDefaultText
 * apply to every row. typeState and displayDescription are separate derived properties that
 * nothing in this file calls. All comparison values come from StringTable entries or
 * Transaction.Type short strings, and matching is case-sensitive except where ignoreCase is true.
 */
package transactionhistory.mapping

import android.content.Context
import app.strings2.StringTable
import com.belrirex.sdk.datatypes.Transaction
import com.belrirex.sdk.transaction.data.rest.TrxRecord
import ik.emerge.velsario.R
import ik.emerge.velsario.helper.utils.GeneralUtils
import ik.emerge.velsario.helper.utils.formatAmountWithCurrency
import ik.emerge.velsario.helper.utils.isNull
import ik.emerge.velsario.transactionhistory.ui.adapters.TransactionHistoryAdapter

/**
 * Falls back to StringTable entry 8321 when text is null or has length zero. A string of only
 * spaces is not empty, so it is returned unchanged. buildHistoryItem passes every row's reference
 * through here, so that field is never null or empty.
 */
internal fun orDefaultText(text: String?): String {
    return if (text.isNullOrEmpty()) StringTable.get(8321) else text
}

/**
 * Chooses the success drawable only when both tests pass: rspCodDescr equals entry 8323 ignoring
 * letter case, and tranState does not contain entry 8324 anywhere as a case-sensitive substring.
 * For example, a matching rspCodDescr with a tranState that includes entry 8324 still yields
 * ic_unsuccessful_v2. Any other rspCodDescr yields ic_unsuccessful_v2 whatever tranState holds.
 */
internal fun TrxRecord.getStatusIcon(): Int {
    return if (rspCodDescr.equals(StringTable.get(8323), ignoreCase = true)
        && !tranState.contains(StringTable.get(8324))) {
        R.drawable.ic_successful_v2
    } else {
        R.drawable.ic_unsuccessful_v2
    }
}

/**
 * Classifies by substring rather than equality, so tranType only needs to contain one of the table
 * entries. The eight entries 8326 to 8333 are tested first. A tranType that contains one of them
 * and also entry 8334 is therefore Vas, not WalletTopUp, and a tranType matching none of them
 * falls to Unknown.
 */
internal val TrxRecord.typeState: TransactionHistoryAdapter.TypeState
    get() {
        return if (tranType.contains(StringTable.get(8326))
            || tranType.contains(StringTable.get(8327))
            || tranType.contains(StringTable.get(8328))
            || tranType.contains(StringTable.get(8329))
            || tranType.contains(StringTable.get(8330))
            || tranType.contains(StringTable.get(8331))
            || tranType.contains(StringTable.get(8332))
            || tranType.contains(StringTable.get(8333))
        ) {
            TransactionHistoryAdapter.TypeState.Vas
        } else if (tranType.contains(StringTable.get(8334))){
            TransactionHistoryAdapter.TypeState.WalletTopUp
        } else {
            TransactionHistoryAdapter.TypeState.Unknown
        }
    }

/**
 * Maps a raw tranDesc to display text by exact, case-sensitive equality against table entries.
 * Branches are tried from the top and the first match wins, so if two keys held the same text,
 * only the earlier mapping would ever be used.
 */
internal val TrxRecord.displayDescription: String
    get() {
        return when (tranDesc) {
            StringTable.get(8336) -> {
                StringTable.get(8337)
            }
            StringTable.get(8338) -> {
                StringTable.get(8351)
            }
            // Two different keys, 8345 and 8346, collapse to the same display text, 8347.
            StringTable.get(8345),
            StringTable.get(8346) -> {
                StringTable.get(8347)
            }
            StringTable.get(8352) -> {
                StringTable.get(8354)
            }
            StringTable.get(8339) -> {
                StringTable.get(8340)
            }
            StringTable.get(8341) -> {
                StringTable.get(8342)
            }
            StringTable.get(8343) -> {
                StringTable.get(8344)
            }
            StringTable.get(8348) -> {
                StringTable.get(8349)
            }
            // Key 8350 yields the same display text, 8351, as key 8338 tested earlier.
            StringTable.get(8350) -> {
                StringTable.get(8351)
            }
            else -> {
                // Unmatched descriptions pass through unchanged, except that entry 8353 is
                // returned when the isNull helper reports tranDesc as null.
                if (tranDesc.isNull()) StringTable.get(8353) else {
                    tranDesc
                }
            }
        }
    }

/**
 * Builds the list row by testing tranType against each type's shortStr in turn; the first match
 * decides the name string and logo. All branches share the other fields. Date and time both come
 * from the same tranDate through formatIsoDate and formatIsoDateTime. The amount goes through
 * toLong() and formatAmountWithCurrency before it is inserted into the name. statusIcon comes from
 * getStatusIcon and the reference from orDefaultText. A new type needs its own branch placed
 * before the final else, or it renders as the generic row.
 */
internal fun TrxRecord.buildHistoryItem(context: Context): TransactionHistoryAdapter.HistoryFilter {
    // ignoreCase = false makes equals case-sensitive. A tranType that differs from a shortStr only
    // in letter case skips that branch and can end in the generic fallback row.
    return if (tranType.equals(Transaction.Type.TYPE_CARD.shortStr, ignoreCase = false)) {
        // Card rows use icon_type_card, the same logo as the card top-up wallet branch further
        // down.
        TransactionHistoryAdapter.HistoryFilter(
            name = context.getString(
                R.string.transaction_type_card,
                context.formatAmountWithCurrency(tranAmount.toLong())
            ),
            transactionDate = GeneralUtils.formatIsoDate(tranDate),
            transactionTime = GeneralUtils.formatIsoDateTime(tranDate),
            logo = R.drawable.icon_type_card,
            statusIcon = getStatusIcon(),
            transactionReference = orDefaultText(reference)
        )
    } else if (tranType.equals(Transaction.Type.TYPE_CASH.shortStr, ignoreCase = false)) {
        TransactionHistoryAdapter.HistoryFilter(
            name = context.getString(
                R.string.transaction_type_cash,
                context.formatAmountWithCurrency(tranAmount.toLong())
            ),
            transactionDate = GeneralUtils.formatIsoDate(tranDate),
            transactionTime = GeneralUtils.formatIsoDateTime(tranDate),
            logo = R.drawable.icon_type_cash,
            statusIcon = getStatusIcon(),
            transactionReference = orDefaultText(reference)
        )
    } else if (tranType.equals(Transaction.Type.TYPE_AIRTIME.shortStr, ignoreCase = false)) {
        // Airtime shares icon_type_cash with the cash, gaming wallet and gaming card branches;
        // only the name string tells these rows apart.
        TransactionHistoryAdapter.HistoryFilter(
            name = context.getString(
                R.string.transaction_type_airtime,
                context.formatAmountWithCurrency(tranAmount.toLong())
            ),
            transactionDate = GeneralUtils.formatIsoDate(tranDate),
            transactionTime = GeneralUtils.formatIsoDateTime(tranDate),
            logo = R.drawable.icon_type_cash,
            statusIcon = getStatusIcon(),
            transactionReference = orDefaultText(reference)
        )
    } else if (tranType.equals(Transaction.Type.TYPE_GAMING_WALLET.shortStr, ignoreCase = false)) {
        TransactionHistoryAdapter.HistoryFilter(
            name = context.getString(
                R.string.transaction_type_gaming_wallet,
                context.formatAmountWithCurrency(tranAmount.toLong())
            ),
            transactionDate = GeneralUtils.formatIsoDate(tranDate),
            transactionTime = GeneralUtils.formatIsoDateTime(tranDate),
            logo = R.drawable.icon_type_cash,
            statusIcon = getStatusIcon(),
            transactionReference = orDefaultText(reference)
        )
    } else if (tranType.equals(Transaction.Type.TYPE_GAMING_CARD.shortStr, ignoreCase = false)) {
        TransactionHistoryAdapter.HistoryFilter(
            name = context.getString(
                R.string.transaction_type_gaming,
                context.formatAmountWithCurrency(tranAmount.toLong())
            ),
            transactionDate = GeneralUtils.formatIsoDate(tranDate),
            transactionTime = GeneralUtils.formatIsoDateTime(tranDate),
            logo = R.drawable.icon_type_cash,
            statusIcon = getStatusIcon(),
            transactionReference = orDefaultText(reference)
        )
    } else if (tranType.equals(Transaction.Type.TYPE_MOBILE.shortStr, ignoreCase = false)) {
        TransactionHistoryAdapter.HistoryFilter(
            name = context.getString(
                R.string.transaction_type_mobile,
                context.formatAmountWithCurrency(tranAmount.toLong())
            ),
            transactionDate = GeneralUtils.formatIsoDate(tranDate),
            transactionTime = GeneralUtils.formatIsoDateTime(tranDate),
            logo = R.drawable.icon_type_mobile,
            statusIcon = getStatusIcon(),
            transactionReference = orDefaultText(reference)
        )
    } else if (tranType.equals(Transaction.Type.TYPE_CPP.shortStr, ignoreCase = false)) {
        // The CPP and WICODE branches both show icon_type_qr and differ only in the name string.
        TransactionHistoryAdapter.HistoryFilter(
            name = context.getString(
                R.string.transaction_type_master_pass,
                context.formatAmountWithCurrency(tranAmount.toLong())
            ),
            transactionDate = GeneralUtils.formatIsoDate(tranDate),
            transactionTime = GeneralUtils.formatIsoDateTime(tranDate),
            logo = R.drawable.icon_type_qr,
            statusIcon = getStatusIcon(),
            transactionReference = orDefaultText(reference)
        )
    } else if (tranType.equals(Transaction.Type.TYPE_WICODE.shortStr, ignoreCase = false)) {
        TransactionHistoryAdapter.HistoryFilter(
            name = context.getString(
                R.string.transaction_type_qr_code,
                context.formatAmountWithCurrency(tranAmount.toLong())
            ),
            transactionDate = GeneralUtils.formatIsoDate(tranDate),
            transactionTime = GeneralUtils.formatIsoDateTime(tranDate),
            logo = R.drawable.icon_type_qr,
            statusIcon = getStatusIcon(),
            transactionReference = orDefaultText(reference)
        )
    } else if (tranType.equals(Transaction.Type.TYPE_PAY_REQUEST.shortStr, ignoreCase = false)) {
        TransactionHistoryAdapter.HistoryFilter(
            name = context.getString(
                R.string.transaction_type_pay_request,
                context.formatAmountWithCurrency(tranAmount.toLong())
            ),
            transactionDate = GeneralUtils.formatIsoDate(tranDate),
            transactionTime = GeneralUtils.formatIsoDateTime(tranDate),
            logo = R.drawable.icon_type_pay_request,
            statusIcon = getStatusIcon(),
            transactionReference = orDefaultText(reference)
        )
    } else if (tranType.equals(Transaction.Type.TYPE_UTILITIES.shortStr, ignoreCase = false)) {
        // Utilities, bill payments, their wallet variants and pay requests all show
        // icon_type_pay_request.
        TransactionHistoryAdapter.HistoryFilter(
            name = context.getString(
                R.string.transaction_type_utilities,
                context.formatAmountWithCurrency(tranAmount.toLong())
            ),
            transactionDate = GeneralUtils.formatIsoDate(tranDate),
            transactionTime = GeneralUtils.formatIsoDateTime(tranDate),
            logo = R.drawable.icon_type_pay_request,
            statusIcon = getStatusIcon(),
            transactionReference = orDefaultText(reference)
        )
    } else if (tranType.equals(Transaction.Type.TYPE_BILL_PAYMENTS.shortStr, ignoreCase = false)) {
        TransactionHistoryAdapter.HistoryFilter(
            name = context.getString(
                R.string.transaction_type_bill_payments,
                context.formatAmountWithCurrency(tranAmount.toLong())
            ),
            transactionDate = GeneralUtils.formatIsoDate(tranDate),
            transactionTime = GeneralUtils.formatIsoDateTime(tranDate),
            logo = R.drawable.icon_type_pay_request,
            statusIcon = getStatusIcon(),
            transactionReference = orDefaultText(reference)
        )
    } else if (tranType.equals(Transaction.Type.TYPE_WALLET_PURCHASE.shortStr, ignoreCase = false)) {
        // The wallet purchase branch shares icon_type_mobile with mobile rows and with the
        // fallback row.
        TransactionHistoryAdapter.HistoryFilter(
            name = context.getString(
                R.string.transaction_type_airtime_wallet,
                context.formatAmountWithCurrency(tranAmount.toLong())
            ),
            transactionDate = GeneralUtils.formatIsoDate(tranDate),
            transactionTime = GeneralUtils.formatIsoDateTime(tranDate),
            logo = R.drawable.icon_type_mobile,
            statusIcon = getStatusIcon(),
            transactionReference = orDefaultText(reference)
        )
    } else if (tranType.equals(Transaction.Type.TYPE_WALLET_UTIL_PAYMENT.shortStr, ignoreCase = false)) {
        TransactionHistoryAdapter.HistoryFilter(
            name = context.getString(
                R.string.transaction_type_utilities_wallet,
                context.formatAmountWithCurrency(tranAmount.toLong())
            ),
            transactionDate = GeneralUtils.formatIsoDate(tranDate),
            transactionTime = GeneralUtils.formatIsoDateTime(tranDate),
            logo = R.drawable.icon_type_pay_request,
            statusIcon = getStatusIcon(),
            transactionReference = orDefaultText(reference)
        )
    } else if (tranType.equals(Transaction.Type.TYPE_WALLET_BILL_PAYMENT.shortStr, ignoreCase = false)) {
        TransactionHistoryAdapter.HistoryFilter(
            name = context.getString(
                R.string.transaction_type_bill_payments_wallet,
                context.formatAmountWithCurrency(tranAmount.toLong())
            ),
            transactionDate = GeneralUtils.formatIsoDate(tranDate),
            transactionTime = GeneralUtils.formatIsoDateTime(tranDate),
            logo = R.drawable.icon_type_pay_request,
            statusIcon = getStatusIcon(),
            transactionReference = orDefaultText(reference)
        )
    } else if (tranType.equals(Transaction.Type.TYPE_CARD_TOP_UP_WALLET.shortStr, ignoreCase = false)) {
        TransactionHistoryAdapter.HistoryFilter(
            name = context.getString(
                R.string.transaction_type_wallet_top_up,
                context.formatAmountWithCurrency(tranAmount.toLong())
            ),
            transactionDate = GeneralUtils.formatIsoDate(tranDate),
            transactionTime = GeneralUtils.formatIsoDateTime(tranDate),
            logo = R.drawable.icon_type_card,
            statusIcon = getStatusIcon(),
            transactionReference = orDefaultText(reference)
        )
    } else if (tranType.equals(Transaction.Type.TYPE_CNP.shortStr, ignoreCase = false)) {
        // Online payment rows for TYPE_CNP and the instant EFT branch below share the ic_cnp logo.
        TransactionHistoryAdapter.HistoryFilter(
            name = context.getString(
                R.string.transaction_type_online_payment,
                context.formatAmountWithCurrency(tranAmount.toLong())
            ),
            transactionDate = GeneralUtils.formatIsoDate(tranDate),
            transactionTime = GeneralUtils.formatIsoDateTime(tranDate),
            logo = R.drawable.ic_cnp,
            statusIcon = getStatusIcon(),
            transactionReference = orDefaultText(reference)
        )
    } else if (tranType.equals(StringTable.get(8358), ignoreCase = false)) {
        // Unlike the other branches, this type is matched against StringTable entry 8358 rather
        // than a Transaction.Type constant, still with exact, case-sensitive equality.
        TransactionHistoryAdapter.HistoryFilter(
            name = context.getString(
                R.string.transaction_type_instant_eft,
                context.formatAmountWithCurrency(tranAmount.toLong())
            ),
            transactionDate = GeneralUtils.formatIsoDate(tranDate),
            transactionTime = GeneralUtils.formatIsoDateTime(tranDate),
            logo = R.drawable.ic_cnp,
            statusIcon = getStatusIcon(),
            transactionReference = orDefaultText(reference)
        )
    } else if (tranType.equals(Transaction.Type.TYPE_REFUND.shortStr, ignoreCase = false)) {
        // Both refund branches, TYPE_REFUND and TYPE_ONLINE_REFUND, show icon_type_refund.
        TransactionHistoryAdapter.HistoryFilter(
            name = context.getString(
                R.string.transaction_type_refund,
                context.formatAmountWithCurrency(tranAmount.toLong())
            ),
            transactionDate = GeneralUtils.formatIsoDate(tranDate),
            transactionTime = GeneralUtils.formatIsoDateTime(tranDate),
            logo = R.drawable.icon_type_refund,
            statusIcon = getStatusIcon(),
            transactionReference = orDefaultText(reference)
        )
    } else if (tranType.equals(Transaction.Type.TYPE_ONLINE_REFUND.shortStr, ignoreCase = false)) {
        TransactionHistoryAdapter.HistoryFilter(
            name = context.getString(
                R.string.transaction_type_online_refund,
                context.formatAmountWithCurrency(tranAmount.toLong())
            ),
            transactionDate = GeneralUtils.formatIsoDate(tranDate),
            transactionTime = GeneralUtils.formatIsoDateTime(tranDate),
            logo = R.drawable.icon_type_refund,
            statusIcon = getStatusIcon(),
            transactionReference = orDefaultText(reference)
        )
    } else {
        // Any tranType that matches no branch lands here. Its name string takes two arguments, the
        // raw tranDesc first and then the formatted amount, whereas every other branch passes the
        // amount alone. This branch uses tranDesc directly, not displayDescription, so the mapped
        // description text does not appear in these rows.
        TransactionHistoryAdapter.HistoryFilter(
            name = context.getString(
                R.string.transaction_type_other,
                tranDesc,
                context.formatAmountWithCurrency(tranAmount.toLong())
            ),
            transactionDate = GeneralUtils.formatIsoDate(tranDate),
            transactionTime = GeneralUtils.formatIsoDateTime(tranDate),
            logo = R.drawable.icon_type_mobile,
            statusIcon = getStatusIcon(),
            transactionReference = orDefaultText(reference)
        )
    }
}
