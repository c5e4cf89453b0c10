/*
 * Use case that returns the device id string by passing the given activity to the Sunmi
 * repository.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.sunmi

import androidx.appcompat.app.AppCompatActivity
import ik.emerge.velsario.mvi.cleanarch.domain.repositories.SunmiRepository

class DeviceId(private  val repository: SunmiRepository) {
    operator fun invoke(activity: AppCompatActivity): String {
        return repository.getDeviceId(activity)
    }
}
