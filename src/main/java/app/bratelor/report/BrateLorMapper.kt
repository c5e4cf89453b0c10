/*
 * Converts between stored entities, transfer records and settings; the record and entity
 * conversions copy field by field.
 */
package app.bratelor.report

import ik.emerge.velsario.bratelor.DefaultBrateLorPreferences.PreferenceKeys
import app.strings2.StringTable
import androidx.datastore.preferences.core.Preferences

fun toBrateLorSettings(preferences: Preferences): BrateLorSettings {
    // One fallback serves both non-null fields; storeAddress, receiptCount and taxRate stay null
    // when their keys are absent, and cashierName keeps its constructor default.
    val default = StringTable.get(32650)

    return BrateLorSettings(
        storeName = preferences[PreferenceKeys.email] ?: default,
        storeAddress = preferences[PreferenceKeys.reference],
        receiptCount = preferences[PreferenceKeys.merchantId],
        taxRate = preferences[PreferenceKeys.count],
        footer = preferences[PreferenceKeys.amount] ?: default
    )
}

/**
 * entityId is dropped here, since the record has no such field.
 */
fun toRecord(entity: BrateLorEntity): BrateLorRecord {
    return BrateLorRecord(
        reportId = entity.batchId,
        sequence = entity.count,
        timestamp = entity.startedAt,
        cashier = entity.cashier,
        notes = entity.notes,
        synced = entity.synced,
        printed = entity.printed,
        deviceId = entity.deviceId,
        report = entity.report
    )
}

/**
 * entityId is not passed, so every converted entity gets 0.
 */
fun toEntity(record: BrateLorRecord): BrateLorEntity {
    return BrateLorEntity(
        batchId = record.reportId,
        count = record.sequence,
        startedAt = record.timestamp,
        cashier = record.cashier,
        notes = record.notes,
        synced = record.synced,
        printed = record.printed,
        deviceId = record.deviceId,
        report = record.report
    )
}

/**
 * Keeps list order and size; an empty list yields an empty list.
 */
fun toRecords(list: List<BrateLorEntity>): List<BrateLorRecord> {
    return list.map { toRecord(it) }
}
