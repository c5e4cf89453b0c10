/*
 * Converts summaries between the entity form and the domain form field by field, maps whole entity
 * lists in order, and reads a BrateLorSummary out of DataStore Preferences using the keys declared
 * on DefaultBrateLorPreferences.
 */
package ik.emerge.velsario.bratelor.data

import androidx.datastore.preferences.core.Preferences
import ik.emerge.velsario.bratelor.DefaultBrateLorPreferences
import app.strings2.StringTable

fun SummaryBrateLorEntity.toSummaryBrateLor(): SummaryBrateLor {
    return SummaryBrateLor(
        lastTransactionId = this.lastTransactionId,
        noOfTransactions = this.noOfTransactions,
        transactionTotal = this.transactionTotal,
        fromDate = this.fromDate,
        toDate = this.toDate,
        isFullReport = this.isFullReport,
        emptyReport = this.emptyReport,
        mid = this.mid,
        report = this.report
    )
}

fun SummaryBrateLor.toSummaryBrateLorEntity(): SummaryBrateLorEntity {
    return SummaryBrateLorEntity(
        lastTransactionId = this.lastTransactionId,
        noOfTransactions = this.noOfTransactions,
        transactionTotal = this.transactionTotal,
        fromDate = this.fromDate,
        toDate = this.toDate,
        isFullReport = this.isFullReport,
        report = this.report,
        emptyReport = this.emptyReport,
        mid = this.mid,
    )
}

/**
 * map keeps list order and size, so an empty list gives an empty list.
 */
fun List<SummaryBrateLorEntity>.toSummaryBrateLorList(): List<SummaryBrateLor> {
    return map { it.toSummaryBrateLor() }
}

/**
 * lastPrintedText is not read here, so it keeps the BrateLorSummary default.
 */
fun Preferences.toBrateLorSummary(): BrateLorSummary {
    val default = StringTable.lookup(
        4480
    )
    // Each field reads a key whose name differs from it: email fills lastTransactionId, reference
    // the date, merchantId the count, count the total and amount the mid.
    val lastTransactionId: String = this[DefaultBrateLorPreferences.PreferenceKeys.email] ?: default
    // A missing date, count or total stays null because those summary fields are nullable; only
    // the two String fields fall back to default.
    val lastTransactionDate = this[DefaultBrateLorPreferences.PreferenceKeys.reference]
    val numberOfTransactions = this[DefaultBrateLorPreferences.PreferenceKeys.merchantId]
    val total = this[DefaultBrateLorPreferences.PreferenceKeys.count]
    val mid: String = this[DefaultBrateLorPreferences.PreferenceKeys.amount] ?: default
    return BrateLorSummary(
        lastTransactionId = lastTransactionId,
        lastTransactionDate = lastTransactionDate,
        numberOfTransactions = numberOfTransactions,
        total = total,
        mid = mid
    )
}
