/*
 * Groups the four app-update use cases into one value passed around together.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.appupdate

data class AppUpdateUseCases(
    val startUpdate: StartUpdate,
    val registerListener: RegisterListener,
    val unRegisterListener: UnRegisterListener,
    val checkAppVersionCode: CheckAppVersionCode
)
