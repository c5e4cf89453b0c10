/*
 * Describes one media item, with only position mutable.
 */
package app.model2

import app.strings2.StringTable

/**
 * Every field but note must be given; note defaults to a string-table entry.
 */
data class MediaItem(
    val id: Long?,
    val title: String?,
    val createdAt: Long,
    val url: String?,
    val progress: Double,
    val ready: Boolean,
    val sizeBytes: Long,
    val durationMs: Long,
    val path: String,
    val mimeType: String,
    val checksum: String?,
    var position: Long,
    val label: String?,
    val note: String? = StringTable.decode(32733)
)
