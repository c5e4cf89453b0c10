/*
 * Passes the caller's activity to the repository to start the update task, with no other work
 * here.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.appupdate

import androidx.appcompat.app.AppCompatActivity

import ik.emerge.velsario.servicescommon.appupdates.AppUpdateRepository

class StartUpdate(val repository: AppUpdateRepository) {

    operator fun invoke(activity: AppCompatActivity){
        repository.startUpdateTask(activity)
    }
}
