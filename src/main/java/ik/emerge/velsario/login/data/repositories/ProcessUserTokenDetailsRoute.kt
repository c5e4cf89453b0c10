/*
 * Turns a token refresh into a navigation route: the refreshed tokens and the SDK environment's
 * statement URL go into a destination route.
 */
package ik.emerge.velsario.login.data.repositories

import app.route.CustomerInfo
import app.route.Route
import app.strings2.StringTable
import com.belrirex.sdk.entry.EmergeSDK

internal suspend fun processUserTokenDetailsRoute(loginRepositoryImpl: LoginRepositoryImpl, destination: Route): Route {

    return try {
        val tokenDetails = loginRepositoryImpl.refreshToken2()
        // The ID token serves as the customer ID and the refresh token as the session ID.
        val customerId: String = tokenDetails.idToken
        val sessionId: String = tokenDetails.refreshToken
        val statementsEndpoint = EmergeSDK.getInstance().dataSource.environment.statementUrl
        Route.DestinationRoute(CustomerInfo(customerId, sessionId, statementsEndpoint))
    }
    catch (exception: Exception){
        // Any exception from the refresh or the SDK lookup falls back to a fixed path route from
        // the string table.
        Route.PathRoute(StringTable.get(3225))
    }
}
