/*
 * Builds the list item for an environment by choosing a drawable icon and two raw animation
 * resources from how its lowercased name begins. Names that start with none of the four
 * StringTable prefixes get the tested icon and the cloud animations. The id, name, description,
 * active flag and the configuration's appEnvironment string are copied across unchanged.
 */
@file:JvmName("AppEnvironmentKt")

package ik.emerge.velsario.environment.data

import ik.emerge.velsario.R
import java.util.Locale
import app.strings2.StringTable

fun AppEnvironment.toEnviromentItem(): EnvironmentItem {
    var environmentIcon = 0
    var environmentLottie = arrayOf<Int>()

    // Branches are tested top to bottom, so a name that starts with two of the prefixes takes the
    // first match.
    when {
        this.name.lowercase(Locale.ROOT).startsWith(StringTable.a(13039)) -> {
            environmentIcon = R.drawable.test
            environmentLottie = arrayOf(R.raw.bug, R.raw.selected_bug)
        }
        this.name.lowercase(Locale.ROOT).startsWith(StringTable.a(13040)) -> {
            environmentIcon = R.drawable.untested
            environmentLottie = arrayOf(R.raw.factory, R.raw.selected_factory)
        }
        this.name.lowercase(Locale.ROOT).startsWith(StringTable.a(13041)) -> {
            environmentIcon = R.drawable.qa
            environmentLottie = arrayOf(R.raw.magnifying, R.raw.selected_magnifying)
        }
        this.name.lowercase(Locale.ROOT).startsWith(StringTable.a(13042)) -> {
            environmentIcon = R.drawable.user
            environmentLottie = arrayOf(R.raw.people, R.raw.selected_people)
        }
        else -> {
            environmentIcon = R.drawable.tested
            environmentLottie = arrayOf(R.raw.cloud, R.raw.selected_cloud)
        }
    }

    return EnvironmentItem(environmentIcon, environmentLottie, this.id, this.name, this.description, this.configuration.appEnvironment, this.active)
}
