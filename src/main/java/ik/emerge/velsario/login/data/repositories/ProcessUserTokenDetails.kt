/*
 * Asks the repository to update its user token details, passing a transform that builds the new
 * route.
 */
package ik.emerge.velsario.login.data.repositories

internal suspend fun processUserTokenDetails(loginRepositoryImpl: LoginRepositoryImpl){

    loginRepositoryImpl.updateUserTokenDetails{ processUserTokenDetailsRoute(loginRepositoryImpl, it) }
    }
