/*
 * Asks the repository to unregister its app-update listener, undoing what RegisterListener set up.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.appupdate

import ik.emerge.velsario.servicescommon.appupdates.AppUpdateRepository

class UnRegisterListener(val repository: AppUpdateRepository) {

    operator fun invoke(){
        repository.unRegisterAppUpdateListener()
    }

}
