/*
 * Maps exceptions of the TopTransactionError family to ActionableMessage values for an error
 * screen. Each element of the array from getRules is an anonymous ActionableMessageRule. Its
 * matches method does a type check on the exception. Its message method builds the message from a
 * code string supplied by the caller. The two methods share no state, so a caller first finds a
 * rule whose matches returns true and then calls message on that same rule with the code to show.
 * Every rule uses the same title, icon and Cancel secondary action; rules differ in message text,
 * primary action (Retry or Contact) and the number passed to StringTable.a for type.
 */
package com.velsario.iksdk.android.common.top.error

import com.velsario.components.design.R.drawable.ik_errors_generic_errors
import com.velsario.error.android.Action
import com.velsario.error.common.message.ActionableMessage
import com.velsario.error.common.models.ActionableMessageRule
import com.velsario.iksdk.android.common.R
import com.velsario.iksdk.core.exceptions.top.TopTransactionError
import app.strings2.StringTable

/**
 * Has no fields or constructor parameters, so every instance gives rule lists that behave
 * identically.
 */
class TopErrorRules {

  /**
   * The expression body runs again on each call, so every call allocates a new array and new rule
   * objects; a caller that looks rules up often can keep one result. No element matches every
   * exception, so an exception of a type not listed below, or one outside TopTransactionError,
   * matches no rule in this array.
   */
  fun getRules(): Array<ActionableMessageRule<Exception>> = arrayOf(
    object : ActionableMessageRule<Exception> {
      // An is-check, so instances of any subtype of TimeOutException match here too; if one listed
      // type extended another, two rules would match the same exception.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.TimeOutException
      // The exception never reaches this method, so only the code varies per call; two timeouts
      // with different details give messages that differ only in errorCode.
      override fun message(code: String): ActionableMessage {
        // Retry comes first here because a timeout may succeed on a second attempt, and Cancel is
        // offered as the way out, as in every rule of this array.
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_transaction_timeout_message,
          primaryAction = Action.Retry,
          secondaryAction = Action.Cancel,
          type = StringTable.a(62690),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // Same shape as the timeout rule above; only the message resource and the StringTable.a
      // argument differ.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.TransmissionErrorException

      override fun message(code: String): ActionableMessage {
        // For example, message("E42") returns a message with errorCode "E42", the transmission
        // text, Retry as primary action and Cancel as secondary action.
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_transmission_message,
          primaryAction = Action.Retry,
          secondaryAction = Action.Cancel,
          type = StringTable.a(62675),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // This rule and every rule down to the TerminalDataException rule use Contact as the primary
      // action instead of Retry.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.ProtocolException
      override fun message(code: String): ActionableMessage {
        // Uses the shared contact-support text, which many of the following rules reuse, so
        // changing that resource changes all of them at once.
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_contact_support_message,
          primaryAction = Action.Contact,
          secondaryAction = Action.Cancel,
          type = StringTable.a(62739),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // Pairs Contact with the something-went-wrong text instead of the contact-support text; the
      // ReaderNotConnectedException rule further down uses the same text with Retry.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.CardDataMissingException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_something_went_wrong_message,
          primaryAction = Action.Contact,
          secondaryAction = Action.Cancel,
          type = StringTable.a(62726),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // Status-bytes failures get the same user-facing text as protocol failures; only the type
      // argument separates the two messages.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.StatusBytesException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_contact_support_message,
          primaryAction = Action.Contact,
          secondaryAction = Action.Cancel,
          type = StringTable.a(62567),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // Like its neighbours, this rule ignores fields of the exception; only the exception's class
      // decides whether it matches.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.CamFailedException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_contact_support_message,
          primaryAction = Action.Contact,
          secondaryAction = Action.Cancel,
          type = StringTable.a(62544),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // Parsing failures are sent to contact support and offer no Retry.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.ParsingException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_contact_support_message,
          primaryAction = Action.Contact,
          secondaryAction = Action.Cancel,
          type = StringTable.a(62614),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // MaxLimitException gets the contact-support text and the Contact action; nothing in the
      // message reflects which limit was reached.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.MaxLimitException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_contact_support_message,
          primaryAction = Action.Contact,
          secondaryAction = Action.Cancel,
          type = StringTable.a(62588),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // Separate from the CardDataMissingException rule; an is-check on one class does not match
      // the other unless one extends the other.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.CardDataException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_contact_support_message,
          primaryAction = Action.Contact,
          secondaryAction = Action.Cancel,
          type = StringTable.a(62482),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // The StringTable.a argument drops into a lower numeric range from this rule on, but it is
      // still unique among all rules here.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.MagStripeNotSupportedException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_contact_support_message,
          primaryAction = Action.Contact,
          secondaryAction = Action.Cancel,
          type = StringTable.a(22124),
          errorCode = code
        )
      }
    },
    //PPSE
    object : ActionableMessageRule<Exception> {
      // First of the rules grouped under the PPSE marker; this rule and the PPSEFaultException
      // rule build identical messages apart from type and errorCode.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.PPSEException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_contact_support_message,
          primaryAction = Action.Contact,
          secondaryAction = Action.Cancel,
          type = StringTable.a(22138),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.PPSEFaultException
      // The code passed in is copied unchanged into errorCode; this method does not check it for
      // emptiness or format.
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_contact_support_message,
          primaryAction = Action.Contact,
          secondaryAction = Action.Cancel,
          type = StringTable.a(22169),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // An empty candidate list is reported with the same contact-support text as the other
      // failures in this block.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.EmptyCandidateException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_contact_support_message,
          primaryAction = Action.Contact,
          secondaryAction = Action.Cancel,
          type = StringTable.a(22185),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // The IDS read, write and data rules form a group, and their messages differ only in the
      // StringTable.a argument.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.IDSReadErrorException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_contact_support_message,
          primaryAction = Action.Contact,
          secondaryAction = Action.Cancel,
          type = StringTable.a(22198),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // The write-failure variant of the rule above; an exception of the read type does not match
      // here unless the classes are related by inheritance.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.IDSWriteErrorException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_contact_support_message,
          primaryAction = Action.Contact,
          secondaryAction = Action.Cancel,
          type = StringTable.a(22207),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // Covers the data case of the IDS group with the same Contact and Cancel pair.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.IDSDataException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_contact_support_message,
          primaryAction = Action.Contact,
          secondaryAction = Action.Cancel,
          type = StringTable.a(22276),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // A mismatch of IDs gets the contact-support message, with no Retry.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.IDDontMatchException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_contact_support_message,
          primaryAction = Action.Contact,
          secondaryAction = Action.Cancel,
          type = StringTable.a(22284),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // AddressLimitException uses contact support; as with MaxLimitException, the message does
      // not say which limit applies.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.AddressLimitException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_contact_support_message,
          primaryAction = Action.Contact,
          secondaryAction = Action.Cancel,
          type = StringTable.a(22292),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // Last rule of the Contact block that starts at the ProtocolException rule.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.TerminalDataException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_contact_support_message,
          primaryAction = Action.Contact,
          secondaryAction = Action.Cancel,
          type = StringTable.a(22301),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // A second timeout type, distinct from TimeOutException at the top of the array; both show
      // the timeout text with Retry, but they pass different numbers to StringTable.a, so the two
      // can give different type values.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.TransactionTimeOut
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_transaction_timeout_message,
          primaryAction = Action.Retry,
          secondaryAction = Action.Cancel,
          type = StringTable.a(21000),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // Has its own amount-not-present text and offers Retry, so the user can start again after
      // the amount problem.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.AmountNotPresentException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_amount_not_present_message,
          primaryAction = Action.Retry,
          secondaryAction = Action.Cancel,
          type = StringTable.a(21010),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // Connection failures offer Retry first, like the transmission rule near the top.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.ConnectionErrorException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_connection_error_message,
          primaryAction = Action.Retry,
          secondaryAction = Action.Cancel,
          type = StringTable.a(21107),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // Matches only UnknownException and its subtypes. Despite the name, it does not catch
      // exceptions that no other rule matches, because it tests one specific class like every
      // other rule.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.UnknownException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_unknown_message,
          primaryAction = Action.Retry,
          secondaryAction = Action.Cancel,
          type = StringTable.a(21166),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // An unrecognized card gets its own text and Retry, so the user can present the card again.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.CardNotRecognizedException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_card_not_recognized_message,
          primaryAction = Action.Retry,
          secondaryAction = Action.Cancel,
          type = StringTable.a(21178),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // A declined transaction also offers Retry, with the declined text.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.DeclinedException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_transaction_declined_message,
          primaryAction = Action.Retry,
          secondaryAction = Action.Cancel,
          type = StringTable.a(21212),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // PinEntryCancelledException is shown with the PIN-entry timeout text; the text chosen is
      // the resource named here, whatever the exception class name suggests.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.PinEntryCancelledException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_pin_entry_timeout_message,
          primaryAction = Action.Retry,
          secondaryAction = Action.Cancel,
          type = StringTable.a(21251),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // The only rule after the TerminalDataException rule that uses Contact as the primary
      // action.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.CVMMethodNotSupportedException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_contact_support_message,
          primaryAction = Action.Contact,
          secondaryAction = Action.Cancel,
          type = StringTable.a(21299),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // Device-not-enrolled has its own message resource and offers Retry.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.DeviceNotEnrolledException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_device_not_enrolled_message,
          primaryAction = Action.Retry,
          secondaryAction = Action.Cancel,
          type = StringTable.a(21310),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // Matched by a plain is-check like the rest; its type argument is unique within the array.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.AttestationRejectedException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_contact_support_message,
          primaryAction = Action.Retry,
          secondaryAction = Action.Cancel,
          type = StringTable.a(21327),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // Shows the update-app text, with Retry and Cancel as the actions.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.UpdateAppException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_update_app_message,
          primaryAction = Action.Retry,
          secondaryAction = Action.Cancel,
          type = StringTable.a(21963),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // Uses the something-went-wrong text, shared with the CardDataMissingException rule, but
      // here with Retry.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.ReaderNotConnectedException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_something_went_wrong_message,
          primaryAction = Action.Retry,
          secondaryAction = Action.Cancel,
          type = StringTable.a(23834),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // Distinct from CardDataException and CardNotRecognizedException; each of these classes is
      // matched only by its own rule unless they are related by inheritance.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.CardErrorException
      override fun message(code: String): ActionableMessage {
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_card_message,
          primaryAction = Action.Retry,
          secondaryAction = Action.Cancel,
          type = StringTable.a(23851),
          errorCode = code
        )
      }
    },
    object : ActionableMessageRule<Exception> {
      // Last element of the array. Like UnknownException, it matches only its own type and
      // subtypes and does not act as a fallback. The trailing comma after this element is valid
      // Kotlin and lets new rules be added after it without editing it.
      override fun matches(error: Exception): Boolean =
        error is TopTransactionError.GeneralFailureException
      override fun message(code: String): ActionableMessage {
        // Uses its own general-failure resource rather than the contact-support or
        // something-went-wrong texts.
        return ActionableMessage(
          title = R.string.top_failed_transaction_title,
          icon = ik_errors_generic_errors,
          message = R.string.top_error_general_failure_error,
          primaryAction = Action.Retry,
          secondaryAction = Action.Cancel,
          type = StringTable.a(23871),
          errorCode = code
        )
      }
    },
  )
}
