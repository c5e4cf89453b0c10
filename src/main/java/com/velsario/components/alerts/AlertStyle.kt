package com.velsario.components.alerts

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.velsario.components.design.R
import com.velsario.design.ErrorMain
import com.velsario.design.VelsarioWhite
import com.velsario.design.InfoMain
import com.velsario.design.SuccessMain
import com.velsario.design.WarningMain
import com.velsario.design.errorBackground
import com.velsario.design.errorText
import com.velsario.design.infoBackground
import com.velsario.design.infoText
import com.velsario.design.successBackground
import com.velsario.design.successText
import com.velsario.design.warningBackground
import com.velsario.design.warningText

/**
 * The icons are composable lambdas because vectorResource can only be called during composition,
 * while these styles are plain objects built outside it. Each call site resolves the vector again.
 * Being sealed, a when over AlertStyle must cover all four groups, each with three variants.
 */
sealed class AlertStyle(
    val backgroundColor: Color,
    val textColor: Color,
    val icon: @Composable () -> ImageVector,
    val iconColor: Color,
    val actionIcon: @Composable () -> ImageVector,
    val actionIconColor: Color,
    val outlined: Boolean = false
) {
    /**
     * Every parameter defaults to the filled look: white text and icons on the main colour.
     * Variants override only what they change, so Outlined keeps the main background and white
     * icons and swaps just the text colour.
     */
    sealed class Success constructor(
        outlined: Boolean = false,
        textColor: Color = VelsarioWhite,
        backgroundColor: Color = SuccessMain,
        iconColor: Color = VelsarioWhite,
        actionIconColor: Color = VelsarioWhite
    ) : AlertStyle(
        backgroundColor = backgroundColor,
        textColor = textColor,
        icon = { ImageVector.vectorResource(id = R.drawable.ik_check_circle) },
        iconColor = iconColor,
        actionIcon = { ImageVector.vectorResource(id = R.drawable.ik_close) },
        actionIconColor = actionIconColor,
        outlined = outlined
    ) {
        /**
         * Filled style, consisting of coloured background and white text
         */
        data object Filled : Success()

        /**
         * Outlined style, using the main colour as background and its own text colour
         */
        data object Outlined : Success(
            outlined = true,
            textColor = successText()
        )

        /**
         * Standard style with its own background colour and text colour
         */
        data object Standard : Success(
            textColor = successText(),
            backgroundColor = successBackground(),
            iconColor = successText(),
            actionIconColor = successText()
        )
    }

    /**
     * Standard passes warningText for all three foreground colours, so text, icon and close icon
     * always match on the light warning background.
     */
    sealed class Warning constructor(
        outlined: Boolean = false,
        textColor: Color = VelsarioWhite,
        backgroundColor: Color = WarningMain,
        iconColor: Color = VelsarioWhite,
        actionIconColor: Color = VelsarioWhite
    ) : AlertStyle(
        backgroundColor = backgroundColor,
        textColor = textColor,
        icon = { ImageVector.vectorResource(id = R.drawable.ik_error_triangle) },
        iconColor = iconColor,
        actionIcon = { ImageVector.vectorResource(id = R.drawable.ik_close) },
        actionIconColor = actionIconColor,
        outlined = outlined
    ) {
        /**
         * Filled style, consisting of coloured background and white text
         */
        data object Filled : Warning()

        /**
         * Outlined style, using the main colour as background and its own text colour
         */
        data object Outlined : Warning(
            outlined = true,
            textColor = warningText()
        )

        /**
         * Standard style with its own background colour and text colour
         */
        data object Standard : Warning(
            textColor = warningText(),
            backgroundColor = warningBackground(),
            iconColor = warningText(),
            actionIconColor = warningText()
        )
    }

    /**
     * Unlike the other Standard styles, Error.Standard tints both icons with ErrorMain rather than
     * errorText. Info below uses the same round icon as Error, so the two are told apart only by
     * colour.
     */
    sealed class Error constructor(
        outlined: Boolean = false,
        textColor: Color = VelsarioWhite,
        backgroundColor: Color = ErrorMain,
        iconColor: Color = VelsarioWhite,
        actionIconColor: Color = VelsarioWhite
    ) : AlertStyle(
        backgroundColor = backgroundColor,
        textColor = textColor,
        icon = { ImageVector.vectorResource(id = R.drawable.ik_error_round) },
        iconColor = iconColor,
        actionIcon = { ImageVector.vectorResource(id = R.drawable.ik_close) },
        actionIconColor = actionIconColor,
        outlined = outlined
    ) {
        /**
         * Filled style, consisting of coloured background and white text
         */
        data object Filled : Error()

        /**
         * Outlined style, using the main colour as background and its own text colour
         */
        data object Outlined : Error(
            outlined = true,
            textColor = errorText()
        )

        /**
         * Standard style with its own background colour and text colour
         */
        data object Standard : Error(
            textColor = errorText(),
            backgroundColor = errorBackground(),
            iconColor = ErrorMain,
            actionIconColor = ErrorMain
        )
    }

    /**
     * Colours from calls such as infoText() are read once, when each object is first initialised,
     * and stay fixed after that.
     */
    sealed class Info constructor(
        outlined: Boolean = false,
        textColor: Color = VelsarioWhite,
        backgroundColor: Color = InfoMain,
        iconColor: Color = VelsarioWhite,
        actionIconColor: Color = VelsarioWhite
    ) : AlertStyle(
        backgroundColor = backgroundColor,
        textColor = textColor,
        icon = { ImageVector.vectorResource(id = R.drawable.ik_error_round) },
        iconColor = iconColor,
        actionIcon = { ImageVector.vectorResource(id = R.drawable.ik_close) },
        actionIconColor = actionIconColor,
        outlined = outlined
    ) {
        /**
         * Filled style, consisting of coloured background and white text
         */
        data object Filled : Info()

        /**
         * Outlined style, using the main colour as background and its own text colour
         */
        data object Outlined : Info(
            outlined = true,
            textColor = infoText()
        )

        /**
         * Standard style with its own background colour and text colour
         */
        data object Standard : Info(
            textColor = infoText(),
            backgroundColor = infoBackground(),
            iconColor = infoText(),
            actionIconColor = infoText()
        )
    }
}
