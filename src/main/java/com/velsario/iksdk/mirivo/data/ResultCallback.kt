/*
 * Takes a final result: onSuccess may throw IOException or InterruptedException, and onFailure's
 * message and cause may each be null.
 */
package com.velsario.iksdk.mirivo.data

import java.io.IOException

interface ResultCallback<in R> {
    @Throws(IOException::class, InterruptedException::class)
    fun onSuccess(result: R)
    fun onFailure(message: String?, throwable: Throwable?)
}
