/*
 * Draws a full-width, clickable alert banner whose colours and icons all come from an AlertStyle,
 * and previews each filled variant. The banner is a Surface holding a row: a leading icon, a
 * weighted column with the title and optional description, and a trailing action icon. The
 * outlined flag switches between two looks. Filled uses backgroundColor as the surface fill and
 * tints the icons with iconColor and actionIconColor. Outlined uses a transparent surface with a 2
 * dp border in textColor and tints both icons with backgroundColor instead.
 */
package com.velsario.components.alerts

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.velsario.components.design.R
import com.velsario.components.space.spacing
import com.velsario.design.VelsarioTheme
import app.strings2.StringTable

@Composable
fun Alert(title: String, description: String?, style: AlertStyle, modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    // Padding comes before clickable and before the Surface's own background, so the medium
    // horizontal and small vertical margins are neither filled nor part of the touch target.
    Surface(
        modifier
            .fillMaxWidth()
            .padding(MaterialTheme.spacing.medium, MaterialTheme.spacing.small)
            .clickable(
                onClick = { onClick() }
            ),
        color = if (style.outlined) Color.Transparent else style.backgroundColor,
        border = if (style.outlined) BorderStroke(2.dp, style.textColor) else null,
        elevation = 0.dp
    ) {
        Row(Modifier.padding(MaterialTheme.spacing.medium).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // The leading icon has a content description from StringTable. The action icon below
            // passes null, so accessibility services skip it.
            Image(
                style.icon(),
                StringTable.get(71977),
                Modifier.size(dimensionResource(R.dimen.non_click_icon)),
                colorFilter = ColorFilter.tint(if (style.outlined) style.backgroundColor else style.iconColor)
            )
            Spacer(Modifier.width(MaterialTheme.spacing.normal))
            // The weight lets the text column take all width left after both icons and spacers, so
            // a long title wraps and the action icon stays at the trailing edge.
            Column(Modifier.weight(1f)) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.body1.copy(
                        color = style.textColor
                    )
                )
                // With a null description, neither the spacer nor a second Text is emitted. An
                // empty but non-null string still adds both.
                description?.let {
                    Spacer(Modifier.height(MaterialTheme.spacing.normal))
                    Text(
                        text = it,
                        style = MaterialTheme.typography.body2.copy(
                            color = style.textColor
                        )
                    )
                }

            }
            Spacer(Modifier.width(MaterialTheme.spacing.normal))
            Image(
                style.actionIcon(), null, Modifier.size(dimensionResource(R.dimen.non_click_icon)),
                colorFilter = ColorFilter.tint(if (style.outlined) style.backgroundColor else style.actionIconColor)
            )
        }
    }
}

/**
 * Each preview uses a Filled style with no description and follows the system dark-theme setting.
 */
@Preview
@Composable
private fun ErrorPreview() {
    VelsarioTheme(isSystemInDarkTheme()) {
        Alert("Some error here", null, AlertStyle.Error.Filled) {

        }
    }
}

@Preview
@Composable
private fun WarningPreview() {
    VelsarioTheme(isSystemInDarkTheme()) {
        Alert(stringResource(R.string.attestation_alert), null, AlertStyle.Warning.Filled) {

        }
    }
}

@Preview
@Composable
private fun SuccessPreview() {
    VelsarioTheme(isSystemInDarkTheme()) {
        Alert(stringResource(R.string.general_success), null, AlertStyle.Success.Filled) {

        }
    }
}

@Preview
@Composable
private fun InfoPreview() {
    VelsarioTheme(isSystemInDarkTheme()) {
        Alert(stringResource(R.string.info), null, AlertStyle.Info.Filled) {

        }
    }
}
