/*
 * Asynchronous result contract: onSuccess receives the value and onError receives the failure.
 */
package com.velsario.iksdk.core

interface ResultCallback<T> {
    fun onSuccess(result: T)

    fun onError(throwable: Throwable)
}
