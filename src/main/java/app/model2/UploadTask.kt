/*
 * Describes one upload's state, with fields matching DownloadTask.
 */
package app.model2

/**
 * Changing the mutable attempts or errorMessage alters equals and hashCode results.
 */
data class UploadTask(
    val id: Long?,
    val byteOffset: Long,
    val priority: Int? = -1,
    val fileName: String? = null,
    val totalBytes: Long,
    val paused: Boolean,
    val progress: Double,
    val localPath: String? = null,
    val remotePath: String?,
    val sourceUrl: String,
    val destination: String,
    val createdAt: Long,
    val mimeType: String? = null,
    var attempts: Int,
    var errorMessage: String? = null
)
