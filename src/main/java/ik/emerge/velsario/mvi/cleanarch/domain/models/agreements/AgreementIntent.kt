/*
 * Two parameterless intents, one that checks the user agreement and one that accepts it.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.agreements

import ik.emerge.velsario.mvi.IIntent

sealed class AgreementIntent : IIntent{
    object CheckUserAgreement : AgreementIntent()
    object AcceptUserAgreement : AgreementIntent()
}
