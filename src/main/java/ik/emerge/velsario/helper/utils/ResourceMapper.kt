/*
 * Converts between the SDK's EmergeResource wrapper and the app's Resource wrapper, or rebuilds a
 * Resource with a narrowed type parameter.
 */
@file:JvmName("ResourceMapper")

package ik.emerge.velsario.helper.utils

import com.belrirex.sdk.ext.EmergeResource
import ik.emerge.velsario.mvi.cleanarch.utils.Resource

/**
 * Copies data and error unchanged; mapStatus returns the same status it receives.
 */
fun <T : Any> copyResource(source: Resource<out T>): Resource<T> {
    return Resource(
        status = mapStatus(source.status),
        data = source.data,
        error = source.error
    )
}

fun mapStatus(status: Resource.Status): Resource.Status {
    return when (status) {
        Resource.Status.SUCCESS -> Resource.Status.SUCCESS
        Resource.Status.ERROR -> Resource.Status.ERROR
        Resource.Status.LOADING -> Resource.Status.LOADING
    }
}

/**
 * A SUCCESS source with null data throws a NullPointerException at the non-null assertion. ERROR
 * and LOADING pass data through, which may be null.
 */
fun <T> fromEmergeResource(resource: EmergeResource<out T>): Resource<T> {
    return when (resource.status) {
        EmergeResource.Status.SUCCESS -> Resource.success(resource.data!!)
        EmergeResource.Status.ERROR -> Resource.error(resource.error, resource.data)
        EmergeResource.Status.LOADING -> Resource.loading(resource.data)
    }
}

/**
 * Works like fromEmergeResource but takes an app Resource, turning Resource<out T> into
 * Resource<T> through the factory methods.
 */
fun <T> rebuildResource(resource: Resource<out T>): Resource<T> {
    return when (resource.status) {
        Resource.Status.SUCCESS -> Resource.success(resource.data!!)
        Resource.Status.ERROR -> Resource.error(resource.error, resource.data)
        Resource.Status.LOADING -> Resource.loading(resource.data)
    }
}
