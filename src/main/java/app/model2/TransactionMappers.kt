package app.model2

import ik.emerge.velsario.datatypes.TransactionItem
import app.strings2.StringTable

/**
 * Copies every field one-to-one; toTransactionEntity must list the same fields so a round trip
 * loses nothing.
 */
internal fun MediaItem.toTransactionDto(): Event = Event(
    identifier = identifier,
    nameValue = nameValue,
    startTimeMillis = startTimeMillis,
    category = category,
    amount = amount,
    isSampled = isSampled,
    durationMillis = durationMillis,
    endTimeMillis = endTimeMillis,
    screen = screen,
    pathValue = pathValue,
    labelText = labelText,
    uploadedAtMillis = uploadedAtMillis,
    sourceName = sourceName,
    extraData = extraData
)

/**
 * Inverse of toTransactionDto, so a field added on one side belongs here too.
 */
internal fun Event.toTransactionEntity(): MediaItem = MediaItem(
    identifier = identifier,
    nameValue = nameValue,
    startTimeMillis = startTimeMillis,
    category = category,
    amount = amount,
    isSampled = isSampled,
    durationMillis = durationMillis,
    endTimeMillis = endTimeMillis,
    screen = screen,
    pathValue = pathValue,
    labelText = labelText,
    uploadedAtMillis = uploadedAtMillis,
    sourceName = sourceName,
    extraData = extraData
)

/**
 * Field-for-field copy, mirrored by toItemEntity below.
 */
internal fun UploadTask.toItemDto(): DownloadTask = DownloadTask(
    identifier = identifier,
    offset = offset,
    priorityLevel = priorityLevel,
    name = name,
    totalSize = totalSize,
    isPaused = isPaused,
    progressRatio = progressRatio,
    localPath = localPath,
    remote = remote,
    sourceUrl = sourceUrl,
    destination = destination,
    startTime = startTime,
    mimeTypeName = mimeTypeName,
    attempts = attempts,
    errorText = errorText
)

internal fun DownloadTask.toItemEntity(): UploadTask = UploadTask(
    identifier = identifier,
    offset = offset,
    priorityLevel = priorityLevel,
    name = name,
    totalSize = totalSize,
    isPaused = isPaused,
    progressRatio = progressRatio,
    localPath = localPath,
    remote = remote,
    sourceUrl = sourceUrl,
    destination = destination,
    startTime = startTime,
    mimeTypeName = mimeTypeName,
    attempts = attempts,
    errorText = errorText
)

/**
 * Only offset, localPath, attempts and totalSize come from the task. The other three values are
 * fixed decoded strings, the same for every task. Offset is rendered as text, so 1024 becomes
 * "1024".
 */
internal fun DownloadTask.toTransactionItem(): TransactionItem = TransactionItem(
    uniqueResourceValue = StringTable.decode(32425),
    resourceValueString = offset.toString(),
    resourceValue = localPath,
    startTimeString = StringTable.decode(32426),
    statusCode = attempts,
    totalSize = totalSize,
    statusMessage = StringTable.decode(32427)
)

/**
 * If two keys convert to equal Event values, associate keeps only the later list. An empty map
 * yields an empty map.
 */
internal fun Map<MediaItem, List<UploadTask>>.toDtoGroupMap(): Map<Event, List<DownloadTask>> =
    entries.associate { (tx, items) ->
        tx.toTransactionDto() to items.map { it.toItemDto() }
    }
