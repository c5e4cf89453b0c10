/*
 * Cookie helpers: one removes every occurrence of a parameter's text from a cookie fragment, and
 * the other parses session JSON into LegacyUser with Gson.
 */
package ik.emerge.velsario.auth.helper.utils

import com.google.gson.Gson
import app.strings2.StringTable
import ik.emerge.velsario.auth.data.models.LegacyUser

object AuthUtils {
    fun removeCookieParam(cookie: String, authParam: String): String {
        return cookie.replace(
            authParam,
            StringTable.lookup(57365)
        )
    }

    fun legacyUserSessionToLegacyUser(
        legacyUserSession: String
    ): LegacyUser = Gson().fromJson(legacyUserSession, LegacyUser::class.java)

}
