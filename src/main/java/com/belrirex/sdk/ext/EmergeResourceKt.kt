/*
 * Adds status checks to EmergeResource as extension properties, which Java callers reach through
 * the class name set by JvmName.
 */
@file:JvmName("EmergeResourceKt")

package com.belrirex.sdk.ext

val <T> EmergeResource<T>.isError: Boolean get() = status == EmergeResource.Status.ERROR

val <T> EmergeResource<T>.isLoading: Boolean get() = status == EmergeResource.Status.LOADING

val <T> EmergeResource<T>.isSuccess: Boolean get() = status == EmergeResource.Status.SUCCESS
