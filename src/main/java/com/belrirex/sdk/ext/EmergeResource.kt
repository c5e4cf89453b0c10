/*
 * Wraps a result as one of three statuses (success, error or loading) with optional data and an
 * optional cause. The companion factories fix the status, and only error() can set the cause.
 */
package com.belrirex.sdk.ext

data class EmergeResource<out T>(val status: EmergeResource.Status, val data: T?, val error: Throwable?) {

    enum class Status { SUCCESS, ERROR, LOADING }

    companion object {
        fun <T> success(data: T?): EmergeResource<T> {
            return EmergeResource(Status.SUCCESS, data, null)
        }

        /**
         * Both arguments default to null, so error() gives an ERROR status with no cause and no
         * data.
         */
        fun <T> error(error: Throwable? = null, data: T? = null): EmergeResource<T> {
            return EmergeResource(Status.ERROR, data, error)
        }

        fun <T> loading(data: T? = null): EmergeResource<T> {
            return EmergeResource(Status.LOADING, data, null)
        }
    }
}
