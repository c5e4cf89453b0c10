/*
 * Turns transaction records from the SDK's REST layer into rows for the transaction history
 * adapter. toItem chooses a title string and an icon from the record's type code. It fills the
 * rest of each row from shared helpers: statusIcon picks the outcome badge and checkIfNotNull
 * supplies the reference text. transactionTypeState and typeDescription are separate getters that
 * classify the type code and relabel the description code. None of these members keeps state, so
 * each getter repeats its string lookups every time it is read.
 */
package ik.emerge.velsario.mvi.cleanarch.utils.extensions

import android.content.Context

import com.belrirex.sdk.datatypes.Transaction
import com.belrirex.sdk.transaction.data.rest.TrxRecord

import ik.emerge.velsario.R
import ik.emerge.velsario.mvi.cleanarch.presentation.adapter.TransactionHistoryAdapter
import ik.emerge.velsario.mvi.cleanarch.utils.GeneralUtils
import ik.emerge.velsario.mvi.cleanarch.utils.getFormattedTransactionAmount
import ik.emerge.velsario.mvi.cleanarch.utils.isNull

import app.strings2.StringTable

/**
 * Builds one adapter row. Every branch passes the same six arguments in the same order: a
 * localized title with the formatted amount, a date and a time both derived from tranDate, an icon
 * resource, the status badge and the reference text. Only the title resource and the icon change
 * between branches. The else branch also passes tranDesc into its title. To add a type, copy a
 * branch and change only those two values.
 */
internal fun TrxRecord.toItem( context: Context): TransactionHistoryAdapter.Item {

    // Branches are tested top to bottom and the first match wins. Passing false as the second
    // argument to equals makes the comparison case-sensitive. A type code that differs from a
    // listed one only in letter case therefore falls through to the else branch.
    return when {

        // Card payments and card wallet top-ups use the credit icon. Cash, airtime and both gaming
        // types below share the debit icon.
        tranType.equals(Transaction.Type.TYPE_CARD.shortStr, false) -> {
            TransactionHistoryAdapter.Item(
                context.getString(R.string.card_payment, context.getFormattedTransactionAmount(tranAmount)),
                GeneralUtils.getFormattedDate(tranDate),
                GeneralUtils.getFormattedTime(tranDate),
                R.drawable.transaction_credit,
                statusIcon,
                checkIfNotNull(reference)
            )

        }
        tranType.equals(Transaction.Type.TYPE_CASH.shortStr, false) -> {
            TransactionHistoryAdapter.Item(
                context.getString(
                    R.string.cash_payment,
                    context.getFormattedTransactionAmount(tranAmount)
                ),
                GeneralUtils.getFormattedDate(tranDate),
                GeneralUtils.getFormattedTime(tranDate),
                R.drawable.transaction_debit,
                statusIcon,
                checkIfNotNull(reference)

            )
        }
        tranType.equals(Transaction.Type.TYPE_AIRTIME.shortStr, false) -> {
            TransactionHistoryAdapter.Item(
                context.getString(
                    R.string.airtime_deduction_amount,
                    context.getFormattedTransactionAmount(tranAmount)
                ),
                GeneralUtils.getFormattedDate(tranDate),
                GeneralUtils.getFormattedTime(tranDate),
                R.drawable.transaction_debit,
                statusIcon,
                checkIfNotNull(reference)
            )
        }
        tranType.equals(Transaction.Type.TYPE_GAMING_WALLET.shortStr, false) -> {
            TransactionHistoryAdapter.Item(
                context.getString(
                    R.string.gambling_deduction_amount,
                    context.getFormattedTransactionAmount(tranAmount)
                ),
                GeneralUtils.getFormattedDate(tranDate),
                GeneralUtils.getFormattedTime(tranDate),
                R.drawable.transaction_debit,
                statusIcon,
                checkIfNotNull(reference)


            )
        }
        tranType.equals(Transaction.Type.TYPE_GAMING_CARD.shortStr, false) -> {
            TransactionHistoryAdapter.Item(
                context.getString(
                    R.string.gambling_card_deduction_amount,
                    context.getFormattedTransactionAmount(tranAmount)
                ),
                GeneralUtils.getFormattedDate(tranDate),
                GeneralUtils.getFormattedTime(tranDate),
                R.drawable.transaction_debit,
                statusIcon,
                checkIfNotNull(reference)

            )
        }
        // Mobile wallet transfers, wallet purchases and the else branch share the scan-tap icon.
        // Cardless payments and wicode share the scan-pay icon.
        tranType.equals(Transaction.Type.TYPE_MOBILE.shortStr, false) -> {
            TransactionHistoryAdapter.Item(
                context.getString(
                    R.string.mobile_wallet_transfer_deduction_amount,
                    context.getFormattedTransactionAmount(tranAmount)
                ),
                GeneralUtils.getFormattedDate(tranDate),
                GeneralUtils.getFormattedTime(tranDate),
                R.drawable.transaction_scan_tap,
                statusIcon,
                checkIfNotNull(reference)
            )
        }
        tranType.equals(Transaction.Type.TYPE_CPP.shortStr, false) -> {
            TransactionHistoryAdapter.Item(
                context.getString(
                    R.string.cardless_payment_deduction_amount,
                    context.getFormattedTransactionAmount(tranAmount)
                ),
                GeneralUtils.getFormattedDate(tranDate),
                GeneralUtils.getFormattedTime(tranDate),
                R.drawable.transaction_scan_pay,
                statusIcon,
                checkIfNotNull(reference)

            )
        }
        tranType.equals(Transaction.Type.TYPE_WICODE.shortStr, false) -> {
            TransactionHistoryAdapter.Item(
                context.getString(
                    R.string.wicode_transaction,
                    context.getFormattedTransactionAmount(tranAmount)
                ),
                GeneralUtils.getFormattedDate(tranDate),
                GeneralUtils.getFormattedTime(tranDate),
                R.drawable.transaction_scan_pay,
                statusIcon,
                checkIfNotNull(reference)
            )
        }
        // Payment requests and the four utility and bill payment branches below all share the
        // send-group icon, so they differ only in their title resource.
        tranType.equals(Transaction.Type.TYPE_PAY_REQUEST.shortStr, false) -> {
            TransactionHistoryAdapter.Item(
                context.getString(
                    R.string.payment_request,
                    context.getFormattedTransactionAmount(tranAmount)
                ),
                GeneralUtils.getFormattedDate(tranDate),
                GeneralUtils.getFormattedTime(tranDate),
                R.drawable.transaction_send_group,
                statusIcon,
                checkIfNotNull(reference)
            )
        }
        tranType.equals(Transaction.Type.TYPE_UTILITIES.shortStr, false) -> {
            TransactionHistoryAdapter.Item(
                context.getString(
                    R.string.utility_payment_transaction,
                    context.getFormattedTransactionAmount(tranAmount)
                ),
                GeneralUtils.getFormattedDate(tranDate),
                GeneralUtils.getFormattedTime(tranDate),
                R.drawable.transaction_send_group,
                statusIcon,
                checkIfNotNull(reference)
            )
        }
        tranType.equals(Transaction.Type.TYPE_BILL_PAYMENTS.shortStr, false) -> {
            TransactionHistoryAdapter.Item(
                context.getString(
                    R.string.bill_payments_transaction,
                    context.getFormattedTransactionAmount(tranAmount)
                ),
                GeneralUtils.getFormattedDate(tranDate),
                GeneralUtils.getFormattedTime(tranDate),
                R.drawable.transaction_send_group,
                statusIcon,
                checkIfNotNull(reference)
            )
        }
        tranType.equals(Transaction.Type.TYPE_WALLET_PURCHASE.shortStr, false) -> {
            TransactionHistoryAdapter.Item(
                context.getString(
                    R.string.wallet_purchase_transaction,
                    context.getFormattedTransactionAmount(tranAmount)
                ),
                GeneralUtils.getFormattedDate(tranDate),
                GeneralUtils.getFormattedTime(tranDate),
                R.drawable.transaction_scan_tap,
                statusIcon,
                checkIfNotNull(reference)
            )
        }
        tranType.equals(Transaction.Type.TYPE_WALLET_UTIL_PAYMENT.shortStr, false) -> {
            TransactionHistoryAdapter.Item(
                context.getString(
                    R.string.wallet_util_payments_transaction,
                    context.getFormattedTransactionAmount(tranAmount)
                ),
                GeneralUtils.getFormattedDate(tranDate),
                GeneralUtils.getFormattedTime(tranDate),
                R.drawable.transaction_send_group,
                statusIcon,
                checkIfNotNull(reference)
            )
        }
        tranType.equals(Transaction.Type.TYPE_WALLET_BILL_PAYMENT.shortStr, false) -> {
            TransactionHistoryAdapter.Item(
                context.getString(
                    R.string.wallet_bill_payments_transaction,
                    context.getFormattedTransactionAmount(tranAmount)
                ),
                GeneralUtils.getFormattedDate(tranDate),
                GeneralUtils.getFormattedTime(tranDate),
                R.drawable.transaction_send_group,
                statusIcon,
                checkIfNotNull(reference)
            )
        }
        tranType.equals(Transaction.Type.TYPE_CARD_TOP_UP_WALLET.shortStr, false) -> {
            TransactionHistoryAdapter.Item(
                context.getString(
                    R.string.wallet_card_top_up_transaction,
                    context.getFormattedTransactionAmount(tranAmount)
                ),
                GeneralUtils.getFormattedDate(tranDate),
                GeneralUtils.getFormattedTime(tranDate),
                R.drawable.transaction_credit,
                statusIcon,
                checkIfNotNull(reference)
            )
        }
        // This branch and the next pass numeric values directly in the icon position. The next
        // branch also does so in the title position, where the other branches pass named R
        // references.
        tranType.equals(Transaction.Type.TYPE_CNP.shortStr, false) -> {
            TransactionHistoryAdapter.Item(
                context.getString(
                    R.string.cnp_transaction,
                    context.getFormattedTransactionAmount(tranAmount)
                ),
                GeneralUtils.getFormattedDate(tranDate),
                GeneralUtils.getFormattedTime(tranDate),
                2131231011,
                statusIcon,
                checkIfNotNull(reference)
            )
        }
        // This branch compares tranType with a string fetched from StringTable rather than with a
        // Transaction.Type code. It still builds the row with the same argument layout as the
        // others.
        tranType.equals(StringTable.get(41437), false) -> {
            TransactionHistoryAdapter.Item(
                context.getString(
                    2131952746,
                    context.getFormattedTransactionAmount(tranAmount)
                ),
                GeneralUtils.getFormattedDate(tranDate),
                GeneralUtils.getFormattedTime(tranDate),
                2131231011,
                statusIcon,
                checkIfNotNull(reference)
            )
        }
        // Refunds and online refunds share the refund icon and differ only in their title
        // resource.
        tranType.equals(Transaction.Type.TYPE_REFUND.shortStr, false) -> {
            TransactionHistoryAdapter.Item(
                context.getString(
                    R.string.refund_transaction,
                    context.getFormattedTransactionAmount(tranAmount)
                ),
                GeneralUtils.getFormattedDate(tranDate),
                GeneralUtils.getFormattedTime(tranDate),
                R.drawable.transaction_refund,
                statusIcon,
                checkIfNotNull(reference)
            )
        }
        tranType.equals(Transaction.Type.TYPE_ONLINE_REFUND.shortStr, false) -> {
            TransactionHistoryAdapter.Item(
                context.getString(
                    R.string.online_refund_transaction,
                    context.getFormattedTransactionAmount(tranAmount)
                ),
                GeneralUtils.getFormattedDate(tranDate),
                GeneralUtils.getFormattedTime(tranDate),
                R.drawable.transaction_refund,
                statusIcon,
                checkIfNotNull(reference)
            )
        }
        else -> {
            // The unknown-transaction title receives two format arguments in this order: the raw
            // tranDesc, then the formatted amount. Every other branch passes only the amount. This
            // lets an unrecognised type still show its own description text in the list.
            TransactionHistoryAdapter.Item(
                context.getString(
                    R.string.unknown_transaction,
                    tranDesc, context.getFormattedTransactionAmount(tranAmount)
                ),
                GeneralUtils.getFormattedDate(tranDate),
                GeneralUtils.getFormattedTime(tranDate),
                R.drawable.transaction_scan_tap,
                statusIcon,
                checkIfNotNull(reference)
            )
        }
    }
}

/**
 * This classification uses contains, so any tranType that holds one of the eight listed substrings
 * anywhere counts, not only an exact code. Matching is case-sensitive. The eight Vas checks run
 * before the wallet top-up check, so a type that contains substrings from both groups is classed
 * as Vas.
 */
internal val TrxRecord.transactionTypeState get() = if (tranType.contains(StringTable.get(41405), false) ||
    tranType.contains(StringTable.get(41406), false) ||
    tranType.contains(StringTable.get(41407), false) ||
    tranType.contains(StringTable.get(41408), false) ||
    tranType.contains(StringTable.get(41409), false) ||
    tranType.contains(StringTable.get(41410), false) ||
    tranType.contains(StringTable.get(41411), false) ||
    tranType.contains(StringTable.get(41412), false)
) {
    TransactionHistoryAdapter.TypeState.Vas
} else if (tranType.contains(StringTable.get(41413), false)) {
    TransactionHistoryAdapter.TypeState.WalletTopUp
} else {
    // Any type that contains none of the nine looked-up substrings ends up here.
    TransactionHistoryAdapter.TypeState.Unknown
}

/**
 * The success badge needs two conditions at once. rspCodDescr must equal the first looked-up text,
 * ignoring case, and tranState must not contain the second looked-up text, compared
 * case-sensitively. If either condition fails, the exclamation badge is used. For example, a
 * matching rspCodDescr combined with a tranState that contains the second text still shows the
 * exclamation badge. Because this is a getter, toItem re-evaluates it for each row it builds.
 */
internal val TrxRecord.statusIcon get() =
    if (rspCodDescr.equals(StringTable.get(41402), true) && !tranState.contains(StringTable.get(41403))) R.drawable.ic_check_round else R.drawable.ic_exclamation_round

// Falls back to a placeholder text when the reference is missing or empty
internal fun checkIfNotNull(referenceField : String?) =
    if (referenceField.isNullOrEmpty()) StringTable.get(41400) else referenceField

// Maps known transaction description codes to display labels
internal val TrxRecord.typeDescription get() = when(this.tranDesc){
    // Only exact equality with tranDesc is tested, so partial or differently cased codes reach the
    // else branch. The first equal code wins.
    StringTable.get(41415) -> StringTable.get(41416)
    // This label is also returned for a later code in the list, so two distinct description codes
    // display the same text.
    StringTable.get(41417) -> StringTable.get(41430)
    StringTable.get(41418) -> StringTable.get(41419)
    StringTable.get(41420) -> StringTable.get(41421)
    StringTable.get(41422) -> StringTable.get(41423)
    // This code and the next one both map to the same label.
    StringTable.get(41424) -> StringTable.get(41426)
    StringTable.get(41425) -> StringTable.get(41426)
    StringTable.get(41427) -> StringTable.get(41428)
    StringTable.get(41429) -> StringTable.get(41430)
    StringTable.get(41431) -> StringTable.get(41432)
    else -> {
        // Codes not listed here pass through unchanged as their own label. The exception is when
        // isNull reports the description as null; then a fixed fallback label from StringTable is
        // returned instead.
        if (this.tranDesc.isNull()) StringTable.get(41433) else {this.tranDesc}
    }
}
