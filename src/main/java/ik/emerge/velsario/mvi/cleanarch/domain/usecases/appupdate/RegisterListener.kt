/*
 * Asks the repository to register its app-update listener; UnRegisterListener calls the matching
 * removal.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.appupdate

import ik.emerge.velsario.servicescommon.appupdates.AppUpdateRepository

class RegisterListener(val repository: AppUpdateRepository) {

    operator fun invoke(){
        repository.registerAppUpdateListener()
    }
}
