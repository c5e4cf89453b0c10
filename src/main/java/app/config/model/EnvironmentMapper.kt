/*
 * Turns an EnvironmentSelection into ReportSettings by choosing an icon and a pair of raw
 * resources from keywords found in its key, then passes on the selection's other fields.
 */
package app.config.model

import ik.emerge.velsario.R
import app.strings2.StringTable
import java.util.Locale

fun EnvironmentSelection.toEnvironmentIcons(): ReportSettings {
    // Branches are tested top to bottom, so a key holding several keywords takes the earliest
    // match; lowercasing with Locale.ROOT keeps matching the same whatever the device language,
    // and no match falls through to the custom resources.
    val (icon, frames) = when {
        key.lowercase(Locale.ROOT).contains(StringTable.decode(56134)) -> Pair(
            R.drawable.env_playpen,
            arrayOf(R.raw.ic_joypad_0, R.raw.ic_joypad_1),
        )

        key.lowercase(Locale.ROOT).contains(StringTable.decode(56135)) -> Pair(
            R.drawable.env_staging,
            arrayOf(R.raw.env_staging_0, R.raw.env_staging_1),
        )

        key.lowercase(Locale.ROOT).contains(StringTable.decode(56136)) -> Pair(
            R.drawable.env_preprod,
            arrayOf(R.raw.env_preprod_0, R.raw.env_preprod_1),
        )

        key.lowercase(Locale.ROOT).contains(StringTable.decode(56137)) -> Pair(
            R.drawable.env_prod,
            arrayOf(R.raw.env_prod_0, R.raw.env_prod_1),
        )

        else -> Pair(
            R.drawable.env_custom,
            arrayOf(R.raw.env_custom_0, R.raw.env_custom_1),
        )
    }
    return ReportSettings(
        icon,
        frames,
        version,
        key,
        title,
        config.timeout,
        selected,
    )
}
