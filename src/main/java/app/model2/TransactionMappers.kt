/*
 * Converts between the storage and transfer forms of two record pairs and builds a TransactionItem
 * for display. The MediaItem and Event mappers copy fields by position even where the names
 * differ, and each reverses the other exactly. UploadTask and DownloadTask share field names, so
 * those copies are one to one. toDtoGroupMap applies both mappings to a whole map of parents and
 * their child tasks.
 */
package app.model2

import ik.emerge.velsario.datatypes.TransactionItem
import app.strings2.StringTable

/**
 * Names do not line up: Event.durationMs receives sizeBytes and Event.endTime receives durationMs.
 * toTransactionEntity undoes each pairing, so a round trip restores the original values.
 */
internal fun MediaItem.toTransactionDto(): Event = Event(
    id = id,
    name = title,
    startTime = createdAt,
    category = url,
    amount = progress,
    sampled = ready,
    durationMs = sizeBytes,
    endTime = durationMs,
    screen = path,
    path = mimeType,
    label = checksum,
    uploadedAt = position,
    source = label,
    extra = note
)

internal fun Event.toTransactionEntity(): MediaItem = MediaItem(
    id = id,
    title = name,
    createdAt = startTime,
    url = category,
    progress = amount,
    ready = sampled,
    sizeBytes = durationMs,
    durationMs = endTime,
    path = screen,
    mimeType = path,
    checksum = label,
    position = uploadedAt,
    label = source,
    note = extra
)

internal fun UploadTask.toItemDto(): DownloadTask = DownloadTask(
    id = id,
    byteOffset = byteOffset,
    priority = priority,
    fileName = fileName,
    totalBytes = totalBytes,
    paused = paused,
    progress = progress,
    localPath = localPath,
    remotePath = remotePath,
    sourceUrl = sourceUrl,
    destination = destination,
    createdAt = createdAt,
    mimeType = mimeType,
    attempts = attempts,
    errorMessage = errorMessage
)

internal fun DownloadTask.toItemEntity(): UploadTask = UploadTask(
    id = id,
    byteOffset = byteOffset,
    priority = priority,
    fileName = fileName,
    totalBytes = totalBytes,
    paused = paused,
    progress = progress,
    localPath = localPath,
    remotePath = remotePath,
    sourceUrl = sourceUrl,
    destination = destination,
    createdAt = createdAt,
    mimeType = mimeType,
    attempts = attempts,
    errorMessage = errorMessage
)

/**
 * Arguments are positional: three come from decoded string-table entries, byteOffset is turned to
 * text (for example 512 becomes "512"), and localPath, attempts and totalBytes pass through
 * unchanged.
 */
internal fun DownloadTask.toTransactionItem(): TransactionItem = TransactionItem(
    StringTable.decode(32425),
    byteOffset.toString(),
    localPath,
    StringTable.decode(32426),
    attempts,
    totalBytes,
    StringTable.decode(32427)
)

/**
 * associate keeps the last pair for a repeated key, so if two MediaItems map to equal Events, only
 * the later entry's task list remains.
 */
internal fun Map<MediaItem, List<UploadTask>>.toDtoGroupMap(): Map<Event, List<DownloadTask>> =
    entries.associate { (tx, items) ->
        tx.toTransactionDto() to items.map { it.toItemDto() }
    }
