/*
 * A closed intent type whose only case is the token-details fetch request.
 */
package ik.emerge.velsario.mvi.cleanarch.domain.models.userdetails

import ik.emerge.velsario.mvi.IIntent

sealed class UserTokenDetailsIntent : IIntent {
    object GetUserTokenDetails : UserTokenDetailsIntent()
}
