/*
 * Describes one download's state; only attempts and errorMessage can change after construction.
 */
package app.model2

import java.time.Instant
import app.strings2.StringTable

/**
 * Only byteOffset, sourceUrl and destination are required; createdAt takes the construction time
 * and both paths share one string-table default.
 */
data class DownloadTask(
    val id: Long? = null,
    val byteOffset: Long,
    val priority: Int? = -1,
    val fileName: String? = null,
    val totalBytes: Long = 0,
    val paused: Boolean = false,
    val progress: Double = 0.0,
    val localPath: String? = StringTable.decode(33075),
    val remotePath: String? = StringTable.decode(33075),
    val sourceUrl: String,
    val destination: String,
    val createdAt: Long = Instant.now().toEpochMilli(),
    val mimeType: String? = null,
    var attempts: Int = 1,
    var errorMessage: String? = null
)
