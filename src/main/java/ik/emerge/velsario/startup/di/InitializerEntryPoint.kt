/*
 * Defines a Hilt early entry point that injects dependencies into SdkConfiguration; resolve looks
 * it up from the application context that EarlyEntryPoints requires.
 */
package ik.emerge.velsario.startup.di

import android.content.Context
import dagger.hilt.android.EarlyEntryPoint
import dagger.hilt.android.EarlyEntryPoints
import ik.emerge.velsario.startup.SdkConfiguration

/**
 *  Early Hilt entry point used to inject dependencies into [SdkConfiguration].
 */
@EarlyEntryPoint
interface InitializerEntryPoint {

  fun inject(sdkConfiguration: SdkConfiguration)

  companion object {
    fun resolve(context: Context): InitializerEntryPoint {
      // Throws when the context returns no application context, so EarlyEntryPoints is never given
      // null.
      val appContext = context.applicationContext
        ?: throw IllegalStateException()
      return EarlyEntryPoints.get(
        appContext,
        InitializerEntryPoint::class.java
      )
    }
  }
}
