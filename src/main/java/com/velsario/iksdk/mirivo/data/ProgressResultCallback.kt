/*
 * Adds progress reports of type P to a ResultCallback for R; both type parameters are
 * contravariant.
 */
package com.velsario.iksdk.mirivo.data

interface ProgressResultCallback<in P, in R> : ResultCallback<R> {
    fun onProgress(progress: P)
}
