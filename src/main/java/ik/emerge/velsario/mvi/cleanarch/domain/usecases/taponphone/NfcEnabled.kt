/*
 * Use case that returns the repository's answer to whether NFC is enabled, adding no logic of its
 * own.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.usecases.taponphone

import ik.emerge.velsario.mvi.cleanarch.domain.repositories.TapOnPhoneRepository

class NfcEnabled(private val repository: TapOnPhoneRepository){
    operator fun invoke(): Boolean{
        return repository.isNFCEnabled()
    }
}
