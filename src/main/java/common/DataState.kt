package common

/**
 * A value with its load state; the error is set when the state is ERROR. Turned into the app's
 * Resource by toResource().
 */
data class DataState<out T>(
    val status: DataStatus,
    val data: T?,
    val error: Throwable? = null
)
