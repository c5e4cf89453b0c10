/*
 * Dagger qualifier, kept in binary output, for telling same-typed bindings apart.
 */
package ik.emerge.velsario.location.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class LocationDataStore
