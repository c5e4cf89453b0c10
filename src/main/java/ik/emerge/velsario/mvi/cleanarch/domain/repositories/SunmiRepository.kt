/*
 * Reads the key-loading status and the device id through an AppCompatActivity; the status call
 * declares KeyLoadingException, so Java callers must catch it.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.repositories

import androidx.appcompat.app.AppCompatActivity
import support.KeyLoadingException

interface SunmiRepository {
    @Throws(KeyLoadingException::class)
    fun getKeyLoadingStatus(activity: AppCompatActivity): String

    fun getDeviceId(activity: AppCompatActivity): String

}
