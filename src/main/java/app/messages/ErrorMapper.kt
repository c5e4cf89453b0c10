/*
 * Turns Mirivo transaction failures into user-facing error data. actionableRules returns one rule
 * that matches only MirivoTransactionError. The message resource comes from the errorMessage
 * passed to actionableRules, while the primary action and error code come from the raw string
 * given to message. resolveAction reads a trailing numeric code from that raw string to choose
 * cancel, retry, sign-in or a custom action, and toMirivoError converts result strings into
 * exceptions.
 */
package app.messages

import com.velsario.error.android.Action
import com.velsario.error.common.message.ActionableMessage
import com.velsario.error.common.models.ActionableMessageRule
import com.velsario.error.common.models.DisplayType
import com.velsario.iksdk.mirivo.transaction.error.MirivoTransactionError
import ik.emerge.velsario.R
import app.strings2.StringTable

class ErrorMapper {

    // Picks the follow-up action from the numeric code carried in the error text.
    private fun resolveAction(errorMessage: String): Action {
        // Takes the text after the last occurrence of the looked-up separator and parses it; if
        // the separator is absent the whole string is parsed, and any non-numeric tail yields
        // null.
        val extractedCode = errorMessage.substringAfterLast(StringTable.lookup(54337)).toIntOrNull()
        // Branches are tried in order, and null never satisfies a range or equality test, so an
        // unparsable code, or one like 1013 or 1040 that no branch lists, falls through to Cancel.
        return when {
            extractedCode in 1..5 ||
                    extractedCode in 97..99 ||
                    extractedCode == 1009 ||
                    extractedCode == 1018 ||
                    extractedCode == 1038 ||
                    extractedCode == 1071 -> Action.Cancel

            // For example, a raw string ending in the separator followed by 1024 parses to 1024,
            // which lies in 1022..1037 and so yields Retry.
            extractedCode in 1001..1008 ||
                    extractedCode in 1010..1012 ||
                    extractedCode in 1015..1017 ||
                    extractedCode in 1022..1037 ||
                    extractedCode == 1061 ||
                    extractedCode == 1062 ||
                    extractedCode == 1063 ||
                    extractedCode == 1064 ||
                    extractedCode == 1066 ||
                    extractedCode == 1067 ||
                    extractedCode == 1069 ||
                    extractedCode == 1070 -> Action.Retry

            extractedCode == 1014 || extractedCode == 1057 -> Action.SignIn
            extractedCode == 1021 || extractedCode == 1060 || extractedCode == 1068 -> Action.Cancel
            // Custom actions carry a string resource id instead of a built-in action.
            extractedCode == 1039 || extractedCode == 1058 -> Action.Custom(R.string.custom_dialer)
            extractedCode == 1042 || extractedCode == 1046 -> Action.Custom(R.string.custom_cartActivity)
            else -> Action.Cancel
        }
    }

    /**
     * Maps a Mirivo result string to a [MirivoTransactionError]; null or unknown values get a generic failure.
     */
    fun String?.toMirivoError(): MirivoTransactionError = when (this) {
        // Each branch does a fresh lookup and compares it by equality; every outcome is a
        // GeneralFailureException, and two result values share one message.
        StringTable.lookup(54339) -> MirivoTransactionError.GeneralFailureException(
            message = StringTable.lookup(54340)
        )

        StringTable.lookup(54341) -> MirivoTransactionError.GeneralFailureException(
            message = StringTable.lookup(54342)
        )

        StringTable.lookup(54343) -> MirivoTransactionError.GeneralFailureException(
            message = StringTable.lookup(54344)
        )

        StringTable.lookup(54345) -> MirivoTransactionError.GeneralFailureException(
            message = StringTable.lookup(54338)
        )

        StringTable.lookup(54346) -> MirivoTransactionError.GeneralFailureException(
            message = StringTable.lookup(54338)
        )

        else -> MirivoTransactionError.GeneralFailureException(
            message = StringTable.lookup(54347)
        )
    }

    fun actionableRules(errorMessage: String): Array<ActionableMessageRule<Exception>> {

        return arrayOf(
            object : ActionableMessageRule<Exception> {
                // Only Mirivo errors match; any other exception gets no message from this rule.
                override fun matches(e: Exception): Boolean = e is MirivoTransactionError

                override fun message(rawError: String): ActionableMessage {
                    return ActionableMessage(
                        title = R.string.mirivo_failed_transaction,
                        icon = com.velsario.components.R.drawable.ic_errors_client_connection,
                        message = ErrorMessages.messageResIds[errorMessage]
                            ?: R.string.mirivo_something_went_wrong,
                        primaryAction = resolveAction(rawError),
                        secondaryAction = null,
                        type = DisplayType.DIALOG.name,
                        errorCode = rawError
                    )
                }
            },
        )
    }
}
