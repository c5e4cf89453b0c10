/*
 * Contract for requesting splash work, observing its Event state, and recording whether it showed.
 */
package ik.emerge.velsario.splashscreen.data.repository

import androidx.lifecycle.LiveData
import app.events2.Event

interface SplashRepository {
    suspend fun clearSplash()
    fun getSplashState(): LiveData<Event>
    fun setSplashShown(isShown: Boolean)
}
