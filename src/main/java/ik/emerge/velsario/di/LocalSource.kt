package ik.emerge.velsario.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention.BINARY

/**
 * A Dagger qualifier that separates local bindings of one type. `BINARY` retention keeps it in
 * class files only.
 */
@Qualifier
@Retention(BINARY)
annotation class LocalSource
