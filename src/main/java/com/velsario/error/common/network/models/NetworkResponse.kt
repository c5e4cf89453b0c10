/*
 * Describes a finished call as a status code, optional error text and typed body.
 */
package com.velsario.error.common.network.models

interface NetworkResponse<T> {
    val code: Int
    val errorBody: String?
    val responseBody: T?
}
