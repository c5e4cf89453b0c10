/*
 * Turns network exceptions into dialog messages. Each nested rule checks an exception's runtime
 * type and, on a match, builds an ActionableMessage from string and drawable resource ids: a
 * title, an icon, a body and two custom actions, with the display type set to dialog. rules
 * gathers the three rules so that a caller can try them against an error.
 */
package ik.emerge.velsario.network

import ik.emerge.velsario.R
import ik.emerge.velsario.network.errors.GenericNetworkError
import ik.emerge.velsario.network.errors.MobileNetworkError
import ik.emerge.velsario.network.errors.WifiNetworkError
import com.velsario.error.android.Action
import com.velsario.error.common.message.ActionableMessage
import com.velsario.error.common.models.ActionableMessageRule
import com.velsario.error.common.models.DisplayType

class NetworkErrorRules {

    /**
     * The getter creates a new array of new rule instances on every read, and a first-match search
     * tries the rules in this order.
     */
    val rules: Array<ActionableMessageRule<Exception>>
        get() = arrayOf(
            GenericNetworkErrorRule(),
            MobileNetworkErrorRule(),
            WifiNetworkErrorRule()
        )


    class GenericNetworkErrorRule : ActionableMessageRule<Exception> {

        // Only the runtime type is checked, so subclasses of GenericNetworkError match too.
        override fun matches(e: Exception): Boolean =
            e is GenericNetworkError

        // Covers the case with neither SIM nor Wi-Fi: connecting to Wi-Fi is offered first, and
        // SIM settings second.
        override fun message(fallbackMessage: String): ActionableMessage =
            ActionableMessage(
                title = R.string.txt_network_not_connected,
                icon = R.drawable.ic_sim_signal_strength_no_connection,
                message = R.string.no_sim_or_wifi_found,
                primaryAction = Action.Custom(R.string.connect_to_wifi),
                secondaryAction = Action.Custom(R.string.network_action_manage_sim_settings),
                type = DisplayType.DIALOG.name
            )
    }

    class MobileNetworkErrorRule : ActionableMessageRule<Exception> {

        override fun matches(e: Exception): Boolean =
            e is MobileNetworkError

        /**
         * For a mobile data issue, SIM settings come first and switching to Wi-Fi is the fallback.
         */
        override fun message(fallbackMessage: String): ActionableMessage =
            ActionableMessage(
                title = R.string.network_connection_issue,
                icon = R.drawable.ic_sim_signal_strength_no_connection,
                message = R.string.network_mobile_data_issue,
                primaryAction = Action.Custom(R.string.network_action_manage_sim_settings),
                secondaryAction = Action.Custom(R.string.network_action_switch_to_wifi),
                type = DisplayType.DIALOG.name
            )
    }

    class WifiNetworkErrorRule : ActionableMessageRule<Exception> {

        override fun matches(e: Exception): Boolean =
            e is WifiNetworkError

        /**
         * Mirrors the mobile rule: Wi-Fi settings come first and mobile data is the fallback.
         */
        override fun message(fallbackMessage: String): ActionableMessage =
            ActionableMessage(
                title = R.string.network_connection_issue,
                icon = R.drawable.ic_sim_signal_strength_no_connection,
                message = R.string.network_wifi_issue,
                primaryAction = Action.Custom(R.string.network_action_manage_wifi_settings),
                secondaryAction = Action.Custom(R.string.network_action_switch_to_mobile_data),
                type = DisplayType.DIALOG.name
            )
    }
}
