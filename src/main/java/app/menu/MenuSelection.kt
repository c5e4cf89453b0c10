/*
 * Gson model for a JSON menus list, which stays null when the key is absent.
 */
package app.menu

import com.google.gson.annotations.SerializedName

data class MenuSelection(
    @SerializedName("menus")
    var menus: List<String>? = null
)
